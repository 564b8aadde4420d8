// Stand-in for the TalkingData analytics SDK, which can't be had here: nothing is sent, each call is
// written to the Android log. Only the members that StatisticsSDKUtil calls.
package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * init and onEvent only log; getDeviceId alone keeps state.
 */
public class TalkingDataGA {
    private static final String TAG = "TalkingDataGA";

    public static void init(Context context, String appId, String channelId) {
        Log.i(TAG, "init " + appId + " channel " + channelId);
    }

    /**
     * A random id made on the first call and kept in the app's SharedPreferences.
     */
    public static String getDeviceId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
        String deviceId = preferences.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            // Once apply has run, later calls get this same id, and clearing the app's data gives
            // a new one.
            preferences.edit().putString("deviceId", deviceId).apply();
        }
        return deviceId;
    }

    public static void onEvent(String eventId, Map<String, Object> params) {
        Log.i(TAG, "onEvent " + eventId + " " + params);
    }
}
