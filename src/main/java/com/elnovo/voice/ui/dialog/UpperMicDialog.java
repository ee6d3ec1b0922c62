/*
 * Shows the upper_mic_dialog layout as a transparent dialog pinned to the bottom of the screen and
 * stretched to full width each time it is shown.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.BaseDialog;

public class UpperMicDialog extends BaseDialog {

    public UpperMicDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        this.setBottomPop();
        this.setTrans();
    }

    @Override
    public void show() {
        super.show();
        // The full-width factor of 1 is applied after the base show on every call.
        this.setWith(1f);
    }

    @Override
    public int setRes() {
        return R.layout.upper_mic_dialog;
    }
}
