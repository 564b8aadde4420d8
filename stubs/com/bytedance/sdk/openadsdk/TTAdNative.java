// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
// Every load whose code id is blank fails; any other gets its ad. Callbacks are posted to the main
// looper, as the real SDK's come later on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    static final String TAG = "TTAdSdk";
    static final int ERROR_BLANK_CODE_ID = -1;
    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    interface LoadListener {
        void onError(int code, String message);
    }

    public interface SplashAdListener extends LoadListener {
        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener extends LoadListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener extends LoadListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends LoadListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    /**
     * timeout is ignored here, while the real SDK calls onTimeout when loading runs past it.
     */
    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        load(adSlot, listener, () -> listener.onSplashAdLoad(new TTSplashAd(context, adSlot)));
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        load(adSlot, listener, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context, adSlot, 0xFFF9A825))));
    }

    public void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        load(adSlot, listener, () -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(context, adSlot, 0xFFAD1457))));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        load(adSlot, listener, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
            post(listener::onRewardVideoCached, 0);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        load(adSlot, listener, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd(adSlot));
            post(listener::onFullScreenVideoCached, 0);
        });
    }

    private static void load(AdSlot adSlot, LoadListener listener, Runnable onLoad) {
        post(() -> {
            if (adSlot.codeId == null || adSlot.codeId.trim().isEmpty()) {
                listener.onError(ERROR_BLANK_CODE_ID, "blank code id");
            } else {
                onLoad.run();
            }
        }, 0);
    }

    static void post(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    static View solidView(Context context, int color, int width, int height) {
        View view = new View(context);
        view.setBackgroundColor(color);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }
}
