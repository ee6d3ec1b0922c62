/*
 * Loads the room's announcement into an edit box and saves the edited text back to the server.
 * initDate reads the room id from the host activity's intent extra "id", and the save action
 * reuses it, so saving relies on initDate having run. A loading tip is shown while saving and
 * hidden on both success and error, and a successful save leaves the screen.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.utils.BGViewUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRoomNoticeFragment extends BaseFragment {
    @BindView(R.id.ed)
    EditText ed;
    String id;

    @Override
    protected void initDate(View view) {
        id = getActivity().getIntent().getStringExtra("id");
        Api.getRoomNotice(id, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                try {
                    // getString throws if "announcement" is absent or the body is not a JSON
                    // object; the exception is printed and the box keeps its current text.
                    String an = new JSONObject(body).getString("announcement");
                    ed.setText(an);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public String getTitle() {
        return "房间公告";
    }

    @Override
    public String getRight() {
        return "完成";
    }

    @Override
    public void onRightClick() {
        // The tip is hidden in onSuccess and in onError.
        QMUITipDialog tip = BGViewUtil.getLoadTip(getContext());
        tip.show();
        // The text is sent untrimmed, so an empty box is saved as well.
        Api.setRoomNotice(id, ed.getText().toString(), new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                tip.hide();
                if (HintBean.get(body).isOk()) {
                    ToastUtils.showShort("保存成功");
                    // Uses onBackPressed rather than finish, so the activity's own back handling
                    // decides how to leave.
                    getActivity().onBackPressed();
                }else {
                    // A refused save shows a fixed toast, not the server's message.
                    ToastUtils.showShort("demoapp");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The base callback still sees the error before the tip is hidden.
                super.onError(call, response, e);
                tip.hide();
            }
        });
    }

    @Override
    protected int getRes() {
        return R.layout.fragment_setroomvotice;
    }
}
