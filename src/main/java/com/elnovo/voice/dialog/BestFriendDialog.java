/*
 * Builds its own layout in code: the sender's name and message, then refuse and accept texts side
 * by side, on the dialogBlackBg style. Either tap sends the answer with the saved user id and
 * token, the fid and the room id. On success the server's msg is toasted and the dialog closes.
 * Only onSuccess is handled, so the dialog is dismissed only there.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A best-friend token was given to the user in a room: they accept (type 1) or refuse (type 2) it.
 */
public class BestFriendDialog extends BGDialogBase {
    /**
     * Sent as the type parameter of confimBestFriendAccept.
     */
    private static final String ACCEPT = "1";
    private static final String REFUSE = "2";

    public BestFriendDialog(Context context, String sendName, final String fid, String sendMsg, final String roomId) {
        super(context, R.style.dialogBlackBg);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(48, 48, 48, 48);
        TextView text = new TextView(context);
        text.setText(sendName + " " + sendMsg);
        root.addView(text);
        LinearLayout buttons = new LinearLayout(context);
        root.addView(buttons);
        TextView refuse = new TextView(context);
        refuse.setText("拒绝");
        // The right padding spaces refuse apart from accept.
        refuse.setPadding(0, 32, 64, 0);
        buttons.addView(refuse);
        TextView accept = new TextView(context);
        accept.setText("接受");
        accept.setPadding(0, 32, 0, 0);
        buttons.addView(accept);
        // Goes through BGDialogBase.setContentView, so getContentView returns root.
        setContentView(root);
        accept.setOnClickListener(v -> answer(fid, ACCEPT, roomId));
        refuse.setOnClickListener(v -> answer(fid, REFUSE, roomId));
    }

    private void answer(String fid, String type, String roomId) {
        Api.confimBestFriendAccept(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), fid, type, roomId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Whatever msg the reply carries is shown without checking any status field;
                // dismiss follows the toast.
                ToastUtils.showShort(ApiUtils.getJsonObj2(s).getString("msg"));
                dismiss();
            }
        });
    }
}
