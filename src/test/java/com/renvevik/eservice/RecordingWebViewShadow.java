/*
 * Replaces Robolectric's WebView shadow for the activity tests so that every evaluated script is
 * kept, in order, in a list. The base shadow still records the last script.
 */
package com.renvevik.eservice;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's WebView keeps only the last script; this one keeps every script the app evaluates.
 */
@Implements(WebView.class)
public class RecordingWebViewShadow extends ShadowWebView {
    /**
     * The list grows for the whole test, and the harness reads it through scripts().
     */
    final List<String> scripts = new ArrayList<>();

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        scripts.add(script);
        // Calling the base keeps getLastEvaluatedJavascript, and so lastScript(), working.
        super.evaluateJavascript(script, callback);
    }
}
