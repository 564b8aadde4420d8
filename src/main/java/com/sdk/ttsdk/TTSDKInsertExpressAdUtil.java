/*
 * Loads and shows one interstitial template ad at a time. load returns early while adNative holds
 * an ad, so show calls are ignored until close clears it. On a successful load, the first ad is
 * stored, its listeners are bound and render is called; the ad is displayed over
 * MainUtil.mainActivity only once rendering succeeds. onAdDismiss only logs, so adNative stays set
 * until close is called, either by the game through "closeInsertAd" or by the load error path.
 */
package com.sdk.ttsdk;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivio.util.MainUtil;

import java.util.List;

public class TTSDKInsertExpressAdUtil {
    /**
     * Ad held from a successful load until close. While it is null, a new load is allowed.
     */
    private static TTNativeExpressAd adNative;
    public static void show() {
        TTSDKInsertExpressAdUtil.load(TTSDKConfig.interactionExpressAdId);
    }
    /**
     * Destroys the held ad and resets the field, which is what lets the next show issue a request.
     */
    public static void close() {
        if(adNative!=null){
            adNative.destroy();
            adNative=null;
        }
    }
    public static void load(String adId) {
        Log.d("TTSDKUtil.InsertExpAd", "load: ");

        // Blocks only after an ad has arrived; while a request is in flight adNative is still
        // null, so another show sends a second request.
        if(adNative!=null){
            return;
        }
        //创建插屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(320,0)//期望模板广告view的size,单位dp
                .setImageAcceptedSize(640, 320)
                .build();

        //在回调方法onNativeExpressAdLoad()中获取广告并开始渲染
        TTAdSdk.getAdManager().createAdNative(MainUtil.mainActivity).loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("TTSDKUtil.InsertExpAd", "onError: "+message );
                // Clears any held ad so a later show can request again.
                TTSDKInsertExpressAdUtil.close();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.d("TTSDKUtil.InsertExpAd", "onNativeExpressAdLoad:");

                // An empty result leaves adNative null, so the next show tries again.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Stored before rendering so that onRenderSuccess can reach it and further loads
                // are blocked.
                adNative = ads.get(0);
                bindAdListener(adNative);
                //在回调中调用render()开始渲染
                adNative.render();
            }
        });
    }

    private static void bindAdListener(TTNativeExpressAd ad) {
        //设置广告交互监听回调
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdDismiss() {
                Log.d("TTSDKUtil.InsertExpAd", "广告关闭:");
            }

            @Override
            public void onAdClicked(View view, int type) {
                Log.d("TTSDKUtil.InsertExpAd", "广告被点击:");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("TTSDKUtil.InsertExpAd", "广告展示:");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("TTSDKUtil.InsertExpAd", "onRenderFail:"+msg );

            }

            // Displays the stored adNative, not the callback's view, as an interstitial over the
            // main activity.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("TTSDKUtil.InsertExpAd", "渲染成功:width:"+width+",height"+height );
                //在渲染成功回调时展示广告
                adNative.showInteractionExpressAd(MainUtil.mainActivity);
            }
        });


        //仅下载类广告需要下载监听
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        //下载监听设置
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

}
