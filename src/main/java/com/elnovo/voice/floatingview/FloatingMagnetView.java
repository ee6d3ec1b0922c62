/*
 * Handles the whole gesture in onTouchEvent. Down records the finger and view positions, and move
 * places the view at its start plus the finger's travel. Up either snaps the view to the nearer
 * side or treats the touch as a click. Subclasses override dealClickEvent to react to clicks.
 */
package com.elnovo.voice.floatingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A view that can be dragged around its container and then snaps to the nearer side; a tap that
 * does not move it is a click, handled by dealClickEvent.
 */
public class FloatingMagnetView extends FrameLayout {
    /**
     * The pixels the finger must travel on either axis before the touch counts as a drag; for
     * example, moving 8 px right and 4 px down is still a tap.
     */
    private static final int TOUCH_SLOP = 10;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean moved;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // The view's start position, so each move adds the finger's total travel to it
                // instead of stepping from the last move.
                downX = getX();
                downY = getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // Once moved is true it stays true until the next down, even if the finger comes
                // back to where it started.
                if (Math.abs(dx) > TOUCH_SLOP || Math.abs(dy) > TOUCH_SLOP) moved = true;
                // The view follows the finger even within the slop; the slop only decides what
                // happens on up.
                setX(downX + dx);
                setY(downY + dy);
                break;
            case MotionEvent.ACTION_UP:
                if (moved) moveToEdge();
                else dealClickEvent();
                break;
            default:
                break;
        }
        // Consumes every event so the rest of the gesture keeps coming here.
        return true;
    }

    @Override
    public boolean performClick() {
        dealClickEvent();
        return super.performClick();
    }

    /** Snaps to the left or right side of the container, whichever is nearer. */
    public void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) return;
        float middle = parent.getWidth() / 2f;
        // Compares the view's centre with the container's middle. For example, in a 1080 px
        // container a 200 px view at x 300 has its centre at 400 < 540 and goes to 0, while at x
        // 500 its centre is 600 and it goes to 880. Only x animates; y stays where the view was
        // dropped.
        animate().x(getX() + getWidth() / 2f < middle ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }

    protected void dealClickEvent() {
    }
}
