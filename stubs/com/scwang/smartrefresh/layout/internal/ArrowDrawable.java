/*
 * Fills a grey down arrow in its bounds: a shaft a fifth as wide down to 55% height, then a head
 * spanning 15% to 85% width.
 */
package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * a plain downward arrow, one solid path filling the bounds.
 */
public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArrowDrawable() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xff666666);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float w = r.width();
        float h = r.height();
        float cx = r.left + w / 2f;
        float shaft = w / 10f;
        float headTop = r.top + h * 0.55f;
        path.reset();
        path.moveTo(cx - shaft, r.top);
        path.lineTo(cx + shaft, r.top);
        path.lineTo(cx + shaft, headTop);
        path.lineTo(r.left + w * 0.85f, headTop);
        path.lineTo(cx, r.bottom);
        path.lineTo(r.left + w * 0.15f, headTop);
        path.lineTo(cx - shaft, headTop);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
