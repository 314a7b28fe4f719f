/*
 * Base for the activity tests. Before each test it starts MainActivity, finds its WebView and
 * pulls out the clients and the JavaScript bridge the activity installed, so tests can act as the
 * page by calling them directly. Since no page really runs, open plays a load by calling the
 * client callbacks in the order a real load would, and idle then runs whatever the activity
 * posted. Scripts the app sends are read back through the recording shadow named in the config.
 */
package com.renvevik.eservice;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;

/**
 * Sets MainActivity up as the app starts it and plays the web page's part through the WebView's clients.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingWebViewShadow.class, qualifiers = "w360dp-h1000dp")
public abstract class MainActivityHarness {
    /**
     * Base URL of the portal pages; tests append page names such as home.html to it.
     */
    static final String PORTAL = "https://my.portal.example/zh-cn/";

    ActivityController<MainActivity> controller;
    MainActivity activity;
    WebView webView;
    RecordingWebViewShadow web;
    WebViewClient client;
    WebChromeClient chrome;
    /**
     * The object the activity registered as the page's EServiceJsEventHandler. Calling its methods
     * does what a page script would do.
     */
    InterActionTool bridge;

    /** One external storage folder for the whole run, as FileProvider keeps the first one it sees. */
    private static Path externalStorage;

    @Before
    public void startActivity() throws IOException {
        // Created once and reused by later tests, for the FileProvider reason given on the field.
        if (externalStorage == null) {
            externalStorage = Files.createTempDirectory("external");
        }
        ShadowEnvironment.setExternalStorageDirectory(externalStorage);
        // setup() takes the activity through create, start and resume before the first idle.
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
        // loadUrl only records the URL. The next two calls stand in for the page starting and
        // reaching 100 percent progress.
        webView.loadUrl(url);
        client.onPageStarted(webView, url, null);
        chrome.onProgressChanged(webView, 100);
        idle();
    }

    static void idle() {
        // Runs every task posted to the main looper so far, including work the bridge posts from
        // its calls.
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

    /** A JPEG of coloured noise, large enough to need sampling and compression. */
    static File largeJpeg(Context context, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // The fixed seed 1 makes each call draw the same picture.
        Random random = new Random(1);
        // 8×8 blocks of random colours compress poorly, so the file stays large even at quality
        // 100. A 2400×1600 picture has 300×200 such blocks.
        for (int y = 0; y < height; y += 8) {
            for (int x = 0; x < width; x += 8) {
                paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
                canvas.drawRect(x, y, x + 8, y + 8, paint);
            }
        }
        // The file name is always the same in the cache folder, so each call overwrites the last
        // picture.
        File file = new File(context.getCacheDir(), "large.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first: the view itself, then each child in order. The first match wins,
        // and null means none was found.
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
