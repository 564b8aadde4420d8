/*
 * Drives MainActivity the way the launcher and the page do, and checks only what shows from
 * outside: the loaded URL, views, window flags, log output and finishing state.
 */
package com.jalvivio.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.util.RUtil;

import org.junit.Test;

import java.time.Duration;

public class MainActivityTest extends AppTestBase {
    /**
     * Compared for exact equality, so any change to the asset path or the query parameters must be
     * made here too.
     */
    private static final String URL =
            "file:///android_asset/game/index.html?platform=csj&channel=csj&entry=android_app";

    @Test
    public void startLoadsTheGamePage() {
        start();
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void startShowsLoadingUntilThePageHasLoadedAndHidesTheBars() {
        start();
        View loadingView = activity.findViewById(RUtil.getLoadingViewId());
        assertEquals(View.VISIBLE, loadingView.getVisibility());
        // The shadow WebView loads nothing, so the page-finished callback is fired by hand.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, URL);
        assertEquals(View.GONE, loadingView.getVisibility());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Masking with just the two hiding flags lets the layout flags vary without failing the
        // test.
        int hidden = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        assertEquals(hidden, activity.getWindow().getDecorView().getSystemUiVisibility() & hidden);
    }

    @Test
    public void pageCommandsReachTheAdSdkAndBadOnesAreDropped() {
        start();
        ViewGroup bannerContainer = activity.findViewById(RUtil.getBannerContainerId());
        callSdk("noSuchCommand", "{}");
        callSdk("showBannerAd", "not json");
        // Neither an unknown command nor params that fail to parse adds a banner.
        assertEquals(0, bannerContainer.getChildCount());
        callSdk("showBannerAd", "{}");
        assertEquals(1, bannerContainer.getChildCount());
    }

    @Test
    public void backClosesTheBannerShutsTrackingDownAndFinishes() {
        start();
        ViewGroup bannerContainer = activity.findViewById(RUtil.getBannerContainerId());
        callSdk("showBannerAd", "{}");
        // Only key-down is sent, and it alone must set off the whole exit.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, bannerContainer.getChildCount());
        assertTrue(log("Tracking").contains("exitSdk"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callClientRunsInThePage() {
        start();
        NativeApi.callClient("videoAdComplete", null);
        idle(Duration.ZERO);
        assertEquals("callClient(\"videoAdComplete\",null)", shadowOf(webView).getLastEvaluatedJavascript());
    }
}
