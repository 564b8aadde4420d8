/*
 * Adapter that plugs the ad SDK into SDKBasic. init starts the ad SDK and then analytics, using
 * MainActivity's channel. exit only removes the banner. callSdk maps command names coming from the
 * game to the matching ad or logging helper.
 */
package com.sdk.ttsdk;

import com.jalvivio.module.MainActivity;
import com.sdk.SDKBasic;
import com.sdk.StatisticsSDKUtil;

import org.json.JSONObject;

public class TTSDK extends SDKBasic {

    @Override
    public void init() {
        TTSDKUtil.init();
        StatisticsSDKUtil.init(MainActivity.channelId);
    }

    @Override
    public void exit() {
        TTSDKBannerExpressAdUtil.close();
    }

    /**
     * Unrecognised names are ignored without error, and params is read only for "eventLog".
     */
    @Override
    public void callSdk(String name, JSONObject params) {
        if ("showBannerAd".equals(name)) {
            TTSDKBannerExpressAdUtil.show();
        } else if("closeBannerAd".equals(name)){
            TTSDKBannerExpressAdUtil.close();
        } else if("showVideoAd".equals(name)){
            TTSDKVideoAdUtil.show();
        } else if("showInsertAd".equals(name)){
            TTSDKInsertExpressAdUtil.show();
        } else if("closeInsertAd".equals(name)){
            TTSDKInsertExpressAdUtil.close();
        } else if("showFullAd".equals(name)){
            TTSDKFullScreenAdUtil.show();
        } else if("showSplashAd".equals(name)){
            TTSDKSplashAdUtil.show();
        } else if("eventLog".equals(name)){
            StatisticsSDKUtil.eventLog(params);
        }
    }
}
