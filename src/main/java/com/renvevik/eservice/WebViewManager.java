/*
 * Process-wide singleton holding a string key-value store and the current WebView. The WebView
 * sits in a static list guarded by the lock object and holds at most one entry, replaced on each
 * set; getCurrentWebView returns null before any set. getInstance uses double-checked locking on
 * the volatile instance.
 */
package com.renvevik.eservice;

import android.webkit.WebView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebViewManager {
    private static List<WebView> webViews = new ArrayList<>();
    private static final byte[] lock = new byte[0];

    private static volatile WebViewManager instance = null;

    private HashMap<String, String> storage = new HashMap<>();

       public static WebViewManager getInstance() {
        if (instance == null) {
            synchronized (WebViewManager.class) {
                if (instance == null) {
                    instance = new WebViewManager();
                }
            }
        }
        return instance;
    }

    /**
     * Arguments come as value then key, the reverse of the map's put order; a repeated key
     * overwrites the earlier value.
     */
    public void putValue(String value, String key) {
        storage.put(key, value);
    }

    public String getValue(String key) {
        return storage.get(key);
    }

    public static void setCurrentWebView(WebView currentWebView) {
        synchronized (lock) {
            webViews.clear();
            webViews.add(currentWebView);
        }
    }

    public WebView getCurrentWebView() {
        synchronized (lock) {
            WebView webView = null;
            if (webViews.size() > 0) {
                webView = webViews.get(0);
            }
            return webView;
        }
    }
}
