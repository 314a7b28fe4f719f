package com.renvevik.eservice.ui.drawer.model.interfaces;

import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;

/**
 * A row of the side drawer; used raw as the item type of the drawer's FastAdapter.
 */
public interface DrawerItem<T, VH extends RecyclerView.ViewHolder> extends IItem<T, VH> {
}
