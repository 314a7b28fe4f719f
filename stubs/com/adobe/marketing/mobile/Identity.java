package com.adobe.marketing.mobile;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Stand-in for the Adobe Mobile SDK, which no registry here serves: decorates URLs with a visitor
 * id made once per install (kept in memory until the application is known, then in
 * SharedPreferences, where a previously persisted id wins).
 */
public class Identity {
    private static final String PREFS = "adobe_identity";
    private static final String KEY_ID = "visitor_id";

    private static String visitorId;

    /**
     * Answers on the main thread, after this call returns, with the URL plus an
     * {@code adobe_mc=MCMID%3D<id>} query parameter.
     */
    public static void appendVisitorInfoForURL(final String url, final AdobeCallback<String> callback) {
        // The id is a random UUID made on the device, and the parameter carries MCMID alone. The
        // SDK instead uses the Experience Cloud ID from its identity service and also adds a
        // timestamp and the organization id.
        final String result = TextUtils.isEmpty(url) ? url : appendId(url, "adobe_mc=MCMID%3D" + visitorId());
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.call(result);
            }
        });
    }

    static synchronized void onApplication(Application app) {
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String stored = prefs.getString(KEY_ID, null);
        if (stored != null) {
            visitorId = stored;
        } else {
            prefs.edit().putString(KEY_ID, visitorId()).apply();
        }
    }

    private static synchronized String visitorId() {
        if (visitorId == null) {
            visitorId = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        }
        return visitorId;
    }

    private static String appendId(String url, String param) {
        int hash = url.indexOf('#');
        String base = hash < 0 ? url : url.substring(0, hash);
        String fragment = hash < 0 ? "" : url.substring(hash);
        String sep = base.indexOf('?') < 0 ? "?" : (base.endsWith("?") || base.endsWith("&") ? "" : "&");
        return base + sep + param + fragment;
    }
}
