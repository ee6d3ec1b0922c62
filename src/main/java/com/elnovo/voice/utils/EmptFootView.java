/*
 * The footer's height is 70 dp turned into pixels with the screen density and truncated, for
 * example 210 px at density 3; its width fills the parent.
 */
package com.elnovo.voice.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * A blank footer that keeps a list's last rows clear of the bar fixed below it.
 */
public class EmptFootView extends View {

    public EmptFootView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (70 * context.getResources().getDisplayMetrics().density)));
    }
}
