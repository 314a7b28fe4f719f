package com.scwang.smartrefresh.layout.a;

import android.view.View;

import com.scwang.smartrefresh.layout.b.b;
import com.scwang.smartrefresh.layout.b.c_2;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * the refresh header, told about layout, dragging and state changes.
 */
public interface g_2 {

    /** Called once the header is set and laid out, with its height and the maximum drag. */
    void a(i_2 kernel, int height, int maxDragHeight);

    /** Horizontal drag (not called by the stand-in layout). */
    void a(float percent, int offset, int maxOffset);

    /** Called when the refresh animation starts, right after the release. */
    void b(j_2 refreshLayout, int height, int maxDragHeight);

    /** Called when the header is released past its height and refreshing starts. */
    void a(j_2 refreshLayout, int height, int maxDragHeight);

    c_2 getSpinnerStyle();

    void setPrimaryColors(int... colors);

    /** Called while the header moves; percent is offset / height. */
    void a(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    View getView();

    /** Whether horizontal drag is supported. */
    boolean a();

    /** Called when refreshing finishes; returns the delay in ms before the header hides. */
    int a(j_2 refreshLayout, boolean success);

    /** Called on every state change. */
    void a(j_2 refreshLayout, b oldState, b newState);
}
