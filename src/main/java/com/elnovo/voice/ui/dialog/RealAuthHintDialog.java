/*
 * Prompts the user to complete real-name authentication in a cancelable transparent dialog at 80%
 * width. Both buttons hide the dialog. go_auth then opens OtherActivity on its REAL_AUTH screen.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.OtherActivity;

public class RealAuthHintDialog extends BaseDialog {

    public RealAuthHintDialog(Context context) {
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
        setCancel(true);
    }

    @OnClick({R.id.go_auth, R.id.un_auth})
    public void onClick(View v) {
        // Runs before the switch, so both buttons close the prompt.
        hide();
        switch (v.getId()) {
            case R.id.go_auth:
                OtherActivity.start(context, OtherActivity.Type.REAL_AUTH);
                break;
            // Nothing beyond hiding happens for this button.
            case R.id.un_auth:
                hide();
                break;
        }
    }

    @Override
    public int setRes() {
        return R.layout.reakauth_hint_dialog;
    }
}
