/*
 * The base for the app's Robolectric tests: start brings MainActivity up through create, start and
 * resume and keeps its WebView, and the helpers then drive the page bridge and the main looper by
 * hand. Tests call start first, because the other helpers read the activity and webView fields.
 */
package com.jalvivio.module;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.jalvivio.util.RUtil;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/**
 * Starts MainActivity as the launcher does and reaches it the way the page does, through nativeApi.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected MainActivity activity;
    protected WebView webView;

    protected MainActivity start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = activity.findViewById(RUtil.getWebViewId());
        return activity;
    }

    /** The object that the page reaches as nativeApi. */
    protected NativeApi nativeApi() {
        // Null if MainActivity registered no interface under that name.
        return (NativeApi) shadowOf(webView).getJavascriptInterface("nativeApi");
    }

    protected void callSdk(String name, String params) {
        nativeApi().callSdk(name, params);
        // Running zero-delay tasks lets the ad SDK's posted callbacks, and any they post in turn,
        // finish before the test checks anything.
        idle(Duration.ZERO);
    }

    protected static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** All that was logged under tag, one message a line. */
    protected static String log(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        // Empty when nothing was logged under tag.
        return text.toString();
    }
}
