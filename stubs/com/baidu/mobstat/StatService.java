package com.baidu.mobstat;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Stand-in for the Baidu mobile statistics SDK, which no registry here serves: analytics only,
 * so both calls do nothing.
 */
public class StatService {

    /** Would start page statistics for the activity; does nothing. */
    public static void start(Activity activity) {
    }

    /** Would hook the WebView for web statistics; does nothing. */
    public static void trackWebView(Activity activity, WebView webView, WebChromeClient chromeClient) {
    }
}
