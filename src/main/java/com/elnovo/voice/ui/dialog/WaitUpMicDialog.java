package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.ui.live.service.VoiceRoomData;

/**
 * The mic queue for a user who is not a host or admin: apply for a seat, or withdraw the
 * application.
 */
public class WaitUpMicDialog extends BGDialogBase {
    /** onRoomCallbackApplyMic: any free seat. */
    public static final int ANY_SEAT = -1;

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
            callBack.onRoomCallbackApplyMic(ANY_SEAT);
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
