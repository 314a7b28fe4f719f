/*
 * Long-presses rows of the drawer's RecyclerView and checks that the app sends the page to the
 * matching page and keeps the bottom tab in step. Row 7 leads to claim.html and selects tab 3. Row
 * 9 leads to pay.html, which has no tab, so no tab stays selected (-1).
 */
package com.renvevik.eservice;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.renvevik.eservice.vendor.bottomnavigation.BottomNavigationBar;

import org.junit.Test;

public class DrawerTest extends MainActivityHarness {

    @Test
    public void longClickOnDrawerRowsLoadsTheirPagesAndSyncsTabs() {
        open(PORTAL + "home.html");
        RecyclerView slider = find(activity.getWindow().getDecorView(), RecyclerView.class);
        BottomNavigationBar bar = view(R.id.bottom_bar);

        slider.findViewHolderForAdapterPosition(7).itemView.performLongClick();
        assertEquals("toLocation('" + PORTAL + "claim.html')", lastScript());
        assertEquals(3, bar.getCurrentSelectedPosition());

        // Lets the work posted by the first long press finish before the second one.
        idle();

        slider.findViewHolderForAdapterPosition(9).itemView.performLongClick();
        assertEquals("toLocation('" + PORTAL + "pay.html')", lastScript());
        assertEquals(-1, bar.getCurrentSelectedPosition());
    }
}
