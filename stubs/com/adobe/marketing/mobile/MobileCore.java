package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

/**
 * Stand-in for the Adobe Mobile SDK, which no registry here serves: sends nothing; it keeps the
 * application (so the visitor id can be persisted) and whether a lifecycle session is running.
 */
public class MobileCore {
    static Application application;
    static boolean started;

    public static void setApplication(Application app) {
        application = app;
        Identity.onApplication(app);
    }

    public static void lifecycleStart(Map<String, String> contextData) {
        started = true;
    }

    public static void lifecyclePause() {
        started = false;
    }
}
