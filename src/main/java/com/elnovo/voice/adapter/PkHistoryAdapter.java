/*
 * Shows PK history rows: both avatars, the time, and a win, loss or draw icon for each side. The
 * icons come from comparing the two totals after parsing them as integers.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.PkHistoryBean;
import com.elnovo.voice.utils.GlideUtils;
import com.elnovo.voice.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PkHistoryAdapter extends BaseQuickAdapter<PkHistoryBean.DataBean, BaseViewHolder> {


    private Context mContext;

    public PkHistoryAdapter(Context context, @Nullable List<PkHistoryBean.DataBean> data) {
        super(R.layout.item_live_pk_history_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PkHistoryBean.DataBean item) {
        CircleImageView leftHeadCiv = helper.getView(R.id.creat_pk_left_user_civ);
        CircleImageView rightHeadCiv = helper.getView(R.id.creat_pk_right_user_civ);
        GlideUtils.loadHeadImgToView(item.getUser_avatar(), leftHeadCiv);
        GlideUtils.loadHeadImgToView(item.getTo_user_avatar(), rightHeadCiv);
        helper.setText(R.id.center_pk_time, item.getCreate_time());
        ImageView leftStateIv = helper.getView(R.id.creat_pk_left_state_iv);
        ImageView rightStateIv = helper.getView(R.id.creat_pk_right_state_iv);

        // Totals are compared as parsed integers, e.g. user_total "120" against to_user_total "80"
        // gives the left side the winner icon and the right the loss icon.
        if (StringUtils.toInt(item.getUser_total()) > StringUtils.toInt(item.getTo_user_total())) {
            leftStateIv.setImageResource(R.mipmap.live_pk_winner_icon);
            rightStateIv.setImageResource(R.mipmap.live_pk_loss_icon);
        } else if (StringUtils.toInt(item.getUser_total()) < StringUtils.toInt(item.getTo_user_total())) {
            // The reverse case: the right side won.
            rightStateIv.setImageResource(R.mipmap.live_pk_winner_icon);
            leftStateIv.setImageResource(R.mipmap.live_pk_loss_icon);
        } else {
            // Equal totals give both sides the draw icon; every branch sets both images, so
            // recycled rows keep no stale icon.
            rightStateIv.setImageResource(R.mipmap.live_pk_flat_icon);
            leftStateIv.setImageResource(R.mipmap.live_pk_flat_icon);
        }
    }
}
