/*
 * Draws three stroked concentric circles, a third of a cycle apart, and animates them by advancing
 * one shared phase on each draw.
 */
package com.elnovo.tencent.qcloud.tim.uikit.voice.water;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings that spread out from the centre while a voice message is being recorded.
 */
public class WaterRippleView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cycle position in [0, 1), advanced by 0.02 per frame, so a full cycle takes 50 frames, about
     * 1.5 s at the 30 ms delay.
     */
    private float phase;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.parseColor("#7B4DFF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < 3; i++) {
            // For example, phase 0.5 gives radii of 0.5, 0.83 and 0.17 of max.
            float r = ((phase + i / 3f) % 1f) * max;
            // Alpha falls with the radius, from 255 at the centre to 0 at max, so the rings fade
            // as they grow.
            paint.setAlpha((int) (255 * (1 - r / max)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        }
        // The loop reschedules itself only while the view is visible; once hidden, it stops after
        // the current frame.
        if (getVisibility() == VISIBLE) {
            phase = (phase + 0.02f) % 1f;
            postInvalidateDelayed(30);
        }
    }
}
