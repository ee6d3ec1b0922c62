/*
 * Lists the hosts who can be chosen for a PK match, one item_pk_emcee_list row per LiveRoomBean.
 * Each row only shows the host's nickname.
 */
package com.elnovo.live.adapter;

import androidx.annotation.Nullable;

import com.elnovo.live.bean.LiveRoomBean;
import com.elnovo.voice.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LivePKEmceeListAdapter extends BaseQuickAdapter<LiveRoomBean, BaseViewHolder> {
    public LivePKEmceeListAdapter(@Nullable List<LiveRoomBean> data) {
        super(R.layout.item_pk_emcee_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomBean item) {
        // The nickname is the only field bound, so selection and other data stay with the caller.
        helper.setText(R.id.item_tv_nick_name, item.getUser_nickname());
    }
}
