/*
 * Forwards init, page commands and exit to one SDKBasic, fixed to TTSDK when the class loads.
 */
package com.sdk;

import com.jalvivio.util.MainUtil;
import com.sdk.ttsdk.TTSDK;

import org.json.JSONObject;

public class SDKUtil {
    private static SDKBasic sdk = new TTSDK();

    public static void init() {
        sdk.init();
    }

    public static void callSdk(String name, JSONObject params) {
        sdk.callSdk(name, params);
    }

    /**
     * MainActivity's Back ends here, so this quits the game.
     */
    public static void exit() {
        // The ad SDK shuts down before statistics, and both do so before the activity finishes.
        sdk.exit();
        StatisticsSDKUtil.exit();
        MainUtil.mainActivity.finish();
    }
}
