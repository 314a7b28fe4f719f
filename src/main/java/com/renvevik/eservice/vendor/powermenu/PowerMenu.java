/*
 * PowerMenuBuilder collects items and looks; build() passes the whole builder to the private
 * constructor, which creates every row once and wraps the list in a PopupWindow. Items added to
 * the builder after build() do not reach that menu. showAsDropDown places the pop-up under an
 * anchor and dismiss closes it. A row click only calls the listener, so the listener must call
 * dismiss() to close the menu.
 */
package com.renvevik.eservice.vendor.powermenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down pop-up list; its content view is a vertical LinearLayout whose children are the rows (TextViews).
 */
public class PowerMenu {
    private final PopupWindow popupWindow;

    private PowerMenu(final PowerMenuBuilder builder) {
        Context context = builder.context;
        // Radius, shadow and row padding are given in dp and scaled by the display density, e.g.
        // density 2 gives 32 px side padding and 24 px top and bottom padding.
        float density = context.getResources().getDisplayMetrics().density;
        int padH = Math.round(16 * density);
        int padV = Math.round(12 * density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < builder.items.size(); i++) {
            final int position = i;
            final PowerMenuItem item = builder.items.get(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
            // CENTER_VERTICAL is always added, so the configured gravity sets only the horizontal
            // alignment.
            row.setGravity(builder.textGravity | Gravity.CENTER_VERTICAL);
            row.setTypeface(builder.textTypeface);
            row.setPadding(padH, padV, padH, padV);
            // Selection is fixed per item at construction: a selected row gets the selected text
            // colour on the selected background, and other rows get the normal colour on a
            // transparent background.
            row.setTextColor(item.isSelected() ? builder.selectedTextColor : builder.textColor);
            row.setBackgroundColor(item.isSelected() ? builder.selectedMenuColor : Color.TRANSPARENT);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.listener != null) {
                        // position is the row's zero-based index, in the order the items were
                        // added.
                        builder.listener.onItemClick(position, item);
                    }
                }
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.menuColor);
        // For example, a radius of 10 at density 3 gives 30 px corners.
        background.setCornerRadius(builder.menuRadius * density);
        // The true argument makes the pop-up focusable, so it takes key input such as back, which
        // closes it; the height always wraps the rows.
        popupWindow = new PopupWindow(list, builder.width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(background);
        popupWindow.setElevation(builder.menuShadow * density);
        // With outside touches allowed, a tap outside the pop-up closes it.
        popupWindow.setOutsideTouchable(true);
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    /**
     * Collects the items and looks of a {@link PowerMenu}.
     */
    public static class PowerMenuBuilder {
        private final Context context;
        private final List<PowerMenuItem> items = new ArrayList<>();
        private MenuAnimation animation;
        /**
         * Corner radius and elevation, in dp; both are 0 unless set.
         */
        private float menuRadius;
        private float menuShadow;
        /**
         * Defaults are black text, a white menu and light grey behind selected rows.
         */
        private int textColor = Color.BLACK;
        private int textGravity = Gravity.START;
        private Typeface textTypeface;
        /**
         * Text size in sp.
         */
        private int textSize = 14;
        private int selectedTextColor = Color.BLACK;
        private int menuColor = Color.WHITE;
        private int selectedMenuColor = Color.LTGRAY;
        /**
         * Typed for PowerMenuItem, so a click passes the row's own item.
         */
        private OnPowerMenuItemClickListener<PowerMenuItem> listener;
        /**
         * A pixel width or a LayoutParams constant; WRAP_CONTENT fits the widest row.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;

        public PowerMenuBuilder(Context context) {
            this.context = context;
        }

        public PowerMenuBuilder addItem(PowerMenuItem item) {
            items.add(item);
            return this;
        }

        public PowerMenuBuilder setAnimation(MenuAnimation animation) {
            this.animation = animation;
            return this;
        }

        public PowerMenuBuilder setMenuRadius(float radius) {
            menuRadius = radius;
            return this;
        }

        public PowerMenuBuilder setMenuShadow(float shadow) {
            menuShadow = shadow;
            return this;
        }

        public PowerMenuBuilder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public PowerMenuBuilder setTextGravity(int gravity) {
            textGravity = gravity;
            return this;
        }

        public PowerMenuBuilder setTextTypeface(Typeface typeface) {
            textTypeface = typeface;
            return this;
        }

        public PowerMenuBuilder setTextSize(int sp) {
            textSize = sp;
            return this;
        }

        public PowerMenuBuilder setSelectedTextColor(int color) {
            selectedTextColor = color;
            return this;
        }

        public PowerMenuBuilder setMenuColor(int color) {
            menuColor = color;
            return this;
        }

        public PowerMenuBuilder setSelectedMenuColor(int color) {
            selectedMenuColor = color;
            return this;
        }

        public PowerMenuBuilder setOnMenuItemClickListener(OnPowerMenuItemClickListener<PowerMenuItem> listener) {
            this.listener = listener;
            return this;
        }

        public PowerMenuBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        /**
         * Each call builds a new, separate menu from the builder's current state.
         */
        public PowerMenu build() {
            return new PowerMenu(this);
        }
    }
}
