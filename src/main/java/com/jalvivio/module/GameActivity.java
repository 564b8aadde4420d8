/*
 * Hosts the game in a WebView. onCreate inflates the layout resolved through RUtil and publishes
 * the activity as MainUtil.mainActivity for the utility and SDK classes. It then initialises the
 * layout and share helpers, loads url into the WebView, and exposes a NativeApi object to page
 * scripts under the name "nativeApi". Subclasses must assign url before calling super.onCreate,
 * because it is read there. The UI menu is laid out again on resume and whenever the window
 * regains focus.
 */
package com.jalvivio.module;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.jalvivio.util.MainUtil;
import com.jalvivio.util.RUtil;
import com.jalvivio.util.ShareUtil;
import com.jalvivio.util.UILayoutUtil;
import com.jalvivio.util.WebViewUtil;

public class GameActivity extends AppCompatActivity {
    /**
     * Time of the last back press that showed the exit prompt. It is 0 until the first press, so
     * the first press always prompts.
     */
    private long exitTime;
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(RUtil.getActivityMain());
        MainUtil.mainActivity=this;
        UILayoutUtil.init(this);
        ShareUtil.init(this);
        WebView webView = findViewById(RUtil.getWebViewId());
        View loadingView = findViewById(RUtil.getLoadingViewId());
        WebViewUtil.init(webView,url,loadingView);

        webView.addJavascriptInterface(new NativeApi(),"nativeApi");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        UILayoutUtil.layoutUIMenu();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            UILayoutUtil.layoutUIMenu();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held key counts, so holding back does not reach exit
        // repeatedly through auto-repeat.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Two-press exit: a press more than 2000 ms after the last prompt shows the toast and restarts
     * the window. For example, presses at t=5000 and t=6200 ms quit, while presses at t=5000 and
     * t=7500 ms only prompt again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(this, "再按一次退出游戏", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }
}
