/*
 * Floats a heart up from the bottom of the layout each time a like arrives. Every heart is its own
 * TextView that animates and then removes itself.
 */
package com.elnovo.live.heart;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Random;

/**
 * Where the hearts of a live's likes float up from the bottom and fade.
 */
public class HeartLayout extends FrameLayout {
    /**
     * Each heart gets one of these four colours, picked at random.
     */
    private static final int[] COLORS = {Color.RED, Color.MAGENTA, Color.rgb(255, 105, 180), Color.rgb(255, 140, 0)};
    private final Random random = new Random();

    public HeartLayout(Context context) {
        super(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sends up one heart. */
    public void addFavor() {
        // A new view is made per heart, so hearts can overlap while they animate.
        final TextView heart = new TextView(getContext());
        heart.setText("❤");
        heart.setTextSize(24);
        heart.setTextColor(COLORS[random.nextInt(COLORS.length)]);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL;
        addView(heart, params);
        // The heart rises 80% of the view's height and drifts sideways by between -60 and 59
        // pixels, the result of nextInt(120) - 60. It fades out over 2000 ms and then removes its
        // own view, so finished hearts don't pile up. Before layout the height is 0, and then the
        // heart only drifts sideways.
        heart.animate().translationY(-getHeight() * 0.8f).translationX(random.nextInt(120) - 60).alpha(0f)
                .setDuration(2000).withEndAction(() -> removeView(heart)).start();
    }
}
