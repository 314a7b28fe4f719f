/*
 * The library has more states, among them RefreshReleased and the load-more ones.
 */
package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the refresh states.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish
}
