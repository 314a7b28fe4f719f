/*
 * Stores the most recently passed activity weakly, so holding it does not keep a finished activity
 * in memory.
 */
package com.renvevik.eservice.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps a weak reference to the current activity.
 */
public class ActivityHelper {

    private static WeakReference<Activity> current;

    public static void init(Activity activity) {
        // Each call replaces the earlier reference.
        current = new WeakReference<>(activity);
    }
}
