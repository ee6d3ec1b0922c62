/*
 * Collects a chat message for a voice room in a transparent dialog anchored to the bottom, then
 * passes it to the room callback. init sets up the window, and show stretches it to full width and
 * raises the soft keyboard. The send click, wired through the view binding, runs a chain of
 * checks; each failed check shows a short toast and returns. Only text that passes every check
 * reaches RoomCallBack.onRoomCallbackSendMsg, and the field is then cleared while the dialog stays
 * open.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;

public class MsgInputDialog extends BaseDialog {
    @BindView(R.id.msg_ed)
    EditText msg_ed;
    /**
     * Read only when sending, to see whether the current user has been muted in this room.
     */
    VoiceRoomData binder;//绑定service


    private RoomCallBack callback;

    public MsgInputDialog(Context context, VoiceRoomData binder, RoomCallBack callBack) {
        super(context);
        this.binder = binder;
        this.callback = callBack;
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();
        setCancel(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        setWith(1.0f);
        // The keyboard is requested 200 ms later through the EditText's own message queue, not
        // within this show call.
        msg_ed.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(msg_ed);
            }
        }, 200);
    }


    public void setAtMsg(String s) {
        msg_ed.setText(s);
        msg_ed.setSelection(s.length());
    }

    @OnClick({R.id.msg_send})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.msg_send) {
            // The checks run in this order: muted, empty, sensitive words, then length. The length
            // counts UTF-16 chars, so 15 characters pass and 16 are refused.
            if (binder.getRoomInfo().getUser().getIs_kick_out_b()) {
                ToastUtils.showShort("您已被禁言");
                return;
            }
            String txt = msg_ed.getText().toString();
            if (TextUtils.isEmpty(txt)) {
                ToastUtils.showShort("说点什么吧");
                return;
            }
            if (!Utils.dirtyWordFilter(txt)){
                ToastUtils.showShort("发送内容包含敏感词汇!");
                return;
            }
            if (txt.length() > 15){
                ToastUtils.showShort("不能超过15个字符!");
                return;
            }

            callback.onRoomCallbackSendMsg(txt);
            msg_ed.setText("");
        }

    }


    @Override
    public int setRes() {
        return R.layout.msg_input_dialog;
    }
}
