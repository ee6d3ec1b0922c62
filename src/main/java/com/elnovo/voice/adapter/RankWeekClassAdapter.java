/*
 * Shows gift tabs for the weekly rank with name and image, and gives the selected tab a background
 * chosen by where it sits: first, last or middle. Unselected tabs have their background cleared.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.WeekRankClassModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RankWeekClassAdapter extends BaseQuickAdapter<WeekRankClassModel.DataBean, BaseViewHolder> {


    private Context mContext;

    public RankWeekClassAdapter(Context mContext, @Nullable List<WeekRankClassModel.DataBean> data) {
        super(R.layout.item_week_rank_class_layout, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekRankClassModel.DataBean item) {

        TextView titleTv = helper.getView(R.id.last_week_rank_title_tv);
        ImageView giftImg = helper.getView(R.id.last_week_rank_gift_iv);
        LinearLayout linearLayout=helper.getView(R.id.last_week_rank_class_ll);
        titleTv.setText(item.getGift_name());
        // Uses the network image when one is given, otherwise a local default drawable as
        // background.
        if (!TextUtils.isEmpty(item.getImg())) {
            Utils.loadHttpImgForStar(mContext, item.getImg(), giftImg);
        } else {
            giftImg.setBackgroundResource(R.mipmap.week_rank_drawable_left_img);
        }

        if (item.isSelect()){
            // Position 0 wins even in a one-item list, which gets the first-tab background rather
            // than the last.
            if (helper.getPosition() == 0) {
                linearLayout.setBackgroundResource(R.mipmap.week_rank_gift_tab_select_bac);
            } else {
                // mData is BaseQuickAdapter's list, so the last index is size - 1.
                if (helper.getPosition() == mData.size() - 1) {
                    linearLayout.setBackgroundResource(R.mipmap.week_rank_gift_tab_select_right_bac);
                } else {
                    linearLayout.setBackgroundResource(R.mipmap.week_rank_gift_tab_select_middle_bac);
                }
            }
        }else{
            // Resource 0 removes the background, so a recycled row never keeps a selected look.
            linearLayout.setBackgroundResource(0);
        }
    }
}
