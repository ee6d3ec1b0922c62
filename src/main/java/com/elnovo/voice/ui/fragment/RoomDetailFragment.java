/*
 * Edits the title of the room whose id comes from the intent, prefilled from the intent's "title".
 * It also opens the notice and background screens through OtherActivity with the same room id. The
 * right title button saves the trimmed title. It shows the server's message and finishes only on
 * success.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.ui.live.OtherActivity;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A room's details for its host: the title, with the ways to its notice and its background.
 */
public class RoomDetailFragment extends BaseFragment {
    private EditText title;
    /**
     * Read once from the intent in initView. It is then shared by both click handlers and by the
     * save.
     */
    private String roomId;

    @Override
    protected int getRes() {
        return R.layout.fragment_room_detail;
    }

    @Override
    public String getTitle() {
        return "房间信息";
    }

    @Override
    public String getRight() {
        return "保存";
    }

    @Override
    protected void initView(View view) {
        roomId = getActivity().getIntent().getStringExtra("id");
        title = view.findViewById(R.id.room_detail_title);
        // If the extra is missing, setText(null) leaves the field empty.
        title.setText(getActivity().getIntent().getStringExtra("title"));
        // The notice and background screens are separate activities; this screen only passes on
        // the room id.
        view.findViewById(R.id.room_detail_notice).setOnClickListener(v -> OtherActivity.setNotice(getContext(), roomId));
        view.findViewById(R.id.room_detail_bg).setOnClickListener(v -> OtherActivity.setBackground(getContext(), roomId));
    }

    @Override
    public void onRightClick() {
        // The title is sent trimmed but not checked, so a blank field is sent as "".
        Api.setRoomTitle(roomId, title.getText().toString().trim(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                HintBean hint = HintBean.get(s);
                ToastUtils.showShort(hint.getMsg());
                // The screen finishes only on success, so a rejected title keeps the edit on
                // screen.
                if (hint.isOk()) getActivity().finish();
            }
        });
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }
}
