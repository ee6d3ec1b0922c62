/*
 * Lists who claimed a random red envelope: each row shows the claimer's avatar via GlideUtils, the
 * nickname, the claim time and the amount with the 钻 suffix.
 */
package com.elnovo.voice.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.GrabEnvelopeHistoryData;
import com.elnovo.voice.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * describe:随机红包领取记录
 */

public class GrabRedEnvelopeHistoryAdaper extends BaseQuickAdapter<GrabEnvelopeHistoryData.DataBean, BaseViewHolder> {
    private Context mContext;
    public GrabRedEnvelopeHistoryAdaper(Context context, @Nullable List<GrabEnvelopeHistoryData.DataBean> data) {
        super(R.layout.item_grab_red_envelope_history_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GrabEnvelopeHistoryData.DataBean item) {
        GlideUtils.loadHeadImgToView(item.getAvatar(),helper.getView(R.id.red_envelope_head_civ));
        helper.setText(R.id.red_envelope_list_title_tv,item.getUser_nickname());
        // Appending "" makes setText receive a string, so a numeric addtime is not read as a
        // string resource id.
        helper.setText(R.id.red_envelope_list_time_tv,item.getAddtime()+"");
        // For example, a money value of 50 is shown as 50钻.
        helper.setText(R.id.red_envelope_money_tv,item.getMoney()+"钻");
    }
}
