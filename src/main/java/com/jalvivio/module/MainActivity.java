/*
 * Launcher activity that points the WebView at the bundled game page, tagged with the channel, and
 * routes SDK start-up and exit through SDKUtil.
 */
package com.jalvivio.module;

import android.os.Bundle;

import com.sdk.SDKUtil;

public class MainActivity extends GameActivity {
    public static String channelId = "csj";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate because GameActivity hands url to WebViewUtil there.
        url =  "file:///android_asset/game/index.html?platform="+channelId+"&channel="+channelId+"&entry=android_app";
        super.onCreate(savedInstanceState);

        SDKUtil.init();

    }
    @Override
    public void exit(){
        SDKUtil.exit();
    }
}
