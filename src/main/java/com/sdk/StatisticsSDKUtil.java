/*
 * Wraps two analytics SDKs. init registers the device ID as an anonymous account and as the
 * logged-in player with both SDKs, and stores it in GameManager.vo.accounts. The eventLog
 * overloads forward events to TalkingData, and the JSON-only overload also forwards an optional
 * eventType to the tracking SDK.
 */
package com.sdk;

import com.jalvivio.module.GameManager;
import com.jalvivio.util.JSONUtil;
import com.jalvivio.util.MainUtil;
import com.reyun.tracking.sdk.Tracking;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsSDKUtil {
    /**
     * Must run after MainUtil.mainActivity is set, since both SDKs are initialised from that
     * activity.
     */
    public static void init(String channelId) {
        //TalkingData
        TalkingDataGA.init(MainUtil.mainActivity, "YOUR_TALKINGDATA_APP_ID", channelId);
        String accounts=TalkingDataGA.getDeviceId(MainUtil.mainActivity);
        TDGAAccount tdgaAccount = TDGAAccount.setAccount(accounts);
        tdgaAccount.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
        //热云
        Tracking.initWithKeyAndChannelId(MainUtil.mainActivity.getApplication(), "YOUR_REYUN_APP_KEY", channelId);// 第一个参数是Application, 第二个参数是app key, 第三个参数是渠道ID
        /**
         * 玩家登录成功，以设备ID作为玩家标识
         */
        Tracking.setLoginSuccessBusiness(accounts);


        GameManager.vo.accounts=accounts;
    }
    public static void eventLog(String eventName,Map<String,Object> params){
        TalkingDataGA.onEvent(eventName,params);
    }
    public static void eventLog(String eventName,JSONObject params){
        TalkingDataGA.onEvent(eventName,JSONUtil.toMap(params));
    }
    /**
     * The event name is read from "adName". If that key is missing, getString throws, the
     * exception is swallowed, and neither event is sent.
     */
    public static void eventLog(JSONObject params){
        try {
            TalkingDataGA.onEvent(params.getString("adName"),JSONUtil.toMap(params));
            if(params.has("eventType")){
                Tracking.setEvent(params.getString("eventType"));
            }

        }catch (JSONException e){}
    }
    public static void exit(){
        //热云
        Tracking.exitSdk();
    }
}
