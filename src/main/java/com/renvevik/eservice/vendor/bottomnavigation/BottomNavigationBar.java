/*
 * Items are collected with addItem and setFirstSelectedPosition, then initialise builds one child
 * view per item. setTypeface must also come first, since the title typeface is applied only while
 * building. After that, selection changes only recolour the existing views through updateTabs,
 * which finds icon and title by child position. Tab clicks and selectTab notify the listener;
 * initialise and unselectTab do not.
 */
package com.renvevik.eservice.vendor.bottomnavigation;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal bar of tabs (icon over title); its children are the tab views, in item order.
 */
public class BottomNavigationBar extends LinearLayout {
    /**
     * Opaque grey used for the titles of inactive tabs.
     */
    private static final int INACTIVE_TEXT_COLOR = 0xFF757575;

    private final List<BottomNavigationItem> items = new ArrayList<>();
    private OnTabSelectedListener listener;
    private Typeface typeface;
    private int mode;
    private int backgroundStyle;
    private int firstSelectedPosition;
    /**
     * Index of the active tab, or -1 when none is active.
     */
    private int currentPosition = -1;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setBackgroundStyle(int backgroundStyle) {
        this.backgroundStyle = backgroundStyle;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        items.add(item);
        return this;
    }

    public BottomNavigationBar setFirstSelectedPosition(int position) {
        firstSelectedPosition = position;
        return this;
    }

    /** Builds one tab view per item and selects the first selected position without notifying. */
    public void initialise() {
        removeAllViews();
        // Rebuilding clears the old views and the selection, so initialise can be called again
        // after more items are added.
        currentPosition = -1;
        int pad = dp(6);
        for (int i = 0; i < items.size(); i++) {
            BottomNavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            // Icon first and title second, because updateTabs reads them back as child 0 and child
            // 1.
            tab.addView(icon, new LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(getContext());
            title.setText(getContext().getString(item.titleRes));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTypeface(typeface);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setClickable(true);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position, true);
                }
            });
            // Width 0 with weight 1 shares the bar equally, e.g. four tabs on a 1080 px bar are
            // 270 px each.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // A first position outside the items, such as -1, leaves no tab selected.
        if (firstSelectedPosition >= 0 && firstSelectedPosition < items.size()) {
            currentPosition = firstSelectedPosition;
        }
        updateTabs();
    }

    public void selectTab(int position) {
        selectTab(position, true);
    }

    public void selectTab(int position, boolean callListener) {
        // Any position is stored as given; one with no tab leaves every tab inactive, and the
        // listener is called even when the same tab was already selected.
        currentPosition = position;
        updateTabs();
        if (callListener && listener != null) {
            listener.onTabSelected(position);
        }
    }

    public void unselectTab(int position) {
        // Only the active tab can be unselected; any other position changes nothing.
        if (position == currentPosition) {
            currentPosition = -1;
            updateTabs();
        }
    }

    public int getCurrentSelectedPosition() {
        return currentPosition;
    }

    private void updateTabs() {
        // Both bounds apply, so items added after initialise have no view and are skipped until
        // the next initialise.
        for (int i = 0; i < getChildCount() && i < items.size(); i++) {
            BottomNavigationItem item = items.get(i);
            LinearLayout tab = (LinearLayout) getChildAt(i);
            ImageView icon = (ImageView) tab.getChildAt(0);
            TextView title = (TextView) tab.getChildAt(1);
            boolean active = i == currentPosition;
            tab.setSelected(active);
            if (active) {
                // The active colour is a resource id, so every tab that can become active needs
                // setActiveColorResource; getColor with the unset id 0 throws
                // Resources.NotFoundException.
                int color = ContextCompat.getColor(getContext(), item.activeColorRes);
                icon.setImageResource(item.iconRes);
                icon.setColorFilter(color);
                title.setTextColor(color);
            } else {
                // An inactiveIconRes of 0 means none was set, so the active icon is shown untinted
                // instead.
                icon.setImageResource(item.inactiveIconRes != 0 ? item.inactiveIconRes : item.iconRes);
                icon.clearColorFilter();
                title.setTextColor(INACTIVE_TEXT_COLOR);
            }
        }
    }

    private int dp(int value) {
        // Rounds to whole pixels, e.g. dp(6) at density 2.75 is 16.5, rounded to 17.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
