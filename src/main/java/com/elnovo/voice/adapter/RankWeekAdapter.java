/*
 * Binds weekly rank rows with a rank number, nickname and avatar, the number shown being the
 * adapter position plus three.
 */
package com.elnovo.voice.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.WeekRankModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RankWeekAdapter extends BaseQuickAdapter<WeekRankModel, BaseViewHolder> {


    private Context mContext;

    public RankWeekAdapter(Context mContext, @Nullable List<WeekRankModel> data) {
        super(R.layout.item_now_week_rank_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekRankModel item) {

        // Adapter position 0 shows "3", position 1 shows "4", and so on.
        helper.setText(R.id.gift_week_item_posi_tv,(helper.getAdapterPosition()+3)+"");
        helper.setText(R.id.gift_week_item_nickname_tv,item.getUser_nickname());
        Utils.loadHttpImgForAvatar(mContext,item.getAvatar(), helper.getView(R.id.gift_week_item_avatar_civ));
    }
}
