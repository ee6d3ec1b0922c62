/*
 * Shows a room's announcement. show opens the dialog at 75% width, asks Api.getRoomNotice for the
 * notice of the given room key, and writes the reply's "announcement" field into the hint text.
 * The close button, wired through the view binding, calls hide.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.ui.BaseDialog;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomHintDialog extends BaseDialog {
    @BindView(R.id.hint)
    TextView hint;

    public RoomHintDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    /**
     * The text appears only when the reply arrives. If the reply is not JSON or lacks
     * "announcement", a JSONException is printed and the hint keeps its earlier text.
     */
    public void show(String roompass) {
        super.show();
        setWith(0.75f);
        Api.getRoomNotice(roompass, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String announcement = jsonObject.getString("announcement");
                    hint.setText(announcement);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * This hide is the close button's click target and only delegates to the base.
     */
    @OnClick({R.id.close})
    @Override
    public void hide() {
        super.hide();
    }

    @Override
    public int setRes() {
        return R.layout.room_hint_dialog;
    }
}
