/*
 * Lets the user pick a title from a server-supplied list or type one, then posts that title
 * together with a room id. requestData fills voiceRoomTitleList, which the adapter built in
 * initSet holds by reference, so the list is refilled in place rather than replaced. Tapping a row
 * marks only that row selected and copies its title into the edit box. The right-hand action sends
 * the trimmed edit-box text, so a typed title is what gets sent even after a selection. roomId
 * comes from setRoomId and stays null if that is never called.
 */
package com.elnovo.voice.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.GsonCall;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.modle.VoiceRoomTitleListBean;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SendRoomToHomeFragment extends BaseFragment {
    @BindView(R.id.lv)
    RecyclerView list;
    /**
     * Backing list shared with the adapter; each entry carries its own select flag, and after a
     * row click exactly one entry has it set.
     */
    private List<VoiceRoomTitleListBean.DataBean> voiceRoomTitleList = new ArrayList<>();
    BaseQuickAdapter adapter;
    private String roomId;
    @BindView(R.id.ed_info)
    EditText ed_info;

    @Override
    protected int getRes() {
        return R.layout.fragment_send_room_to_home;
    }

    @Override
    protected void initView(View v) {
        list.setLayoutManager(new LinearLayoutManager(getContext(), OrientationHelper.VERTICAL, false));
    }

    @Override
    protected void initDate(View v) {
        // The response callback calls adapter.notifyDataSetChanged, so initSet must have created
        // the adapter before the reply arrives.
        requestData();
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initSet(View v) {

        // Assigning inside the call keeps the adapter in a field, which both requestData and the
        // click listener use.
        list.setAdapter(adapter = new BaseQuickAdapter<VoiceRoomTitleListBean.DataBean, BaseViewHolder>(
                R.layout.item_room_title, voiceRoomTitleList) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceRoomTitleListBean.DataBean item) {
                TextView tv = helper.getView(R.id.tv_room_title);
                tv.setText(item.getTitle());
                // Selected rows get white text and the selected icon; every other row gets the
                // unselected colour and icon.
                if (item.isSelect()) {
                    tv.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv.setTextColor(getResources().getColor(R.color.color_room_title_unselect));
                }
                ImageView select = helper.getView(R.id.im_room_title_select);
                select.setImageResource(item.isSelect() ? R.drawable.release_title_select : R.drawable.release_title_unselect);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Walks the whole list so every other entry is cleared; tapping position 2 after
                // position 0 sets 0 false and 2 true. The copied title can still be edited before
                // sending.
                for (int i = 0; i < voiceRoomTitleList.size(); i++) {
                    if (i == position) {
                        voiceRoomTitleList.get(position).setSelect(true);
                        ed_info.setText(voiceRoomTitleList.get(position).getTitle());
                    } else {
                        voiceRoomTitleList.get(i).setSelect(false);
                    }
                }
                // A full refresh redraws both the newly selected row and any rows whose flag was
                // cleared.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void requestData() {
        Api.getVoiceRoomTitleList( new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                VoiceRoomTitleListBean object = VoiceRoomTitleListBean.getJsonObj(body);
                // Code 1 is treated as success; any other code toasts the server message and
                // leaves the current list untouched.
                if (object.getCode() == 1) {
                    // The adapter holds this list instance, so refill it in place
                    List<VoiceRoomTitleListBean.DataBean> newList = object.getList();
                    voiceRoomTitleList.clear();
                    // A null list in the response leaves the list empty instead of passing null to
                    // addAll.
                    if (newList != null) {
                        voiceRoomTitleList.addAll(newList);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(object.getMsg());
                }
            }
        });
    }

    @Override
    public String getTitle() {
        return "发布到首页";
    }

    @Override
    public String getRight() {
        return "发布";
    }

    @Override
    public void onRightClick() {
        // Blank or whitespace-only text sends nothing and shows no message.
        if (!TextUtils.isEmpty(ed_info.getText().toString().trim())) {
            Api.saveRoomTitle(ed_info.getText().toString().trim(), roomId, new GsonCall<HintBean>() {
                @Override
                public void onSuccess(HintBean info, Call call, Response response) {
                    if (info.isOk()) {
                        ToastUtils.showShort("发布成功");
                        // Success closes the hosting activity; a refusal keeps the screen open and
                        // toasts the server message.
                        getActivity().finish();
                    } else {
                        ToastUtils.showShort(info.getMsg());
                    }
                }
            });
        }
    }

    /**
     * Returns this as a BaseFragment so the call can be chained; if it is never called, null goes
     * out as the room id.
     */
    public BaseFragment setRoomId(String room) {
        this.roomId = room;
        return this;
    }
}
