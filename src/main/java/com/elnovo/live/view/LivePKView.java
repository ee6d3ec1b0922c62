/*
 * Draws the PK score bar: two coloured text halves that share the width by weight, following the
 * two incomes. setWin writes the result into the left half.
 */
package com.elnovo.live.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The bar of a live PK: the two hosts' incomes side by side, each side as wide as its share, and
 * the result when it ends.
 */
public class LivePKView extends LinearLayout {
    /** setWin's results, as PkInfoBean.isWin gives them. */
    public static final int WIN = 1;
    public static final int LOSS = 2;
    public static final int DRAW = 3;

    /**
     * The host's own side, in pink.
     */
    private final TextView left;
    /**
     * The opponent's side, in blue.
     */
    private final TextView right;

    public LivePKView(Context context) {
        this(context, null);
    }

    public LivePKView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        left = side(context, Color.rgb(233, 30, 99));
        right = side(context, Color.rgb(33, 150, 243));
        setInit();
    }

    private TextView side(Context context, int color) {
        TextView view = new TextView(context);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        // Width 0 with weight 1, so only the weights decide each side's share.
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /** Both sides at zero, half the bar each. */
    public void setInit() {
        setProgress(0, 0);
    }

    /**
     * Both weights are 1 when both values are 0. Otherwise each weight is its value, with a floor
     * of 1 so a side stays visible. For example, 300 and 100 gives 75% and 25%, and 0 and 50 gives
     * 1/51 and 50/51.
     */
    public void setProgress(int mine, int other) {
        left.setText(String.valueOf(mine));
        right.setText(String.valueOf(other));
        ((LayoutParams) left.getLayoutParams()).weight = mine + other == 0 ? 1 : Math.max(mine, 1);
        ((LayoutParams) right.getLayoutParams()).weight = mine + other == 0 ? 1 : Math.max(other, 1);
        // Weights only take effect after a new layout pass.
        requestLayout();
    }

    /** Shows the result, from the host's side: WIN, LOSS or DRAW. */
    public void setWin(int result) {
        // Only the left half's text changes. The right half still shows its number.
        left.setText(result == WIN ? "胜" : result == LOSS ? "负" : "平");
    }
}
