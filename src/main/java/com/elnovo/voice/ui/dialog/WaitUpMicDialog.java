/*
 * Offers two actions in a bottom sheet built in code. Apply picks the first seat in the room
 * info's getApplyEmptList and sends its wheat id. Cancel withdraws the application. Both close the
 * sheet after acting.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.live.service.VoiceRoomData;

import java.util.List;

/**
 * The mic queue for a user who is not a host or admin: apply for the first free seat taken by
 * application, or withdraw the application.
 */
public class WaitUpMicDialog extends BGDialogBase {
    public WaitUpMicDialog(Context context) {
        super(context, R.style.dialogBlackBg);
    }

    public void show(VoiceRoomData roomData, final RoomCallBack callBack) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(48, 48, 48, 48);
        TextView apply = new TextView(getContext());
        apply.setText("申请上麦");
        apply.setPadding(0, 24, 0, 24);
        apply.setOnClickListener(v -> {
            // Read at tap time, not when the sheet opens. If the list is empty, only a toast is
            // shown and nothing is sent. Otherwise its order decides the seat; for example, free
            // seats [4, 6] apply for 4.
            List<WheatTypeBean> free = roomData.getRoomInfo().getApplyEmptList();
            if (free.isEmpty()) ToastUtils.showShort("暂无可申请的麦位");
            else callBack.onRoomCallbackApplyMic(free.get(0).getWheat_id());
            dismiss();
        });
        TextView cancel = new TextView(getContext());
        cancel.setText("取消申请");
        cancel.setPadding(0, 24, 0, 24);
        cancel.setOnClickListener(v -> {
            callBack.onRoomCallbackCancelApply();
            dismiss();
        });
        root.addView(apply);
        root.addView(cancel);
        setContentView(root);
        showBottom();
    }
}
