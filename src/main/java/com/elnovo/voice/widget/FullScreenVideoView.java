/*
 * A VideoView whose measured size is whatever its parent offers, instead of a size derived from
 * the video's dimensions.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

import androidx.annotation.Nullable;

public class FullScreenVideoView extends VideoView {

    public FullScreenVideoView(Context context) {
        super(context);
    }

    public FullScreenVideoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FullScreenVideoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize returns the spec's size under EXACTLY and AT_MOST, and the given default
        // 0 under UNSPECIFIED. So a parent that sets no limit gives a zero dimension.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        //fill the size given by the parent, ignoring the video's aspect ratio
        setMeasuredDimension(width, height);
    }
}
