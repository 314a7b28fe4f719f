package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the refresh header, told about layout, dragging and state changes.
 */
public interface RefreshHeader {

    /** Called once the header is set and laid out, with its height and the maximum drag. */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** Horizontal drag (not called by the stand-in layout). */
    void onHorizontalDrag(float percent, int offset, int maxOffset);

    /** Called when the refresh animation starts, right after the release. */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Called when the header is released past its height and refreshing starts. */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * The layout here never calls this, setPrimaryColors or isSupportHorizontalDrag, and it always
     * moves the header with the content. The library's layout reads the style to place the header.
     */
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called while the header moves; percent is offset / height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    View getView();

    /** Whether horizontal drag is supported. */
    boolean isSupportHorizontalDrag();

    /** Called when refreshing finishes; returns the delay in ms before the header hides. */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /** Called on every state change. */
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
