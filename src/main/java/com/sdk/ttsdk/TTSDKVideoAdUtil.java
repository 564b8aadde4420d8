/*
 * Loads and plays a rewarded video ad through the ad SDK, keeping at most one loaded ad in static
 * state shared by every call. show() does one-time setup (permission request plus a first load),
 * then either plays the held ad at once or marks a show as pending and starts a load unless one is
 * already running. A successful load attaches interaction and download listeners and plays right
 * away if a show is pending. Closing an ad starts the next preload, and finishing the video
 * notifies the client through NativeApi.
 */
package com.sdk.ttsdk;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jalvivio.module.GameManager;
import com.jalvivio.module.NativeApi;
import com.jalvivio.util.MainUtil;

public class TTSDKVideoAdUtil {
    /**
     * Holds the loaded ad until it is played; it is nulled right after showing so the same ad is
     * never shown twice.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    // 0 = idle, 1 = loading, 2 = loaded, 3 = shown
    private static int videoAdState = 0;
    /**
     * Set when show() finds no ad ready; the load callback checks it and plays the ad as soon as
     * it arrives.
     */
    private static boolean isShowVideoAd;
    private static boolean isInit;

    /**
     * On the very first call the setup load sets the state to 1, so the else branch logs state 1
     * and skips a second request; the pending flag then makes the load callback play the ad.
     */
    public static void show() {
        if (!isInit) {
            isInit = true;
            TTAdSdk.getAdManager().requestPermissionIfNecessary(MainUtil.mainActivity);
            loadVideoAd();
        }
        Log.i("TTSDKUtil", "TTSDKVideoAdUtil.show()");
        isShowVideoAd = true;
        if (mttRewardVideoAd != null) {
            Log.i("TTSDKUtil", "TTSDKVideoAdUtil.1");
            mttRewardVideoAd.showRewardVideoAd(MainUtil.mainActivity);
            mttRewardVideoAd = null;
            videoAdState = 3;
            isShowVideoAd = false;
        } else {
            Log.i("TTSDKUtil", "TTSDKVideoAdUtil.videoAdState." + videoAdState);
            // Avoids stacking requests while one is in flight; states 0 and 3 start a new load.
            if (videoAdState != 1) {
                loadVideoAd();
            }
        }
    }

    public static void loadVideoAd() {
        loadVideoAd(TTSDKConfig.videoAdId, 1);
    }

    public static void loadVideoAd(String preCodeId, int orientation) {
        Log.i("TTSDKUtil", "loadVideoAd()");
        // Marked loading before the request so show() calls made meanwhile do not start another
        // load.
        videoAdState = 1;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(preCodeId)
                .setSupportDeepLink(true)
                .setRewardName("金币")
                .setRewardAmount(1)
                .setUserID(GameManager.vo.accounts)
                .setMediaExtra("media_extra")
                .setOrientation(orientation)
                .build();
        TTAdSdk.getAdManager().createAdNative(MainUtil.mainActivity).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("TTSDKUtil", message);
                // Back to idle so the next show() retries; a pending show flag stays set, so a
                // later successful load still plays immediately.
                videoAdState = 0;
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.i("TTSDKUtil", "rewardVideoAd loaded");
                videoAdState = 2;
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.i("TTSDKUtil", "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.i("TTSDKUtil", "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i("TTSDKUtil", "rewardVideoAd close");
                        // Preloads the next ad so a later show() can play without waiting for a
                        // load.
                        loadVideoAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i("TTSDKUtil", "rewardVideoAd complete");
                        // The client is told of completion here, when the video finishes, not in
                        // onRewardVerify, which only logs.
                        NativeApi.callClient("videoAdComplete", null);
                    }

                    @Override
                    public void onVideoError() {
                        Log.i("TTSDKUtil", "rewardVideoAd error");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Log.i("TTSDKUtil", "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.i("TTSDKUtil", "rewardVideoAd has onSkippedVideo");
                    }
                });
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        // Reset so the next active download logs its progress message once again.
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Progress arrives repeatedly; the flag limits the message to the first
                        // callback of each download.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.i("TTSDKUtil", "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.i("TTSDKUtil", "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.i("TTSDKUtil", "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.i("TTSDKUtil", "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.i("TTSDKUtil", "安装完成，点击下载区域打开");
                    }
                });
                // Honors a show() made while this load was running, using the same steps as the
                // immediate path in show().
                if (isShowVideoAd) {
                    mttRewardVideoAd.showRewardVideoAd(MainUtil.mainActivity);
                    mttRewardVideoAd = null;
                    videoAdState = 3;
                    isShowVideoAd = false;
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.i("TTSDKUtil", "rewardVideoAd video cached");
            }
        });
    }

    /**
     * One flag shared by the download listeners of every loaded ad, not kept per ad.
     */
    private static boolean mHasShowDownloadActive;
}
