/*
 * Builds a vertical list of text rows from items, colours the row whose bean is marked selected
 * differently, and shows the list as a drop-down under an anchor. A tap reports the row's position
 * in items to the listener, if one is set, and then dismisses the window. The listener is read
 * when the tap happens, so it may be set after construction.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnovo.voice.modle.PopWindowItemBean;

import java.util.List;

/**
 * A drop-down of the newcomers' sex filter; the selected entry is marked, and a tap hands its index
 * to the listener and closes the window.
 */
public class MoshinPopWindow extends PopupWindow {

    private SexSelectListener sexSelectListener;

    public MoshinPopWindow(Context context, List<PopWindowItemBean> items) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < items.size(); i++) {
            // A per-row copy of i, so that each row's listener reports its own position; the value
            // is the list position, not any id from the bean.
            final int index = i;
            TextView item = new TextView(context);
            item.setPadding(30, 20, 30, 20);
            item.setText(items.get(i).getTitle());
            // Selection is read only once, here, so later changes to the beans' select flags do
            // not recolour the rows.
            item.setTextColor(items.get(i).isSelect() ? Color.rgb(0x91, 0x8D, 0xFE) : Color.DKGRAY);
            item.setOnClickListener(v -> {
                if (sexSelectListener != null) {
                    sexSelectListener.onSexSelect(index);
                }
                // Runs whether or not a listener is set, so a tap always closes the window.
                dismiss();
            });
            layout.addView(item);
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With focusable and outside-touchable set, plus a background drawable, a tap outside the
        // window or the back key dismisses it; ColorDrawable(0) is fully transparent.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showPopupWindow(View anchor) {
        showAsDropDown(anchor);
    }

    public void setSexSelectListener(SexSelectListener sexSelectListener) {
        this.sexSelectListener = sexSelectListener;
    }

    public interface SexSelectListener {
        void onSexSelect(int index);
    }
}
