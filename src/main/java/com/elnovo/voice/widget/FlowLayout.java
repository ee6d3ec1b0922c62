/*
 * Works out every child's position while measuring. onMeasure measures the children, then compute
 * walks them in order, wraps rows, and stores each child's final rectangle in its view tag.
 * compute also returns the content width and height, and onLayout only applies the stored
 * rectangles. So this layout overwrites each child's tag, and layout relies on a measure pass over
 * the same children.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * Places children left to right and wraps to a new row when the next one would pass the available
 * width. Children must use MarginLayoutParams, which those declared in XML or added without
 * params get.
 */
public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //自己宽度模式
        int selfWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int selfWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int selfHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int selfHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        //测量子view
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // The right padding is subtracted so a row breaks before crossing it. For example, width
        // 400 with right padding 20 gives a limit of 380, counted from this view's left edge.
        Map<String, Integer> flowLayoutMap = compute((selfWidthSize - getPaddingRight()));
        int modeAndSize;
        if (selfWidthMode == MeasureSpec.EXACTLY) {
            modeAndSize = selfWidthSize;
        } else {
            // Under AT_MOST the content width is used, which equals the limit whenever any row
            // wrapped.
            if (selfWidthMode == MeasureSpec.AT_MOST) {
                //自己是包裹模式，那么就给一个自己算的宽度
                modeAndSize = flowLayoutMap.get("allChildWidth");
            } else {
                // UNSPECIFIED mode measures as zero width.
                modeAndSize = 0;
            }
        }
        int modelAndHeight;
        if (selfHeightMode == MeasureSpec.EXACTLY) {
            modelAndHeight = selfHeightSize;
        } else {
            if (selfHeightMode == MeasureSpec.AT_MOST) {
                //自己是包裹模式，那么就给一个自己算的高度
                modelAndHeight = flowLayoutMap.get("allChildHeight");
            } else {
                // UNSPECIFIED height also takes the content height, unlike UNSPECIFIED width.
                modelAndHeight = flowLayoutMap.get("allChildHeight");
            }
        }
        setMeasuredDimension(modeAndSize, modelAndHeight);

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        View child;
        Rect rect;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            // Reads the Rect that compute stored during the last measure pass; the coordinates are
            // already relative to this view.
            rect = (Rect) getChildAt(i).getTag();
            child.layout(rect.left, rect.top, rect.right, rect.bottom);

        }
    }

    /**
     * Returns allChildWidth and allChildHeight. Example with limit 300, no padding, and three
     * children each 120 wide and 40 tall including margins: the first child is placed at x 0 and
     * the second at x 120. The third would end at 360, which is past 300, so it wraps to x 0, y
     * 40. The result is width 300, because a row wrapped, and height 80.
     */
    private Map<String, Integer> compute(int allwidth) {
        int validViewWidth;//有效宽度
        int validViewHeight;//有效高度
        int childCount = getChildCount();
        int mLeft = getPaddingLeft();
        int mTop = getPaddingTop();
        // Stays true only while every child fits on the first row.
        boolean isLaxout = true;
        int maxChildHeight = 0;

        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            validViewWidth = childAt.getMeasuredWidth();//获取元素中measure的宽
            validViewHeight = childAt.getMeasuredHeight();//获取元素中measure的高
            MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            // Margins are counted into each child's slot, so they space children both along a row
            // and between rows.
            validViewWidth += layoutParams.leftMargin + layoutParams.rightMargin;

            validViewHeight += layoutParams.topMargin + layoutParams.bottomMargin;
            maxChildHeight = Math.max(maxChildHeight, validViewHeight);
            // A row breaks when this child's slot would end past the limit.
            if (mLeft + validViewWidth > allwidth) {
                //超出剩余范围，换行
                mLeft = getPaddingLeft();
                mTop += maxChildHeight;
                // The new row's tallest height starts from this child.
                maxChildHeight = validViewHeight;
                isLaxout = false;
            }
            mLeft += validViewWidth;
            // The rectangle is the slot minus its margins. Left is the slot start plus leftMargin,
            // right is the slot end minus rightMargin, and top and bottom are set the same way.
            Rect rect = new Rect(mLeft - validViewWidth + layoutParams.leftMargin, mTop + layoutParams.topMargin, mLeft - layoutParams.rightMargin, mTop + validViewHeight - layoutParams.bottomMargin);

            childAt.setTag(rect);//把矩形放到元素的tag中
        }
        Map<String, Integer> map = new HashMap<>();
        // Without a wrap the width is where the single row ends: left padding plus all slots, with
        // no right padding added. After a wrap it is the full limit.
        if (isLaxout) {
            map.put("allChildWidth", mLeft);
        } else {
            map.put("allChildWidth", allwidth);
        }
        // The last row's height is added here because mTop only advances on a wrap. With no
        // children the result is top padding plus bottom padding.
        map.put("allChildHeight", (mTop + maxChildHeight + getPaddingBottom()));
        return map;

    }
}
