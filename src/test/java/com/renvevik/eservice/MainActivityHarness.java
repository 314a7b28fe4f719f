package com.renvevik.eservice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

/**
 * Sets MainActivity up as the app starts it and plays the web page's part through the WebView's clients.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebViewShadow.class, qualifiers = "w360dp-h1000dp")
public abstract class MainActivityHarness {
    static final String PORTAL = "https://my.portal.example/zh-cn/";

    ActivityController<MainActivity> controller;
    MainActivity activity;
    WebView webView;
    RecordingWebViewShadow web;
    WebViewClient client;
    WebChromeClient chrome;
    InterActionTool bridge;

    /** One external storage folder for the whole run, as FileProvider keeps the first one it sees. */
    private static Path externalStorage;

    @Before
    public void startActivity() throws IOException {
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external");
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
        webView = find(activity.getWindow().getDecorView(), WebView.class);
        web = Shadow.extract(webView);
        client = web.getWebViewClient();
        chrome = web.getWebChromeClient();
        bridge = (InterActionTool) web.getJavascriptInterface("EServiceJsEventHandler");
    }

    /** The page at url starts loading and reaches full progress. */
    void open(String url) {
        webView.loadUrl(url);
        client.onPageStarted(webView, url, null);
        chrome.onProgressChanged(webView, 100);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    List<String> scripts() {
        return web.scripts;
    }

    String lastScript() {
        return web.getLastEvaluatedJavascript();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
