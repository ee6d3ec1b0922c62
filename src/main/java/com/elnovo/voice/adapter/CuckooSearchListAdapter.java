/*
 * Shows user search results, one row per UserModel, with the nickname, the address in the city
 * field and the avatar.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooSearchListAdapter extends BaseQuickAdapter<UserModel, BaseViewHolder> {

    public CuckooSearchListAdapter(@Nullable List<UserModel> data) {
        super(R.layout.item_search_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserModel item) {
        helper.setText(R.id.item_tv_name, item.getUser_nickname());
        helper.setText(R.id.item_tv_city, item.getAddress());
        // The avatar loader is given the CuckooApplication instance, so this adapter needs no
        // context of its own.
        Utils.loadHttpImg(CuckooApplication.getInstances(),item.getAvatar(),helper.getView(R.id.item_iv_avatar),0);
    }
}
