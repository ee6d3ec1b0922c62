/*
 * Lists video call records with avatar and nickname, and puts each record's creation time in the
 * status text view.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.CuckooVideoCallListModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooVideoCallListAdapter extends BaseQuickAdapter<CuckooVideoCallListModel, BaseViewHolder> {

    /**
     * The parameter is a raw List, so the compiler does not check that its elements are
     * CuckooVideoCallListModel. Any other element type throws ClassCastException when it is bound.
     */
    public CuckooVideoCallListAdapter(@Nullable List data) {
        super(R.layout.item_video_call_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuckooVideoCallListModel item) {
        Utils.loadHttpImg(item.getAvatar(),helper.getView(R.id.item_iv_avatar));
        helper.setText(R.id.item_tv_name,item.getUser_nickname());
        helper.setText(R.id.item_tv_status,item.getCreate_time());
    }
}
