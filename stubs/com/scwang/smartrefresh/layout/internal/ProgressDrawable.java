package com.scwang.smartrefresh.layout.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Stand-in for the SmartRefreshLayout pull-to-refresh library, which no registry here serves:
 * a plain spinning mark, an open arc turned a step every frame while running.
 */
public class ProgressDrawable extends Drawable {
    private static final long FRAME_MS = 50;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int angle;
    private boolean running;

    /**
     * Turns by rescheduling itself every 50 ms through scheduleSelf, which does nothing while no
     * callback is set. The library's drawable runs on a ValueAnimator and implements Animatable;
     * this one does neither.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            angle = (angle + 30) % 360;
            invalidateSelf();
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME_MS);
        }
    };

    public ProgressDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xff666666);
    }

    public void start() {
        if (!running) {
            running = true;
            scheduleSelf(tick, SystemClock.uptimeMillis() + FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        unscheduleSelf(tick);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        float stroke = Math.max(1f, Math.min(r.width(), r.height()) / 8f);
        paint.setStrokeWidth(stroke);
        oval.set(r);
        oval.inset(stroke, stroke);
        canvas.save();
        canvas.rotate(angle, r.exactCenterX(), r.exactCenterY());
        canvas.drawArc(oval, 0, 270, false, paint);
        canvas.restore();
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
