/*
 * Paints the PK progress bar as two solid rectangles that meet at a split point. The split is the
 * width times progress over maxProgress. setProgress clamps its value into 0..maxProgress, and
 * every setter calls invalidate so the next onDraw shows the change.
 */
package com.elnovo.voice.pk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The bar of a voice room PK: the red side's share of the votes from the left, the blue side's
 * from the right.
 */
public class AnimDownloadProgressButton extends View {
    /** setState: the bar shows the PK's progress. */
    public static final int DOWNLOADING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float maxProgress = 100;
    private float progress = 50;
    /**
     * Stored and triggers a redraw, but onDraw does not read it.
     */
    private int state;

    public AnimDownloadProgressButton(Context context) {
        super(context);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(float progress) {
        // Clamped into range: with maxProgress 100, a value of 130 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0, Math.min(maxProgress, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Worked example: width 300 px, progress 60, maxProgress 100 gives split 180, so red fills
        // 0–180 and blue fills 180–300. The starting 50 of 100 splits the bar in half.
        float split = getWidth() * progress / maxProgress;
        paint.setColor(Color.rgb(233, 30, 99));
        canvas.drawRect(0, 0, split, getHeight(), paint);
        paint.setColor(Color.rgb(33, 150, 243));
        canvas.drawRect(split, 0, getWidth(), getHeight(), paint);
    }
}
