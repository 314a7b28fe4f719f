/*
 * Builds a white vertical RecyclerView list over the helper's adapter. attachContext and
 * bindHelper must both run before createView, which reads both fields.
 */
package com.renvevik.eservice.drawer;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DrawerView {
    private Context context;
    private DrawerHelper helper;

    public View createView() {
        RecyclerView slider = new RecyclerView(context);
        slider.setLayoutManager(new LinearLayoutManager(context));
        slider.setBackgroundColor(Color.WHITE);
        // Each call returns a new list view that shares the same adapter.
        slider.setAdapter(helper.getAdapter());
        return slider;
    }

    public void bindHelper(DrawerHelper helper) {
        this.helper = helper;
    }

    public void attachContext(Context context) {
        this.context = context;
    }
}
