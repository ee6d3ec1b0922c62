/*
 * Stand-in for SVGAPlayer's view (a renderer, not rebuilt): shows nothing; an animation that is
 * started plays its first loop at once, on the main thread: with a loop count it then finishes,
 * without one (the library's default, looping for ever) it reports the loop's repeat.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGACallback callback;
    private int loops;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        post(() -> {
            if (callback == null) return;
            if (loops > 0) callback.onFinished();
            else callback.onRepeat();
        });
    }

    /**
     * Does nothing, while SVGAPlayer stops the running animation.
     */
    public void stopAnimation() {
    }
}
