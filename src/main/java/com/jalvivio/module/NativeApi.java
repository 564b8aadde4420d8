/*
 * Bridges the page and native code both ways: callSdk parses the page's params and hands the name
 * and JSON to SDKUtil on the UI thread, and callClient evaluates a JavaScript call in the stored
 * WebView. Both rely on MainUtil.mainActivity being set.
 */
package com.jalvivio.module;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.jalvivio.util.MainUtil;
import com.jalvivio.util.WebViewUtil;
import com.sdk.SDKUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page reaches this object as nativeApi.
 */
public class NativeApi {

    /**
     * params is the text of a JSON object. The bridge calls in on another thread, so the call is
     * handed to SDKUtil on the UI thread.
     */
    @JavascriptInterface
    public void callSdk(final String name, String params) {
        final JSONObject json;
        try {
            json = new JSONObject(params);
        } catch (JSONException e) {
            Log.e("NativeApi", "callSdk " + name + ": " + e.getMessage());
            // Params that fail to parse are logged and the command is dropped, so SDKUtil never
            // sees it.
            return;
        }
        MainUtil.mainActivity.runOnUiThread(() -> SDKUtil.callSdk(name, json));
    }

    /**
     * Runs callClient(name, params) in the page; params may be null.
     */
    public static void callClient(String name, JSONObject params) {
        // A null params becomes the literal null, so callClient("videoAdComplete", null) runs
        // callClient("videoAdComplete",null).
        final String js = "callClient(" + JSONObject.quote(name) + "," + params + ")";
        MainUtil.mainActivity.runOnUiThread(() -> WebViewUtil.webView.evaluateJavascript(js, null));
    }
}
