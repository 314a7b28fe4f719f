/*
 * Collects drawer options through chained with... calls, then build() does all the work in one
 * pass. It fills a FastAdapter with the rows, makes the slider view through DrawerView and a new
 * DrawerHelper, and moves the activity's current content into a new DrawerLayout with the slider
 * beside it. The activity must be set, and its content view already in place, before build() runs.
 * The adapter and layout fields are filled by build() and left package-visible; row clicks close
 * the drawer through closeIfWanted.
 */
package com.renvevik.eservice.drawer;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.renvevik.eservice.R;
import com.renvevik.eservice.ui.drawer.model.DividerItem;
import com.renvevik.eservice.ui.drawer.model.interfaces.DrawerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds the side drawer: a DrawerLayout that wraps the activity's content, with a list of
 * rows (header first, then the given items) as its start drawer.
 */
public class DrawerBuilder {
    /**
     * Null until build() runs.
     */
    FastAdapter<DrawerItem> adapter;
    DrawerLayout drawerLayout;

    private Activity activity;
    private View header;
    /**
     * Pixel height of the header row; WRAP_CONTENT unless withHeaderHeight is called.
     */
    private int headerHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean headerDivider = true;
    private Toolbar toolbar;
    /**
     * Pixel width of the slider; the MATCH_PARENT default makes it as wide as the layout.
     */
    private int drawerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private boolean closeOnClick = true;
    private boolean translucentStatusBar = true;
    private final List<DrawerItem> items = new ArrayList<>();
    private DrawerHelper.OnItemLongClickListener longClickListener;
    private View slider;

    public DrawerBuilder withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public DrawerBuilder withHeader(View header) {
        this.header = header;
        return this;
    }

    public DrawerBuilder withHeaderHeight(int px) {
        headerHeight = px;
        return this;
    }

    public DrawerBuilder withHeaderDivider(boolean headerDivider) {
        this.headerDivider = headerDivider;
        return this;
    }

    public DrawerBuilder withToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public DrawerBuilder withDrawerWidthPx(int px) {
        drawerWidth = px;
        return this;
    }

    public DrawerBuilder withCloseOnClick(boolean closeOnClick) {
        this.closeOnClick = closeOnClick;
        return this;
    }

    public DrawerBuilder withTranslucentStatusBar(boolean translucentStatusBar) {
        this.translucentStatusBar = translucentStatusBar;
        return this;
    }

    public DrawerBuilder addDrawerItems(DrawerItem... drawerItems) {
        // Items keep the order of the calls and follow the header rows in the list.
        items.addAll(Arrays.asList(drawerItems));
        return this;
    }

    public DrawerBuilder withOnItemLongClickListener(DrawerHelper.OnItemLongClickListener listener) {
        longClickListener = listener;
        return this;
    }

    public DrawerHelper build() {
        ItemAdapter<DrawerItem> itemAdapter = new ItemAdapter<>();
        adapter = FastAdapter.with(itemAdapter);
        adapter.withSelectable(true);
        List<DrawerItem> rows = new ArrayList<>();
        // Row order is header, then a divider when headerDivider is set, then the added items;
        // with no header neither of the first two rows is added.
        if (header != null) {
            rows.add(new HeaderItem(header, headerHeight));
            if (headerDivider) {
                rows.add(new DividerItem());
            }
        }
        rows.addAll(items);
        itemAdapter.add(rows);
        // Returning false leaves the click unconsumed, so the adapter's own handling, such as
        // selection, still runs.
        adapter.withOnClickListener((v, a, item, position) -> {
            closeIfWanted();
            return false;
        });
        adapter.withOnLongClickListener((v, a, item, position) -> {
            // The long click counts as consumed only if a listener is set and returns true; the
            // drawer closes either way when closeOnClick is set.
            boolean consumed = longClickListener != null && longClickListener.onItemLongClick(v, position, item);
            closeIfWanted();
            return consumed;
        });

        DrawerHelper helper = new DrawerHelper(this);
        DrawerView drawerView = new DrawerView();
        drawerView.attachContext(activity);
        drawerView.bindHelper(helper);
        slider = drawerView.createView();

        ViewGroup contentFrame = activity.findViewById(android.R.id.content);
        // The first child of the content frame is the layout set with setContentView; when there
        // is none, the drawer wraps no content.
        View content = contentFrame.getChildAt(0);
        drawerLayout = new DrawerLayout(activity);
        if (content != null) {
            // A view can have only one parent, so the content must leave the frame before
            // DrawerLayout takes it, or addView throws IllegalStateException.
            contentFrame.removeView(content);
            drawerLayout.addView(content, new DrawerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        DrawerLayout.LayoutParams sliderParams = new DrawerLayout.LayoutParams(drawerWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        sliderParams.gravity = GravityCompat.START;
        // DrawerLayout treats its first child as the main content and a child with START gravity
        // as the drawer, so the content is added before the slider.
        drawerLayout.addView(slider, sliderParams);
        contentFrame.addView(drawerLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.mipmap.ic_navigation);
            // The toolbar's navigation button opens the drawer; with no toolbar given, no icon or
            // handler is set.
            toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(slider));
        }
        return helper;
    }

    /**
     * Closes the slider after a row click or long click unless withCloseOnClick(false) was called.
     */
    private void closeIfWanted() {
        if (closeOnClick) {
            drawerLayout.closeDrawer(slider);
        }
    }

    /** The header row: the given view at the given height. */
    private static class HeaderItem extends AbstractItem<HeaderItem, RecyclerView.ViewHolder>
            implements DrawerItem<HeaderItem, RecyclerView.ViewHolder> {
        private final View view;
        private final int height;

        HeaderItem(View view, int height) {
            this.view = view;
            this.height = height;
            // With both flags off, the header neither reacts as an enabled row nor takes the
            // selection.
            mEnabled = false;
            mSelectable = false;
        }

        @Override
        public int getType() {
            return R.id.drawer_header_item;
        }

        @Override
        public int getLayoutRes() {
            // No layout is inflated, because getViewHolder(ViewGroup) below hands out the supplied
            // header view, so no layout resource is needed.
            return 0;
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(ViewGroup parent) {
            // The given height is set on the view itself, e.g. withHeaderHeight(200) makes the
            // header row 200 px tall across the full width.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return getViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(View v) {
            return new RecyclerView.ViewHolder(v) {
            };
        }
    }
}
