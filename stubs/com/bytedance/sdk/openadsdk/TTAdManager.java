// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    /**
     * Requests nothing here, unlike the SDK.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
