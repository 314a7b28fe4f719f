package com.renvevik.eservice.base;

import android.webkit.WebView;

/**
 * <p>WebView listener</p>
 */
public interface WebViewListener {
    /**
     * <p>WebView created</p>
     * @param view the Webview created
     */
    void onWebViewCreated(WebView view);

    /**
     * <p>WebView load ready</p>
     * @param view the WebView loaded
     */
    void onWebViewPageReady(WebView view);
}
