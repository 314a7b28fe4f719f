package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the refresh listener.
 */
public interface OnRefreshListener {

    /** Called when a refresh starts. */
    void onRefresh(RefreshLayout refreshLayout);
}
