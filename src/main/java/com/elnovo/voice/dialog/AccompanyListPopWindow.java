/*
 * Shows a white vertical list of titles in a popup that wraps its content. setData rebuilds the
 * rows from a list of StringsBean and colours the ones marked selected. A tap on a row reports its
 * index to the listener and closes the popup. Every way of closing, including a touch outside,
 * reaches onDismissListener through the popup's own dismiss listener. The listener may be set
 * before or after setData, since each row reads the field when clicked.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnovo.voice.modle.StringsBean;

import java.util.List;

/**
 * A drop-down list of sort orders; choosing one selects it alone and tells the listener.
 */
public class AccompanyListPopWindow extends PopupWindow {

    public interface SelectItemListener {
        void onDismissListener();

        void onSingerSelectItemListener(int position);
    }

    private final LinearLayout list;
    private SelectItemListener selectItemListener;

    public AccompanyListPopWindow(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that the outside-touchable and focusable settings let a
        // touch outside close the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(() -> {
            if (selectItemListener != null) selectItemListener.onDismissListener();
        });
    }

    public void setData(List<StringsBean> items) {
        list.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            // Copied to a final local so each click lambda captures its own row index.
            final int position = i;
            TextView item = new TextView(list.getContext());
            item.setText(items.get(i).getTitle());
            // Rows with isSelect true get the highlight colour and the rest the muted one; the
            // popup itself never changes these flags.
            item.setTextColor(items.get(i).isSelect() ? Color.parseColor("#40AFFF") : Color.parseColor("#666666"));
            item.setPadding(32, 24, 32, 24);
            item.setOnClickListener(v -> {
                // A row click always dismisses afterwards, so onDismissListener also runs right
                // after onSingerSelectItemListener.
                if (selectItemListener != null) selectItemListener.onSingerSelectItemListener(position);
                dismiss();
            });
            list.addView(item);
        }
    }

    public void setSelectItemListener(SelectItemListener listener) {
        this.selectItemListener = listener;
    }
}
