/*
 * Receives the zero-based row position and the item shown in that row.
 */
package com.renvevik.eservice.vendor.powermenu;

/**
 * Called when a row of a {@link PowerMenu} is clicked.
 */
public interface OnPowerMenuItemClickListener<T> {
    void onItemClick(int position, T item);
}
