/*
 * Handles only a header and pull-down refresh. The library's footer and load-more, two-level
 * refresh and nested scrolling are absent.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * a ViewGroup holding a header above its content. A downward drag (past the touch slop, moved by
 * half the finger distance) while the content is at its top pulls header and content down; released
 * past the header height it refreshes, otherwise it springs back. Children are offset, not animated.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    /**
     * An empty kernel, so a header cannot move the spinner or set the state through it as it can
     * with the library's kernel.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
    };
    private final Runnable hideHeader = new Runnable() {
        @Override
        public void run() {
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    };
    private RefreshHeader header;
    private OnRefreshListener listener;
    private int headerHeight = DensityUtil.dp2px(60.0F);
    private boolean headerInitialized;
    private boolean refreshEnabled = true;
    private RefreshState state = RefreshState.None;
    private int spinner;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Enables or disables pulling to refresh. */
    public void setEnableRefresh(boolean enabled) {
        refreshEnabled = enabled;
    }

    /** Sets the header, replacing any previous one. */
    public void setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        headerInitialized = false;
        addView(header.getView());
    }

    /** Sets the header height in dp. */
    public void setHeaderHeight(float heightDp) {
        headerHeight = DensityUtil.dp2px(heightDp);
        headerInitialized = false;
        requestLayout();
    }

    /** Sets the refresh listener. */
    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    /** Finishes refreshing: the header hides after the delay it asks for. */
    @Override
    public void finishRefresh() {
        if (state != RefreshState.Refreshing) {
            return;
        }
        int delay = header.onFinish(this, true);
        setState(RefreshState.RefreshFinish);
        postDelayed(hideHeader, delay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int w = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isHeader(child)) {
                child.measure(w, MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY));
            } else {
                child.measure(w, h);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int bottom) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + spinner;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childTop = isHeader(child) ? top - headerHeight : top;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
        }
        if (header != null && !headerInitialized) {
            headerInitialized = true;
            header.onInitialized(kernel, headerHeight, maxDragHeight());
        }
    }

    /**
     * Pulls are noticed only by intercepting touches. The library also takes them from nested
     * scrolling children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && startDrag(ev.getY())) {
                    drag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev.getY())) {
                    drag(ev.getY());
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    release(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release(false);
                }
                return true;
            default:
                return dragging;
        }
    }

    private boolean isHeader(View child) {
        return header != null && child == header.getView();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!isHeader(child)) {
                return child;
            }
        }
        return null;
    }

    private int maxDragHeight() {
        return (int) (headerHeight * 2.5f);
    }

    private boolean canPull() {
        return isEnabled() && refreshEnabled && header != null && content() != null && state == RefreshState.None;
    }

    private boolean startDrag(float y) {
        if (y - downY > touchSlop && canPull() && !content().canScrollVertically(-1)) {
            dragging = true;
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    private void drag(float y) {
        int offset = (int) Math.min(maxDragHeight(), Math.max(0f, (y - downY) * DRAG_RATE));
        moveSpinner(offset, true);
        if (offset <= 0) {
            setState(RefreshState.None);
        } else if (offset >= headerHeight) {
            setState(RefreshState.ReleaseToRefresh);
        } else {
            setState(RefreshState.PullDownToRefresh);
        }
    }

    private void release(boolean up) {
        if (up && state == RefreshState.ReleaseToRefresh) {
            // Goes straight to Refreshing with the spinner set at header height. The library first
            // passes through RefreshReleased while it animates there.
            setState(RefreshState.Refreshing);
            moveSpinner(headerHeight, false);
            header.onReleased(this, headerHeight, maxDragHeight());
            header.onStartAnimator(this, headerHeight, maxDragHeight());
            if (listener != null) {
                listener.onRefresh(this);
            }
        } else {
            moveSpinner(0, false);
            setState(RefreshState.None);
        }
    }

    private void moveSpinner(int offset, boolean isDragging) {
        int delta = offset - spinner;
        if (delta == 0) {
            return;
        }
        spinner = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).offsetTopAndBottom(delta);
        }
        invalidate();
        if (header != null) {
            header.onMoving(isDragging, offset / (float) headerHeight, offset, headerHeight, maxDragHeight());
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState != newState) {
            state = newState;
            header.onStateChanged(this, oldState, newState);
        }
    }
}
