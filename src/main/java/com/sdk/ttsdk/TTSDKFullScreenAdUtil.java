/*
 * Builds the slot, the ad native and the listeners anew on every call and keeps nothing between
 * calls; every outcome, failure included, reaches only the log, never the page.
 */
package com.sdk.ttsdk;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jalvivio.util.MainUtil;

/**
 * Full-screen video, loaded on each show() and shown as soon as it has loaded.
 */
public class TTSDKFullScreenAdUtil {

    public static void show() {
        Log.i("TTSDKUtil", "TTSDKFullScreenAdUtil.show()");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(TTSDKConfig.fullScreenAdId)
                .build();
        TTAdSdk.getAdManager().createAdNative(MainUtil.mainActivity).loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load is only logged; nothing retries it, and show() returns nothing to
                // its caller.
                Log.i("TTSDKUtil", "fullScreenVideoAd error: " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.i("TTSDKUtil", "fullScreenVideoAd loaded");
                // The listener is set before showing, so onAdShow and the later events reach it.
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.i("TTSDKUtil", "fullScreenVideoAd show");
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.i("TTSDKUtil", "fullScreenVideoAd complete");
                    }

                    @Override
                    public void onAdClose() {
                        Log.i("TTSDKUtil", "fullScreenVideoAd close");
                    }
                });
                // Shows on whichever activity MainUtil holds when the load finishes, not the one
                // it held when show() was called.
                ad.showFullScreenVideoAd(MainUtil.mainActivity);
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.i("TTSDKUtil", "fullScreenVideoAd video cached");
            }
        });
    }
}
