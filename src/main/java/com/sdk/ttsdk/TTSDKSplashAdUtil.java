/*
 * Loads a splash ad and places its view in splash_container. The container is cleared when the
 * load errors or times out, or when the ad is skipped or its countdown ends. Every path looks the
 * container up again on MainUtil.mainActivity, so the current activity's layout must contain it
 * each time. The SDK is given TTSDKConfig.splashAdTime, 5000 ms, as the load timeout.
 */
package com.sdk.ttsdk;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.jalvivio.util.MainUtil;
import com.jalvivio.util.RUtil;

/**
 * Splash ad drawn into splash_container, which the lookups below take as a LinearLayout.
 */
public class TTSDKSplashAdUtil {

    public static void show() {
        TTSDKSplashAdUtil.load(TTSDKConfig.splashAdId);
    }

    /**
     * Hiding the splash means removing its child views; the container itself stays in the layout.
     */
    public static void close() {
        LinearLayout llContainer=MainUtil.mainActivity.findViewById(RUtil.getSplashContainerId());
        llContainer.removeAllViews();

    }

    private static void load(String adId) {

        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)//广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The last argument is the load timeout; onTimeout fires if no ad arrives within it.
        TTAdSdk.getAdManager().createAdNative(MainUtil.mainActivity).loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("TTSDKSplashAdUtil", message );
                close();
            }

            @Override
            public void onTimeout() {
                close();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                Log.d("TTSDKSplashAdUtil", "开屏广告请求成功");

                // A null ad leaves the container untouched.
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                LinearLayout llContainer=MainUtil.mainActivity.findViewById(RUtil.getSplashContainerId());
                // Cleared first so that a second show replaces the splash view instead of stacking
                // another one.
                llContainer.removeAllViews();
                llContainer.addView(view);
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d("TTSDKSplashAdUtil", "onAdClicked" );
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d("TTSDKSplashAdUtil", "onAdShow" );
                    }

                    @Override
                    public void onAdSkip() {
                        Log.d("TTSDKSplashAdUtil", "onAdSkip" );
                        close();
                    }

                    // The end of the countdown hides the splash the same way a skip does.
                    @Override
                    public void onAdTimeOver() {
                        Log.d("TTSDKSplashAdUtil", "onAdTimeOver" );
                        close();
                    }
                });
            }
        }, TTSDKConfig.splashAdTime);

    }

}
