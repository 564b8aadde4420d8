/*
 * Shows a template banner ad in banner_container and reloads it every 30 seconds while it is
 * wanted. show sets isShow and starts a load; a successful load destroys the previous ad, renders
 * the new one and starts the refresh timer; a successful render empties the container and adds the
 * view only if isShow is still true. close clears isShow, empties the container and cancels the
 * timer, so a load or render finishing afterwards adds nothing and starts no refresh. All state is
 * static and shared across every call.
 */
package com.sdk.ttsdk;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.jalvivio.util.MainUtil;
import com.jalvivio.util.RUtil;

import java.util.List;

public class TTSDKBannerExpressAdUtil {
    /**
     * Current ad, kept so it can be destroyed when a newer one arrives.
     */
    private static TTNativeExpressAd mTTAd;
    /**
     * Set by the first download-progress callback so later progress ticks log nothing; it is never
     * reset.
     */
    private static boolean mHasShowDownloadActive = false;
    /**
     * Time the ad loaded, used only to log how long a failed render took.
     */
    private static long startTime;
    private static ViewGroup mExpressContainer;

    /**
     * Whether the banner is wanted. The asynchronous callbacks check it because close may run
     * while a load is still in flight.
     */
    private static boolean isShow = false;
    private static CountDownTimer timer;
    public static void show() {
        Log.i("TTSDKUtil", "show() ");
        isShow=true;
        loadExpressAd(TTSDKConfig.bannerExpressAdId);
    }
    public static void close() {
        isShow=false;
        if(mExpressContainer!=null){
            mExpressContainer.removeAllViews();
        }
        stopTimer();
    }
    private static void loadExpressAd(String adId){
        Log.i("TTSDKUtil", "loadExpressAd() ");
        // Looked up on each load, as a relaunch brings a new activity. banner_container must be in
        // the activity's layout.
        mExpressContainer=MainUtil.mainActivity.findViewById(RUtil.getBannerContainerId());
        // Requests a single ad 640 dp wide.
        AdSlot adSlot =  new AdSlot.Builder()
                .setCodeId(adId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(640,0) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(640,320)
                .build();
        TTAdSdk.getAdManager().createAdNative(MainUtil.mainActivity).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.i("TTSDKUtil", "loadBannerAd: load error : " + code + ", " + message);
                // On failure the container is emptied, so an earlier banner disappears until a
                // later load succeeds.
                mExpressContainer.removeAllViews();
            }

            //成功回调
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.i("TTSDKUtil", "onNativeExpressAdLoad() ");
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The old ad is destroyed before being replaced, so only one ad is held at a time.
                if (mTTAd != null) {
                    mTTAd.destroy();
                }
                mTTAd = ads.get(0);
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();//调用render开始渲染广告
                // Closed while loading: no refresh either.
                if (isShow) {
                    startTimer();
                }
            }
        });
    }
    private static void bindAdListener(TTNativeExpressAd ad) {
        Log.i("TTSDKUtil", "bindAdListener() ");
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.i("TTSDKUtil", "loadBannerAd: 广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.i("TTSDKUtil", "loadBannerAd: 广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.i("TTSDKUtil", "loadBannerAd: render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                Log.i("TTSDKUtil", "loadBannerAd: 渲染成功 width:" + width + ",height: " + height);
                // The container is cleared even when isShow is false, so a render that lands after
                // close leaves it empty.
                mExpressContainer.removeAllViews();
                if(isShow){
                    mExpressContainer.addView(view);
                }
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
                Log.i("TTSDKUtil", "loadBannerAd: 开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    Log.i("TTSDKUtil", "loadBannerAd: 下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i("TTSDKUtil", "loadBannerAd: 下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                Log.i("TTSDKUtil", "loadBannerAd: 下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                Log.i("TTSDKUtil", "loadBannerAd: 安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                Log.i("TTSDKUtil", "loadBannerAd: 点击安装");
            }
        });
    }


    /**
     * cancel stops a pending refresh, but the timer object is kept and restarted by startTimer.
     */
    private static void stopTimer() {
        if (timer != null){
            timer.cancel();
        }
    }

    //30秒后重新加载banner
    private static void startTimer() {
        // The timer is built once and reused. With 30000 ms in total and 10000 ms ticks, onFinish
        // fires 30 s after start and calls show; show loads again, and on success startTimer
        // chains the next refresh.
        if (timer == null) {
            timer = new CountDownTimer(30000, 10000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    show();
                }
            };
        }
        timer.start();
    }


}
