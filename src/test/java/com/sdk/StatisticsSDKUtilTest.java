/*
 * Checks the statistics calls only through what they log under each tracker's tag, at start and
 * when events come from the page or from direct calls.
 */
package com.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvivio.module.AppTestBase;
import com.jalvivio.module.GameManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

public class StatisticsSDKUtilTest extends AppTestBase {

    @Test
    public void startSendsTheDeviceIdAsAnonymousAccountAndLogin() {
        start();
        String accounts = GameManager.vo.accounts;
        // Only the length is checked, so any 36-character value passes.
        assertEquals(36, accounts.length());
        assertTrue(log("TalkingDataGA").contains("channel csj"));
        // The same value must go to both trackers, as the anonymous account and as the login.
        assertTrue(log("TDGAAccount").contains("setAccountType " + accounts + " ANONYMOUS"));
        assertTrue(log("Tracking").contains("channel csj"));
        assertTrue(log("Tracking").contains("login " + accounts));
    }

    @Test
    public void pageEventLogNeedsAnAdName() {
        start();
        callSdk("eventLog", "{\"adName\":\"video\",\"eventType\":\"event_1\",\"level\":3}");
        String event = log("TalkingDataGA");
        assertTrue(event.contains("onEvent video {"));
        // Keys are checked one by one because the order of entries in the logged map is not fixed.
        assertTrue(event.contains("adName=video") && event.contains("eventType=event_1") && event.contains("level=3"));
        assertTrue(log("Tracking").contains("event event_1"));
        // Clearing the log makes the next checks see only the second call.
        ShadowLog.clear();
        callSdk("eventLog", "{\"eventType\":\"event_1\",\"level\":3}");
        assertFalse(log("TalkingDataGA").contains("onEvent"));
        assertFalse(log("Tracking").contains("event"));
    }

    @Test
    public void eventLogSendsItsNameAndParams() throws Exception {
        start();
        StatisticsSDKUtil.eventLog("fromMap", Collections.<String, Object>singletonMap("level", 3));
        StatisticsSDKUtil.eventLog("fromJson", new JSONObject("{\"level\":4}"));
        // Single-key maps keep the logged text exact, and the two lines must come in call order.
        assertTrue(log("TalkingDataGA").contains("onEvent fromMap {level=3}\nonEvent fromJson {level=4}\n"));
    }
}
