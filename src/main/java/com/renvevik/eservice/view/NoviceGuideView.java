/*
 * Builds a dimmed full-screen overlay with one centred white hint and removes it from the given
 * root on any tap. The constructor does not attach the view, so the caller must add it to the same
 * FrameLayout it passes as root, or the tap will not take it away.
 */
package com.renvevik.eservice.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.renvevik.eservice.R;

/**
 * First-run guide: a dimmed full-screen overlay with a short hint that removes itself from its
 * root when tapped.
 */
public class NoviceGuideView extends FrameLayout {

    public NoviceGuideView(Context context, final FrameLayout root) {
        super(context);
        // ARGB colour with alpha 0x99 over black, so the screen behind shows through dimmed.
        setBackgroundColor(0x99000000);

        TextView text = new TextView(context);
        text.setText(R.string.eservice_novice_guide);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setGravity(Gravity.CENTER);
        // 24 dp turned into pixels: at density 2 this is 48 px on every side.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setOnClickListener(v -> root.removeView(this));
    }
}
