/*
 * Clicks views in the activity's bottom bar and menu popup, then checks which portal page web was
 * last asked to load and which tab position is selected. Once a page start has been reported to
 * client, it checks which script runs instead.
 */
package com.renvevik.eservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.renvevik.eservice.vendor.bottomnavigation.BottomNavigationBar;

import org.junit.Test;

public class WidgetsTest extends MainActivityHarness {

    @Test
    public void tappingTabsLoadsTheirPages() {
        BottomNavigationBar bar = view(R.id.bottom_bar);
        // Child 3 is the fourth tab, which is expected to load claim.html.
        bar.getChildAt(3).performClick();
        assertEquals(PORTAL + "claim.html", web.getLastLoadedUrl());
        assertEquals(3, bar.getCurrentSelectedPosition());
        // Inside a tab, child 1 is taken to be its label.
        TextView claims = (TextView) ((ViewGroup) bar.getChildAt(3)).getChildAt(1);
        TextView home = (TextView) ((ViewGroup) bar.getChildAt(0)).getChildAt(1);
        int active = ContextCompat.getColor(activity, R.color.bottombar_inactive_color);
        assertEquals(active, claims.getCurrentTextColor());
        assertTrue(active != home.getCurrentTextColor());

        // Reports claim.html as started, so the home tap below is expected to run toLocation(...)
        // with the home URL rather than a plain load.
        client.onPageStarted(webView, PORTAL + "claim.html", null);
        bar.getChildAt(0).performClick();
        assertEquals("toLocation('" + PORTAL + "home.html')", lastScript());
    }

    @Test
    public void menuRowLoadsItsPageAndUnselectsTheTab() {
        view(R.id.menu).performClick();
        // Robolectric's shadow of the application records the most recently shown popup window.
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ((ViewGroup) popup.getContentView()).getChildAt(1).performClick();
        assertEquals(PORTAL + "select_site.html", web.getLastLoadedUrl());
        // -1 means no tab is selected after a menu row is picked.
        assertEquals(-1, ((BottomNavigationBar) view(R.id.bottom_bar)).getCurrentSelectedPosition());
        assertFalse(popup.isShowing());
    }
}
