/*
 * Checks that starting the activity loads PORTAL's login.html, perhaps with a query after it, and
 * leaves bridge set.
 */
package com.renvevik.eservice;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest extends MainActivityHarness {

    @Test
    public void startLoadsTheLoginPageAndRegistersTheBridge() {
        // The URL doubles as the failure message, so a failing run shows what was loaded.
        assertTrue(web.getLastLoadedUrl(), web.getLastLoadedUrl().startsWith(PORTAL + "login.html"));
        assertNotNull(bridge);
    }
}
