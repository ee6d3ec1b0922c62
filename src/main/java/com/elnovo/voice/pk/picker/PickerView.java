/*
 * A NumberPicker fed with a list of strings. setData shows each choice with the unit appended,
 * while the listener receives the bare string from the list. Call setData before relying on
 * selection, since the value-change listener is installed there.
 */
package com.elnovo.voice.pk.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * A wheel of text choices with a unit after each (e.g. "5分"); the listener hears each choice.
 */
public class PickerView extends NumberPicker {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private List<String> data;
    private onSelectListener selectListener;

    public PickerView(Context context) {
        super(context);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The choices, each shown with the unit; hasFooter keeps the wheel from wrapping around. */
    public void setData(List<String> data, boolean hasFooter, String unit) {
        this.data = data;
        if (data.isEmpty()) return;
        String[] shown = new String[data.size()];
        for (int i = 0; i < data.size(); i++) shown[i] = data.get(i) + unit;
        // Clearing the displayed values first means the old array never has to fit the new min–max
        // range while it changes.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(data.size() - 1);
        setDisplayedValues(shown);
        // With hasFooter true the wheel stops at both ends. With false, scrolling past the last
        // choice comes back to the first.
        setWrapSelectorWheel(!hasFooter);
        setOnValueChangedListener((picker, oldVal, newVal) -> {
            // newVal is an index into data. For example, data ["5","10"] with unit "分" shows "5分"
            // and "10分", and picking the second sends "10" without the unit.
            if (selectListener != null) selectListener.onSelect(this.data.get(newVal));
        });
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.selectListener = listener;
    }
}
