/*
 * Starts MainActivity under Robolectric and prints the URL the WebView was given, whether the
 * toolbar shows its logo, the title and the bottom tab texts. It then measures, lays out and draws
 * the whole window into a PNG whose size matches the configured screen. It reuses the harness's
 * find to reach the WebView but does not install the recording shadow.
 */
package com.renvevik.eservice;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start: runs MainActivity under Robolectric (the app's Android host) through create, start and
 * resume, prints what it shows and writes a PNG of the window to target/start.png.
 * Run with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, and idling then runs what the activity posted
        // during them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        WebView webView = MainActivityHarness.find(root, WebView.class);
        System.out.println("Loaded URL: " + shadowOf(webView).getLastLoadedUrl());
        System.out.println("Toolbar logo: " + (activity.findViewById(R.id.title_logo).getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + ", title: '" + ((TextView) activity.findViewById(R.id.title)).getText() + "'");
        StringBuilder tabs = new StringBuilder();
        texts(activity.findViewById(R.id.bottom_bar), tabs);
        System.out.println("Bottom tabs: " + tabs.toString().trim());

        // 720×1280 pixels is the configured 360×640 dp at xhdpi, where one dp is two pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working folder, so target must already exist there, or
        // opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window picture: target/start.png");
    }

    /**
     * Walks the views depth-first and appends each TextView's text followed by a space. It does
     * not search inside a TextView, and the caller trims the final space.
     */
    private static void texts(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append(' ');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
