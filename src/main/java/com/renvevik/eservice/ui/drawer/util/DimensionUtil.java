/*
 * Converts dp to whole pixels; e.g. density 2.625 turns 5 dp into 13.125, rounded to 13.
 */
package com.renvevik.eservice.ui.drawer.util;

import android.content.res.Resources;

/**
 * Converts dp to pixels with the system display density.
 */
public class DimensionUtil {

    public static int fromDp(int dp) {
        // Resources.getSystem() needs no Context, so the density is the system display's.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
