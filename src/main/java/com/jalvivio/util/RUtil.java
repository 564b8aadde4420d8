/*
 * Returns the resource IDs for the layout, the views and the launcher icon from the app's R class,
 * so shared code asks RUtil instead of importing that package-specific R directly.
 */
package com.jalvivio.util;

import com.game4fun.wazps.R;

public class RUtil {

    public static int getIcoRes(){
        return R.mipmap.ic_launcher;
    }
    public static int getActivityMain(){
        return R.layout.activity_main;
    }
    public static int getLoadingViewId(){
        return R.id.loadingView;
    }
    public static int getWebViewId(){
        return R.id.webview;
    }
    public static int getSplashContainerId(){
        return R.id.splash_container;
    }
    public static int getBannerContainerId(){
        return R.id.banner_container;
    }

}
