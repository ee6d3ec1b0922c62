/*
 * Replaces the horizontal bar's drawing with a grey full ring, a coloured arc that runs clockwise
 * from the top, and the progress number with a percent sign centred inside the ring.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A download's progress as a ring with its percentage in the middle.
 */
public class RoundProgressBarWidthNumber extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public RoundProgressBarWidthNumber(Context context, AttributeSet attrs) {
        super(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal);
        // A max of 100 makes progress read directly as a percentage; if max is changed later, the
        // arc stays proportional but the text still prints raw progress.
        setMax(100);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Example: a 200×100 view gives stroke 10, size 90 and a ring box from (55,5) to (145,95);
        // the stroke straddles the box edge, so taking one stroke off the size keeps it inside the
        // view.
        float stroke = getHeight() / 10f;
        float size = Math.min(getWidth(), getHeight()) - stroke;
        ring.set((getWidth() - size) / 2, (getHeight() - size) / 2, (getWidth() + size) / 2, (getHeight() + size) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x91, 0x8D, 0xFE));
        // An angle of -90 starts at twelve o'clock, and the sweep is 360 × progress / max: 25 of
        // 100 gives a 90° arc.
        canvas.drawArc(ring, -90, 360f * getProgress() / getMax(), false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 3);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline is moved by -(ascent + descent)/2, with ascent negative, so that the glyphs
        // sit vertically centred.
        canvas.drawText(getProgress() + "%", getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
    }
}
