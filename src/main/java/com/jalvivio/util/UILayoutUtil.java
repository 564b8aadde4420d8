/*
 * Keeps one activity from init and sets its window's system UI flags; init must come first, or
 * layoutUIMenu meets a null activity.
 */
package com.jalvivio.util;

import android.app.Activity;
import android.view.View;

public class UILayoutUtil {
    private static Activity activity;

    public static void init(Activity activity) {
        UILayoutUtil.activity = activity;
    }

    /**
     * Hides the status and navigation bars: immersive sticky full screen.
     */
    public static void layoutUIMenu() {
        // The LAYOUT flags lay content out as if the bars were hidden, so it does not jump when a
        // swipe briefly brings them back.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
