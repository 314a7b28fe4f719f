package com.renvevik.eservice.drawer;

import android.content.Context;
import android.view.View;

public class DrawerView {

    public View createView() {
        throw null;
    }

    public void bindHelper(DrawerHelper helper) {
        throw null;
    }

    public void attachContext(Context context) {
        throw null;
    }
}
