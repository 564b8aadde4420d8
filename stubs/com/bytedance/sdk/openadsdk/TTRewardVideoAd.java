// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Ignored here, while the real ad reports download progress to the listener.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * No video plays: the ad goes straight through to its reward and close.
     */
    public void showRewardVideoAd(Activity activity) {
        Log.i(TTAdNative.TAG, "show reward video ad " + adSlot.codeId);
        TTAdNative.post(listener::onAdShow, 0);
        TTAdNative.post(listener::onVideoComplete, 0);
        // The reward is always verified here.
        TTAdNative.post(() -> listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName), 0);
        TTAdNative.post(listener::onAdClose, 0);
    }
}
