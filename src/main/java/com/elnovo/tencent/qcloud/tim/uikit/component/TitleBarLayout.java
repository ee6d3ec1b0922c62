/*
 * Builds a horizontal bar in code from three padded, centred text views: a fixed left label, a
 * title that takes all the spare width, and a right label that starts empty. Callers set the title
 * and attach click listeners afterwards. The views are created once in the constructor and never
 * replaced.
 */
package com.elnovo.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A chat's title bar: back on the left, the title in the middle, an action on the right.
 */
public class TitleBarLayout extends LinearLayout {
    private final TextView left;
    private final TextView title;
    private final TextView right;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The left label's text is fixed here; only its click can be changed, through
        // setOnLeftClickListener.
        left = text(context, "返回");
        title = text(context, "");
        title.setGravity(Gravity.CENTER);
        right = text(context, "");
        addView(left, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // A width of 0 with weight 1 makes the title fill whatever width the two side labels
        // leave.
        addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Padding is given in raw pixels, not dp, so the gaps look smaller on denser screens.
        view.setPadding(24, 0, 24, 0);
        return view;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        left.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        right.setOnClickListener(listener);
    }
}
