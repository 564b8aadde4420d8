// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    private final AdSlot adSlot;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onAdClose();
    }

    TTFullScreenVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * No video plays: the ad goes straight through to its close.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Log.i(TTAdNative.TAG, "show full screen video ad " + adSlot.codeId);
        TTAdNative.post(listener::onAdShow, 0);
        TTAdNative.post(listener::onVideoComplete, 0);
        TTAdNative.post(listener::onAdClose, 0);
    }
}
