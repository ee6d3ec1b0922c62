/*
 * Binds the four seat views of the PK seat dialog to its fields by id, and throws when the layout
 * lacks any of them. No click handlers are wired here, because seat clicks reach the dialog
 * through listeners it sets on the seat views itself. unbind clears the fields and throws if it is
 * called a second time.
 */
package com.elnovo.voice.pk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.widget.mic.MicChildView;
import com.elnovo.voice.widget.mic.MicParentView;

public class PkMicSelectDialog_ViewBinding implements Unbinder {
    private PkMicSelectDialog target;

    @UiThread
    public PkMicSelectDialog_ViewBinding(PkMicSelectDialog target, View source) {
        this.target = target;
        target.guestsMcvLl = Utils.findRequiredViewAsType(source, R.id.guest_mic_mcv_ll, "field 'guestsMcvLl'", LinearLayout.class);
        target.guestsMcv = Utils.findRequiredViewAsType(source, R.id.guest_mic_mcv, "field 'guestsMcv'", MicChildView.class);
        target.masterMcv = Utils.findRequiredViewAsType(source, R.id.roomer_mic_mcv, "field 'masterMcv'", MicChildView.class);
        target.view_mpv = Utils.findRequiredViewAsType(source, R.id.vlive_mpv, "field 'view_mpv'", MicParentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PkMicSelectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first is what makes a repeated unbind reach the exception.
        this.target = null;
        target.guestsMcvLl = null;
        target.guestsMcv = null;
        target.masterMcv = null;
        target.view_mpv = null;
    }
}
