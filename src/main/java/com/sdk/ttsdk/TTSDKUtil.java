/*
 * Starts the ad SDK with the configured app ID and name, asks for the permissions it needs, then
 * calls the video preload and requests the splash ad. It reads MainUtil.mainActivity, so it must
 * run after GameActivity.onCreate has set that field.
 */
package com.sdk.ttsdk;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.jalvivio.util.MainUtil;

public class TTSDKUtil {
    public static void init() {
        //初始化穿山甲SDK
        TTAdSdk.init(MainUtil.mainActivity,
                new TTAdConfig.Builder()
                        .appId(TTSDKConfig.appId)//平台给应用分配的ID
                        .useTextureView(false) //使用SurfaceView播放视频
                        .appName(TTSDKConfig.appName) //应用程序的名称
                        .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)//落地页主题
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示
                        .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                        .debug(true)
                        .directDownloadNetworkType(
                                TTAdConstant.NETWORK_STATE_WIFI,
                                TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                        .supportMultiProcess(false)
                        .build());
        //请求必要权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(MainUtil.mainActivity);
        // These loads come after TTAdSdk.init because they go through the ad manager that init
        // sets up.
        TTSDKVideoAdUtil.loadVideoAd();
        TTSDKSplashAdUtil.show();
        Log.i("TTSDKUtil", "init.complete");

    }
}
