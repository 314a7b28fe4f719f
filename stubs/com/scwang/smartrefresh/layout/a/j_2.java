package com.scwang.smartrefresh.layout.a;

import android.view.ViewGroup;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the refresh layout as seen by headers and listeners.
 */
public interface j_2 {

    /** Returns the layout view itself. */
    ViewGroup getLayout();

    /** Finishes the running refresh. */
    void a();
}
