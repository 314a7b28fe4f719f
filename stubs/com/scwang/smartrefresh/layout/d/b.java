package com.scwang.smartrefresh.layout.d;

import android.content.res.Resources;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * density helper.
 */
public class b {

    /** Converts dp to pixels. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
