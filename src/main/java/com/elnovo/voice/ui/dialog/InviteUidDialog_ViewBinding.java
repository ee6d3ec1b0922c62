/*
 * ButterKnife binding for InviteUidDialog: it looks up the text field and the OK view and stores
 * them in the dialog's fields. unbind() clears them and throws if called again.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class InviteUidDialog_ViewBinding implements Unbinder {
    private InviteUidDialog target;

    /**
     * With no root view given, the dialog window's decor view is used as the root to search.
     */
    @UiThread
    public InviteUidDialog_ViewBinding(InviteUidDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InviteUidDialog_ViewBinding(InviteUidDialog target, View source) {
        this.target = target;

        target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
        // ok is looked up as a plain View with no type cast, so any widget type with this id is
        // accepted.
        target.ok = Utils.findRequiredView(source, R.id.ok, "field 'ok'");
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteUidDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ed = null;
        target.ok = null;
    }
}
