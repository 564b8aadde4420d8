/*
 * init keeps the given activity in a private static field, replacing any earlier one.
 */
package com.jalvivio.util;

import android.app.Activity;

public class ShareUtil {
    private static Activity activity;

    public static void init(Activity activity) {
        ShareUtil.activity = activity;
    }
}
