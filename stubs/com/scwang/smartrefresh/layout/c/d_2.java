package com.scwang.smartrefresh.layout.c;

import com.scwang.smartrefresh.layout.a.j_2;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the refresh listener.
 */
public interface d_2 {

    /** Called when a refresh starts. */
    void a(j_2 refreshLayout);
}
