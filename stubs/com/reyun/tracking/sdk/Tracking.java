// Stand-in for the Reyun tracking SDK, which can't be had here: nothing is sent, each call is written
// to the Android log. Only the members that StatisticsSDKUtil calls.
package com.reyun.tracking.sdk;

import android.app.Application;
import android.util.Log;

/**
 * No state is kept, so calls made before init or after exitSdk log the same as any other.
 */
public class Tracking {
    private static final String TAG = "Tracking";

    public static void initWithKeyAndChannelId(Application application, String appKey, String channelId) {
        Log.i(TAG, "init " + appKey + " channel " + channelId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        Log.i(TAG, "login " + accountId);
    }

    public static void setEvent(String eventName) {
        Log.i(TAG, "event " + eventName);
    }

    public static void exitSdk() {
        Log.i(TAG, "exitSdk");
    }
}
