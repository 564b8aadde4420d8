// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

/**
 * This stub fires onAdShow, then onAdTimeOver after COUNTDOWN_MILLIS, as soon as a listener is
 * set, even if the splash view is never attached.
 */
public class TTSplashAd {
    // The countdown after which the splash reports onAdTimeOver.
    static final long COUNTDOWN_MILLIS = 3000;
    private final String codeId;
    private final View view;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context, AdSlot adSlot) {
        codeId = adSlot.codeId;
        view = TTAdNative.solidView(context, 0xFF1565C0,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        // onAdClicked and onAdSkip are never called in this stub.
        TTAdNative.post(() -> {
            Log.i(TTAdNative.TAG, "show splash ad " + codeId);
            listener.onAdShow(view, TTAdConstant.INTERACTION_TYPE_BROWSER);
        }, 0);
        TTAdNative.post(listener::onAdTimeOver, COUNTDOWN_MILLIS);
    }
}
