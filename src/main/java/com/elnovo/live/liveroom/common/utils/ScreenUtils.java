/*
 * Reads the display size from the context's resources.
 */
package com.elnovo.live.liveroom.common.utils;

import android.content.Context;

/**
 * Sizes of the screen the context is shown on.
 */
public class ScreenUtils {

    /** The screen's height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
