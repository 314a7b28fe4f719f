/*
 * Exposes a DrawerBuilder's adapter and drawer layout by reading its fields on each call, so
 * results track the builder's current state. It also declares callback interfaces for drawer open,
 * slide and close events, item clicks and long clicks, and a view filter.
 */
package com.renvevik.eservice.drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.renvevik.eservice.ui.drawer.model.interfaces.DrawerItem;
import com.mikepenz.fastadapter.FastAdapter;

public class DrawerHelper {
    protected final DrawerBuilder host;
    protected DrawerHelper(DrawerBuilder host) {
        this.host = host;
    }

    /**
     * Fires a full data-set change on the host's current adapter; a host with no adapter yet makes
     * this throw.
     */
    public void refreshAdapter() {
        FastAdapter<DrawerItem> adapter = getAdapter();
        adapter.notifyAdapterDataSetChanged();
    }


    public FastAdapter<DrawerItem> getAdapter() {
        return host.adapter;
    }

    public DrawerLayout getDrawer() {
        return host.drawerLayout;
    }

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerSlide(View drawerView, float slideOffset);

        void onDrawerClosed(View drawerView);
    }


    public interface OnItemClickListener {
        boolean onItemClick(View view, int position, DrawerItem drawerItem);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position, DrawerItem drawerItem);
    }

    public interface DrawerItemFilter {
        boolean accept(View view);
    }
}
