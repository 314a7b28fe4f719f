/*
 * Reports each scroll change to one optional listener, giving only the new vertical offset.
 */
package com.renvevik.eservice.view;

import android.content.Context;
import android.webkit.WebView;

/**
 * A WebView that reports its vertical scroll position to a listener.
 */
public class EServiceWebView extends WebView {

    public interface ScrollChangeListener {
        void onScrollChanged(int scrollY);
    }

    private ScrollChangeListener listener;

    /**
     * Only this constructor exists, so layout inflation, which calls the (Context, AttributeSet)
     * constructor, cannot create the view; it must be made in code.
     */
    public EServiceWebView(Context context) {
        super(context);
    }

    public void setOnScrollListener(ScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Only t, the new top offset, is passed on; the horizontal and old offsets are dropped.
        if (listener != null) {
            listener.onScrollChanged(t);
        }
    }
}
