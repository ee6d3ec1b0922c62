/*
 * A GradientDrawable whose setters return this, so a fill colour and a uniform corner radius can
 * be set in one expression.
 */
package com.elnovo.voice.drawable;

import android.graphics.drawable.GradientDrawable;

/**
 * A solid background with rounded corners, built by chaining: new BGDrawable().color(c).cornerAll(dp).
 */
public class BGDrawable extends GradientDrawable {

    public BGDrawable color(int color) {
        setColor(color);
        return this;
    }

    /** Rounds every corner by the given dp. */
    public BGDrawable cornerAll(int dp) {
        // Converts dp to px with the system display density; for example, 8 dp at density 3 gives
        // a 24 px radius.
        setCornerRadius(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
        return this;
    }
}
