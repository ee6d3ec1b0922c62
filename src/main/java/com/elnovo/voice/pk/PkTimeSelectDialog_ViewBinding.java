/*
 * Binds the two pickers of the PK time dialog and routes clicks on the confirm title view to the
 * dialog's onClick through a debouncing listener. The confirm view has no dialog field, so
 * view7f080419 keeps it and unbind can remove its listener. unbind nulls the fields and throws if
 * called twice.
 */
package com.elnovo.voice.pk;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.pk.picker.PickerView;

public class PkTimeSelectDialog_ViewBinding implements Unbinder {
    private PkTimeSelectDialog target;
    private View view7f080419;

    @UiThread
    public PkTimeSelectDialog_ViewBinding(final PkTimeSelectDialog target, View source) {
        this.target = target;
        target.firstPv = Utils.findRequiredViewAsType(source, R.id.day_time_rv, "field 'firstPv'", PickerView.class);
        target.secondPv = Utils.findRequiredViewAsType(source, R.id.hour_time_rv, "field 'secondPv'", PickerView.class);
        View view = Utils.findRequiredView(source, R.id.pk_time_title_select_tv, "method 'onClick'");
        this.view7f080419 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PkTimeSelectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.firstPv = null;
        target.secondPv = null;
        // Detaching the listener drops the reference to the dialog that the view held through it.
        this.view7f080419.setOnClickListener(null);
        this.view7f080419 = null;
    }
}
