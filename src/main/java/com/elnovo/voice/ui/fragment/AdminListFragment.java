/*
 * Lists the admins of the room whose id the host activity's intent carries under "id". initView
 * builds the adapter over the admins field itself. fetchData therefore only has to replace that
 * list's contents and notify the adapter. A reply whose code is not 1 leaves the shown list as it
 * was.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.utils.BGViewUtil;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A room's admins.
 */
public class AdminListFragment extends BaseFragment {
    /**
     * The adapter holds this same list instance. The list must be changed in place, never
     * reassigned, or the adapter keeps showing the old one.
     */
    private final List<UserModel> admins = new ArrayList<>();
    private BaseQuickAdapter<UserModel, BaseViewHolder> adapter;

    @Override
    protected int getRes() {
        // This reuses the conversation layout; only its conversation_list RecyclerView is used.
        return R.layout.fragment_conversation;
    }

    @Override
    public String getTitle() {
        return "管理员";
    }

    @Override
    protected void initView(View view) {
        RecyclerView list = view.findViewById(R.id.conversation_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row uses item_common_list: the nickname as the title, "ID:" plus the user id as the
        // subtitle, and the avatar loaded into the image view.
        adapter = new BaseQuickAdapter<UserModel, BaseViewHolder>(R.layout.item_common_list, admins) {
            @Override
            protected void convert(BaseViewHolder helper, UserModel item) {
                helper.setText(R.id.item_common_title, item.getUser_nickname());
                helper.setText(R.id.item_common_sub, "ID:" + item.getUser_id());
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.item_common_img));
            }
        };
        list.setAdapter(adapter);
    }

    @Override
    public void fetchData() {
        // The success callback uses adapter, so initView must have run before a reply arrives.
        Api.getAdminList(getActivity().getIntent().getStringExtra("id"), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj = JSON.parseObject(s);
                // fastjson's getIntValue returns 0 for a missing code. Such a reply returns early
                // like any other failure, and the previous list stays.
                if (obj.getIntValue("code") != 1) return;
                // The list is cleared before adding, so a repeated fetch replaces the rows instead
                // of duplicating them.
                admins.clear();
                admins.addAll(JSON.parseArray(obj.getString("data"), UserModel.class));
                adapter.notifyDataSetChanged();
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
