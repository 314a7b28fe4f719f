/*
 * Configured with chained with... calls, then bound by FastAdapter: bindView reads the selection
 * state from the base item and picks the selected or default colours every time a row is shown.
 * Name and icon are resource ids, so both must be set before the row is bound.
 */
package com.renvevik.eservice.ui.drawer.model;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.renvevik.eservice.R;
import com.renvevik.eservice.ui.drawer.model.interfaces.DrawerItem;

import java.util.List;

/**
 * A drawer row with an icon and a name; a selected row uses the selected colours.
 */
public class ItemBuilder extends AbstractItem<ItemBuilder, ItemBuilder.ViewHolder>
        implements DrawerItem<ItemBuilder, ItemBuilder.ViewHolder> {
    private int name;
    private int icon;
    /**
     * Null means no selected text colour, so a selected row keeps the default name colour.
     */
    private Integer selectedTextColor;
    private Integer selectedIconColor;
    private Typeface typeface;

    public ItemBuilder withName(int stringRes) {
        name = stringRes;
        return this;
    }

    public ItemBuilder withIcon(int mipmapRes) {
        icon = mipmapRes;
        return this;
    }

    public ItemBuilder withSelectedTextColor(int color) {
        selectedTextColor = color;
        return this;
    }

    public ItemBuilder withSelectedIconColor(int color) {
        selectedIconColor = color;
        return this;
    }

    public ItemBuilder withTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    @Override
    public int getType() {
        // The layout id serves as the view type, so these rows are recycled only with each other.
        return R.layout.drawer_item_primary;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_item_primary;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        holder.name.setText(name);
        holder.name.setTypeface(typeface);
        // The colour is set on every bind because holders are recycled; a holder that showed a
        // selected row would otherwise keep its selected colour when reused for an unselected one.
        holder.name.setTextColor(isSelected() && selectedTextColor != null ? selectedTextColor
                : ContextCompat.getColor(holder.itemView.getContext(), R.color.drawer_name_color));
        holder.icon.setImageResource(icon);
        if (isSelected() && selectedIconColor != null) {
            holder.icon.setColorFilter(selectedIconColor);
        } else {
            // Clearing the filter removes a tint left on a recycled icon by an earlier selected
            // row.
            holder.icon.clearColorFilter();
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;

        ViewHolder(View view) {
            super(view);
            // Both views come from drawer_item_primary and must exist there under these ids.
            icon = view.findViewById(R.id.drawer_item_icon);
            name = view.findViewById(R.id.drawer_item_name);
        }
    }
}
