/*
 * Adds nothing to CuckooEventHallDanMuView: both constructors pass straight through, and the
 * two-argument one is the one layout inflation calls.
 */
package com.elnovo.voice.widget.barrage;

import android.content.Context;
import android.util.AttributeSet;

import com.elnovo.voice.widget.CuckooEventHallDanMuView;

/**
 * A barrage stream of the event hall: the hall's danmaku view under the name the hall uses.
 */
public class BarrageView extends CuckooEventHallDanMuView {

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
