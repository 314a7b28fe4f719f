/*
 * Immutable row data: the shown title and whether the row is drawn as selected, both fixed at
 * construction.
 */
package com.renvevik.eservice.vendor.powermenu;

/**
 * One row of a {@link PowerMenu}.
 */
public class PowerMenuItem {
    private final String title;
    private final boolean isSelected;

    public PowerMenuItem(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
