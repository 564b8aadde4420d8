// Stand-in for the ad SDK, which can't be had here: no ad service is reached, and each ad is a plain
// placeholder. Only the members that com.sdk.ttsdk calls.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot adSlot;
    private final int color;
    private ExpressAdInteractionListener listener;
    private View view;
    private Dialog dialog;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot adSlot, int color) {
        this.context = context;
        this.adSlot = adSlot;
        this.color = color;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Always browser here, while the real value depends on the ad served.
     */
    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    /**
     * Ignored here, while the real ad reports a download ad's progress to the listener.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * The view is of the slot's express size in dp; a height of 0 asks for one that fits, taken
     * here from the accepted image's aspect.
     */
    public void render() {
        float width = adSlot.expressViewWidth;
        float height = adSlot.expressViewHeight > 0 ? adSlot.expressViewHeight
                : width * adSlot.imageHeight / adSlot.imageWidth;
        float density = context.getResources().getDisplayMetrics().density;
        view = TTAdNative.solidView(context, color, Math.round(width * density), Math.round(height * density));
        Log.i(TTAdNative.TAG, "express ad " + adSlot.codeId + " " + width + "x" + height + "dp");
        TTAdNative.post(() -> listener.onRenderSuccess(view, width, height), 0);
    }

    public void showInteractionExpressAd(Activity activity) {
        Log.i(TTAdNative.TAG, "show interaction ad " + adSlot.codeId);
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.setOnDismissListener(d -> ((AdInteractionListener) listener).onAdDismiss());
        dialog.show();
        TTAdNative.post(() -> listener.onAdShow(view, getInteractionType()), 0);
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
