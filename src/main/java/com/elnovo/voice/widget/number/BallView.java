/*
 * A centred text view that starts out showing a question mark. start bounces it up and down
 * without end after a delay; stop cancels that, resets the offset and shows the given text;
 * relaseText puts the question mark back. randomBall is a separate static helper that draws
 * numbers for the balls.
 */
package com.elnovo.voice.widget.number;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Random;

/**
 * One ball of the number game: shows "?" until drawn, jumps while the draw runs and stops on the
 * number it is given.
 */
public class BallView extends AppCompatTextView {

    /** How a drawn number is written on a ball. */
    public static final DecimalFormat format = new DecimalFormat("0");

    /**
     * Holds the animator from the latest start only, and stop cancels only that one, so each start
     * should be paired with a stop.
     */
    private ObjectAnimator jump;

    public BallView(Context context) {
        this(context, null);
    }

    public BallView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("?");
    }

    /** Fills list with count numbers, each from 0 to max - 1. */
    public static void randomBall(List<Integer> list, int count, int max) {
        // Clears list first, so the result holds exactly count entries, and values may repeat:
        // count 3 with max 10 can give 4, 4, 9. max must be positive, or nextInt throws.
        list.clear();
        Random random = new Random();
        for (int i = 0; i < count; i++) {
            list.add(random.nextInt(max));
        }
    }

    /** Starts jumping after delay milliseconds. */
    public void start(int delay) {
        // Height is read now, so a ball not yet laid out (height 0) moves by zero; a 100 px ball
        // rises 50 px and comes back once every 300 ms.
        jump = ObjectAnimator.ofFloat(this, "translationY", 0, -getHeight() / 2f, 0);
        jump.setRepeatCount(ValueAnimator.INFINITE);
        jump.setDuration(300);
        jump.setStartDelay(delay);
        jump.start();
    }

    /** Stops jumping and shows value. */
    public void stop(String value) {
        if (jump != null) {
            jump.cancel();
        }
        // cancel leaves the ball wherever the jump had reached, so the offset is reset to seat it
        // back in place.
        setTranslationY(0);
        setText(value);
    }

    /** Back to the undrawn "?". */
    public void relaseText() {
        setText("?");
    }
}
