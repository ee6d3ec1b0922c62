/*
 * Binds each DynamicCommonListModel into an item_dynamic_common row of a BaseQuickAdapter list. It
 * shows the poster's nickname, the time and the body text, and loads the avatar over HTTP.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.DynamicCommonListModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DynamicCommonAdapter extends BaseQuickAdapter<DynamicCommonListModel, BaseViewHolder> {
    public DynamicCommonAdapter(@Nullable List<DynamicCommonListModel> data) {
        super(R.layout.item_dynamic_common, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommonListModel item) {
        // getUserInfo() is read here and again for the avatar, so each item needs non-null user
        // info to bind.
        helper.setText(R.id.item_tv_name,item.getUserInfo().getUser_nickname());
        helper.setText(R.id.item_tv_time,item.getAddtime());
        helper.setText(R.id.item_tv_content,item.getBody());
        Utils.loadHttpImg(CuckooApplication.getInstances(),item.getUserInfo().getAvatar(),helper.getView(R.id.item_iv_avatar),0);
    }
}
