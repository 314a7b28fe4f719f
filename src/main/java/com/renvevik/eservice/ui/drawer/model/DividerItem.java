/*
 * A non-interactive drawer row whose view is inflated from drawer_item_divider; its view holder
 * only wraps that view, since nothing is bound to it.
 */
package com.renvevik.eservice.ui.drawer.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.renvevik.eservice.R;
import com.renvevik.eservice.ui.drawer.model.interfaces.DrawerItem;

/**
 * A thin line between drawer rows; neither selectable nor clickable.
 */
public class DividerItem extends AbstractItem<DividerItem, DividerItem.ViewHolder>
        implements DrawerItem<DividerItem, DividerItem.ViewHolder> {

    public DividerItem() {
        // With both flags off, the adapter treats the divider as disabled and never selects it.
        mEnabled = false;
        mSelectable = false;
    }

    @Override
    public int getType() {
        // The layout id doubles as the view type, so dividers are recycled only with other
        // dividers.
        return R.layout.drawer_item_divider;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.drawer_item_divider;
    }

    @Override
    public ViewHolder getViewHolder(View v) {
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
