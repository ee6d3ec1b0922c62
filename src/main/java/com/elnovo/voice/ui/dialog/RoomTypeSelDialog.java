/*
 * Shows an empty bottom sheet at once, then fills it with one row per hall type when the server
 * answers. Tapping a row sends setRoomType with the given room and that type's id. The server's
 * message is shown either way, and the dialog closes only when the server reports success.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.modle.HallTypeBean;
import com.elnovo.voice.modle.HintBean;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The types a room can be listed under in the hall; choosing one sets the room's.
 */
public class RoomTypeSelDialog extends BGDialogBase {
    private final LinearLayout list;

    public RoomTypeSelDialog(Context context) {
        super(context, R.style.dialogBlackBg);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        list.setPadding(48, 32, 48, 32);
        setContentView(list);
    }

    public void show(final String roomId) {
        // Shown before the request, so the sheet is empty until the types arrive. If the code is
        // not 1, it stays empty.
        showBottom();
        Api.getHallTypes(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HallTypeBean bean = (HallTypeBean) JsonRequestBase.getJsonObj(s, HallTypeBean.class);
                if (bean.getCode() != 1) return;
                for (final HallTypeBean.DataBean type : bean.getData()) {
                    TextView item = new TextView(getContext());
                    item.setText(type.getName());
                    item.setPadding(0, 24, 0, 24);
                    // type is final per loop pass, so each row's listener keeps its own type id.
                    item.setOnClickListener(v -> Api.setRoomType(roomId, type.getId(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            HintBean hint = HintBean.get(s);
                            ToastUtils.showShort(hint.getMsg());
                            // If the server reports failure, the sheet stays open so another type
                            // can be picked.
                            if (hint.isOk()) dismiss();
                        }
                    }));
                    list.addView(item);
                }
            }
        });
    }
}
