/*
 * Small badge that shows a level number with white centred text and fixed padding. The type chosen
 * in setLevelInfo decides both the background and the letter prefix.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.blankj.utilcode.util.ConvertUtils;

/**
 * 等级标
 */
public class BGLevelTextView extends TextView {

    public BGLevelTextView(Context context) {
        this(context, null);
    }

    public BGLevelTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BGLevelTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context.obtainStyledAttributes(attrs, R.styleable.BGLevelTextView, 0, 0);
        init(context);
    }

    private void init(Context context) {
        // The padding is 1dp at the top and bottom and 3dp at each side, converted to pixels for
        // the current screen density.
        int p = ConvertUtils.dp2px(1);
        int padding = p * 3;
        setPadding(padding, p, padding, p);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    public void setLevelInfo(int type, String num) {
        // Type 1 gives the bg_org_num background with "V 5" for num "5"; every other type gives
        // bg_main_color_num with "M 5".
        if (type==1){
            setBackgroundResource(R.drawable.bg_org_num);
            setText("V "+num);
        }else {
            setBackgroundResource(R.drawable.bg_main_color_num);
            setText("M "+num);
        }
    }

}
