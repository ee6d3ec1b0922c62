/*
 * Lists subscription entries with avatar, nickname, creation time and status message, plus an
 * online dot and an online or offline label.
 */
package com.elnovo.voice.adapter;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.helper.SelectResHelper;
import com.elnovo.voice.modle.CuckooSubscribeModel;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooSubscribeAdapter extends BaseQuickAdapter<CuckooSubscribeModel, BaseViewHolder> {

    public CuckooSubscribeAdapter(@Nullable List<CuckooSubscribeModel> data) {
        super(R.layout.item_subscribe_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CuckooSubscribeModel item) {
        Utils.loadHttpImg(item.getAvatar(),helper.getView(R.id.item_iv_avatar));
        helper.setText(R.id.item_tv_name,item.getUser_nickname());
        helper.setText(R.id.item_tv_time,item.getCreate_time());
        helper.setText(R.id.item_tv_status,item.getStatus_msg());
        // is_online is parsed with StringUtils.toInt for both the icon and the label. The dot icon
        // comes from SelectResHelper for that value. The text says online only for exactly 1 and
        // offline for anything else, so a value of 2 gives offline text next to whatever icon the
        // helper maps for 2.
        helper.setImageResource(R.id.pagemsg_view_dian, SelectResHelper.getOnLineRes(StringUtils.toInt(item.getIs_online())));
        helper.setText(R.id.pagemsg_view_isonline,StringUtils.toInt(item.getIs_online()) == 1 ? "在线" : "离线");
    }
}
