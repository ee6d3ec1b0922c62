/*
 * A dialog built in code with a numeric field and an OK text. On OK, the trimmed input must be
 * exactly six characters. An empty password means the caller is setting a lock and gets the input
 * through onSetPass. A non-empty one is compared, and only a match dismisses the dialog and
 * reports success.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.dialog.BGDialogBase;

/**
 * Asks for a room's six-digit password (the length the entering dialog takes), either to set the room lock or to enter a locked room
 * (password is then the room's, and a match is a success).
 */
public class RoomPassInputDialog extends BGDialogBase {

    /**
     * onSetPass also receives the dialog, which is not dismissed on that path, so the listener
     * decides when to close it.
     */
    public interface Listner {
        void onInputPassSuccess();

        void onSetPass(String pass, RoomPassInputDialog dialog);
    }

    public RoomPassInputDialog(Context context, final String password, final Listner listener) {
        super(context, R.style.dialogBlackBg);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(48, 48, 48, 48);
        final EditText input = new EditText(context);
        input.setHint("请输入6位数字密码");
        // The number input type only limits the keyboard; the length is checked on OK.
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(input);
        TextView ok = new TextView(context);
        ok.setText("确定");
        ok.setPadding(0, 32, 0, 0);
        root.addView(ok);
        setContentView(root);
        ok.setOnClickListener(v -> {
            String pass = input.getText().toString().trim();
            if (pass.length() != 6) {
                ToastUtils.showShort("请输入6位数字密码");
            } else if (TextUtils.isEmpty(password)) {
                listener.onSetPass(pass, this);
            } else if (password.equals(pass)) {
                dismiss();
                listener.onInputPassSuccess();
            } else {
                // A wrong password leaves the dialog open for another try.
                ToastUtils.showShort("密码错误");
            }
        });
    }
}
