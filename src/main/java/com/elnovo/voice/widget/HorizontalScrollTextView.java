/*
 * A TextView whose constructors only pass their arguments to the base class. Its single change is
 * to report focus as held at all times, regardless of where input focus really is.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HorizontalScrollTextView extends TextView {
    public HorizontalScrollTextView(Context context) {
        super(context);
    }

    public HorizontalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 始终视为获得焦点，使跑马灯滚动生效
    @Override
    public boolean isFocused() {
        return true;
    }
}
