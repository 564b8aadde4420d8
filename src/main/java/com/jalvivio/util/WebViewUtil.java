/*
 * One init call configures the game WebView, ties the loading cover to its page-finished event and
 * starts the load.
 */
package com.jalvivio.util;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewUtil {
    // Kept for NativeApi.callClient.
    public static WebView webView;

    /**
     * Turns JavaScript on, loads url and hides loadingView once the page has finished loading.
     */
    public static void init(WebView webView, String url, final View loadingView) {
        WebViewUtil.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        // Set before loadUrl so the first page finish is not missed; any later page finish hides
        // loadingView again.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
