/*
 * Exposes ApertureView under this name with the two-argument constructor that layout inflation
 * calls.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The speaking aperture around a room seat: the ApertureView under the name the seats use.
 */
public class RoomApertureView extends ApertureView {

    public RoomApertureView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
