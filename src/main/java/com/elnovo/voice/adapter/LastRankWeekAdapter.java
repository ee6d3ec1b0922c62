/*
 * Renders last week's ranking entries: the gift name as the title, the gift image or a local
 * placeholder, and the winner's avatar and nickname.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.LastWeekRankModel;
import com.elnovo.voice.utils.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LastRankWeekAdapter extends BaseQuickAdapter<LastWeekRankModel.UserListBean, BaseViewHolder> {
    private Context mContext;
    public LastRankWeekAdapter(Context context, @Nullable List<LastWeekRankModel.UserListBean> data) {
        super(R.layout.item_last_week_layout, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LastWeekRankModel.UserListBean item) {
        TextView titleTv = helper.getView(R.id.last_week_rank_title_tv);
        ImageView giftImg = helper.getView(R.id.last_week_rank_gift_iv);
        titleTv.setText(item.getGift_name());
        // A null or empty img skips network loading. The gift image goes through
        // loadHttpImgForStar, while the avatar uses the plain loadHttpImg.
        if(!TextUtils.isEmpty(item.getImg())){
            Utils.loadHttpImgForStar(mContext,item.getImg(),giftImg);
        }else{
            // The placeholder is applied with setBackgroundResource, so it sits behind whatever
            // foreground drawable the ImageView holds.
            giftImg.setBackgroundResource(R.mipmap.week_rank_drawable_left_img);
        }
        Utils.loadHttpImg(mContext,item.getAvatar(),helper.getView(R.id.last_week_rank_head_civ));

        helper.setText(R.id.last_week_rank_name_tv,item.getUser_nickname());
    }
}
