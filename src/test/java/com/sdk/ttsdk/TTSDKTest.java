/*
 * Drives the ad adapter through the page bridge against the openadsdk classes on the test
 * classpath, where a blank code id makes a load fail and time moves only when the test idles the
 * main looper.
 */
package com.sdk.ttsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.jalvivio.module.AppTestBase;
import com.jalvivio.util.RUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class TTSDKTest extends AppTestBase {
    /**
     * TTSDKConfig's ids are static and some tests blank them, so their values are saved here and
     * put back after every test.
     */
    private final String splashAdId = TTSDKConfig.splashAdId;
    private final String videoAdId = TTSDKConfig.videoAdId;

    @After
    public void restoreConfig() {
        TTSDKConfig.splashAdId = splashAdId;
        TTSDKConfig.videoAdId = videoAdId;
    }

    @Test
    public void splashShowsAtStartUntilItsCountdownEnds() {
        start();
        ViewGroup splashContainer = activity.findViewById(RUtil.getSplashContainerId());
        assertEquals(1, splashContainer.getChildCount());
        // Five seconds of looper time is enough for the countdown to end and the splash to be
        // removed.
        idle(Duration.ofSeconds(5));
        assertEquals(0, splashContainer.getChildCount());
    }

    @Test
    public void splashWithBlankIdLeavesItsContainerEmpty() {
        TTSDKConfig.splashAdId = "";
        start();
        ViewGroup splashContainer = activity.findViewById(RUtil.getSplashContainerId());
        assertEquals(0, splashContainer.getChildCount());
    }

    @Test
    public void bannerRefreshesEvery30sUntilClosed() {
        start();
        ViewGroup bannerContainer = activity.findViewById(RUtil.getBannerContainerId());
        callSdk("showBannerAd", "{}");
        View first = bannerContainer.getChildAt(0);
        idle(Duration.ofSeconds(30));
        assertEquals(1, bannerContainer.getChildCount());
        // There is still one child but it is a new view, so the refresh replaces the banner rather
        // than adding one.
        assertNotSame(first, bannerContainer.getChildAt(0));
        callSdk("closeBannerAd", "{}");
        assertEquals(0, bannerContainer.getChildCount());
        // Another full period adds nothing, so closing also stopped the refresh.
        idle(Duration.ofSeconds(30));
        assertEquals(0, bannerContainer.getChildCount());
    }

    @Test
    public void bannerClosedWhileLoadingStaysClosed() {
        start();
        // No idling between the two, so the close comes while the load is still out.
        nativeApi().callSdk("showBannerAd", "{}");
        nativeApi().callSdk("closeBannerAd", "{}");
        // Sixty seconds spans two refresh periods, so any load or timer left over from the show
        // would have had time to add a view.
        idle(Duration.ofSeconds(60));
        assertEquals(0, ((ViewGroup) activity.findViewById(RUtil.getBannerContainerId())).getChildCount());
    }

    @Test
    public void videoTellsThePageAndLoadsTheNextAdAfterItCloses() {
        start();
        callSdk("showVideoAd", "{}");
        assertTrue(log("TTAdSdk").contains("show reward video ad " + videoAdId));
        assertEquals("callClient(\"videoAdComplete\",null)", shadowOf(webView).getLastEvaluatedJavascript());
        String log = log("TTSDKUtil");
        int close = log.indexOf("rewardVideoAd close");
        // Searching from the close's position proves that the next load comes after the close, not
        // before it.
        assertTrue(close > 0 && log.indexOf("rewardVideoAd loaded", close) > close);
    }

    @Test
    public void videoWithBlankIdFailsAndLoadsAgainOnTheNextShow() {
        TTSDKConfig.videoAdId = "";
        start();
        callSdk("showVideoAd", "{}");
        ShadowLog.clear();
        callSdk("showVideoAd", "{}");
        // The second show finds state 0, loads again and fails again; stripping the show() lines
        // leaves an exact check.
        assertEquals("TTSDKVideoAdUtil.videoAdState.0\nloadVideoAd()\nblank code id\n", log("TTSDKUtil")
                .replace("TTSDKVideoAdUtil.show()\n", ""));
    }

    @Test
    public void insertAdShowsOneDialogUntilClosed() {
        start();
        callSdk("showInsertAd", "{}");
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        callSdk("showInsertAd", "{}");
        // A second show while the dialog is up opens no new dialog.
        assertSame(first, ShadowDialog.getLatestDialog());
        callSdk("closeInsertAd", "{}");
        assertFalse(first.isShowing());
        callSdk("showInsertAd", "{}");
        // After closing, a show builds a fresh dialog.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void fullAdIsLoadedAndShown() {
        start();
        callSdk("showFullAd", "{}");
        assertTrue(log("TTAdSdk").contains("show full screen video ad " + TTSDKConfig.fullScreenAdId));
        // The close line comes from TTSDKFullScreenAdUtil's listener, so the whole chain ran
        // within callSdk's idle.
        assertTrue(log("TTSDKUtil").contains("fullScreenVideoAd close"));
    }
}
