package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.Map;

/**
 * Stand-in for the Adobe Mobile SDK, which no registry here serves: sends nothing; the application
 * it is given lets Identity persist the visitor id, and lifecycle calls are accepted and ignored.
 */
public class MobileCore {

    public static void setApplication(Application app) {
        Identity.onApplication(app);
    }

    /**
     * Empty, whereas the SDK's lifecycle calls track app sessions.
     */
    public static void lifecycleStart(Map<String, String> contextData) {
    }

    public static void lifecyclePause() {
    }
}
