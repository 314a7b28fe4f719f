/*
 * Value holder for one tab; the bar reads its package-visible fields when it builds and recolours
 * tabs. Icon and title are fixed at construction, and the other two are set by chained setters.
 */
package com.renvevik.eservice.vendor.bottomnavigation;

/**
 * One tab of a {@link BottomNavigationBar}: active icon, optional inactive icon, title and active colour.
 */
public class BottomNavigationItem {
    final int iconRes;
    final int titleRes;
    /**
     * 0 means unset, and the bar then shows iconRes for the inactive state too.
     */
    int inactiveIconRes;
    /**
     * A colour resource id, 0 until set.
     */
    int activeColorRes;

    public BottomNavigationItem(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public BottomNavigationItem setActiveColorResource(int colorRes) {
        activeColorRes = colorRes;
        return this;
    }

    public BottomNavigationItem setInactiveIconResource(int iconRes) {
        inactiveIconRes = iconRes;
        return this;
    }
}
