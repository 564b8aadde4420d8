/*
 * Holds the ad SDK app ID and app name, the ad slot ID for each ad format, and the splash load
 * timeout. The ad helpers and TTSDKUtil read these values.
 */
package com.sdk.ttsdk;

public class TTSDKConfig {

    public static String appId="YOUR_PANGLE_APP_ID";//平台给应用分配的ID，在个人中心应用信息中查看
    public static String appName="男人别蹲下";//应用程序的名称
    public static String splashAdId="887323621";//开屏广告
    public static String interactionAdId="945175326";//插屏广告
    public static String interactionExpressAdId="945175326";//插屏模板广告

    public static String bannerAdId="945169133";//banner广告
    public static String bannerExpressAdId="945169133";//banner模板广告
    public static String videoAdId="945169138";//视频广告
    public static String fullScreenAdId="945169136";//全屏广告

    //开屏广告加载超时时间(毫秒)
    public static int splashAdTime = 5000;
}
