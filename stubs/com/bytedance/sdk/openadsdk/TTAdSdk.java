// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    /**
     * Only logs here, unlike the real init.
     */
    public static void init(Context context, TTAdConfig config) {
        Log.i(TTAdNative.TAG, "init " + config.appId + " " + config.appName);
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
