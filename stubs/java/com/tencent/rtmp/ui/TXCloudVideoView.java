/*
 * Stand-in for LiteAV's video view (a renderer, not rebuilt): an empty view that players and pushers
 * draw into, black as a video's picture is dark behind the live's white chat.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    public TXCloudVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /** Where the debug log sits in the view; the stand-in shows no log, so it keeps the padding. */
    public void setLogMargin(int left, int right, int top, int bottom) {
        // Pads the view itself, which moves its children, whereas the real call only moves the
        // debug log overlay.
        setPadding(left, top, right, bottom);
    }

    public void onDestroy() {
    }
}
