/*
 * Single animation choice, which the menu builder stores through setAnimation.
 */
package com.renvevik.eservice.vendor.powermenu;

/**
 * Show animation of a {@link PowerMenu}.
 */
public enum MenuAnimation {
    SHOWUP_TOP_LEFT
}
