/*
 * Shows a transparent hint dialog built from the auth_hint_dialog layout. show first displays it
 * through the base class and then sets its width factor to 0.8.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.BaseDialog;

public class AuthHintDialog extends BaseDialog {
    public AuthHintDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        setWith(0.8f);
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    @Override
    public int setRes() {
        return R.layout.auth_hint_dialog;
    }
}
