package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the kernel handed to a header when it is set. The project calls none of its members.
 */
public interface RefreshKernel {
}
