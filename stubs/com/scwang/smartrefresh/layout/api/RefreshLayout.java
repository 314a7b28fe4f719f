package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the refresh layout as seen by headers and listeners.
 */
public interface RefreshLayout {

    /** Returns the layout view itself. */
    ViewGroup getLayout();

    /** Finishes the running refresh. */
    void finishRefresh();
}
