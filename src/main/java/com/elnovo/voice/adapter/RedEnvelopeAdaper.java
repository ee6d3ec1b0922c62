/*
 * Lists red envelopes with sender avatar and nickname, an optional label set by redbag_type and an
 * icon and text set by status. Taps on the envelope icon and on the avatar go to the adapter's
 * item-child click listener.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.RedEnvelopeListBean;
import com.elnovo.voice.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RedEnvelopeAdaper extends BaseQuickAdapter<RedEnvelopeListBean.DataBean, BaseViewHolder> {


    private Context mContext;

    public RedEnvelopeAdaper(Context context, @Nullable List<RedEnvelopeListBean.DataBean> data) {
        super(R.layout.item_red_envelope_layout, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedEnvelopeListBean.DataBean item) {
        ImageView headCiv = helper.getView(R.id.red_envelope_head_civ);
        GlideUtils.loadHeadImgToView(item.getAvatar(), headCiv);
        helper.setText(R.id.red_envelope_list_title_tv, item.getUser_nickname());
        TextView smallContent = helper.getView(R.id.red_envelope_list_content_tv);
        TextView splitTv = helper.getView(R.id.red_envelope_list_split_tv);
        ImageView smallIv = helper.getView(R.id.red_envelope_small_iv);

        // Types 1, 2 and 3 each show a fixed label limiting who may grab: boys, girls, or
        // followers; any other type hides the label.
        if (item.getRedbag_type()==1) {
            splitTv.setVisibility(View.VISIBLE);
            splitTv.setText("男生可抢");
        }else if (item.getRedbag_type()==2) {
            splitTv.setVisibility(View.VISIBLE);
            splitTv.setText("女生可抢");
        }else if (item.getRedbag_type()==3) {
            splitTv.setVisibility(View.VISIBLE);
            splitTv.setText("关注可抢");
        } else {
            splitTv.setVisibility(View.GONE);
        }
        // Status 0 shows the envelope icon with a "sent one red envelope" text; 1 shows the
        // finished icon and "all grabbed"; 2 the timeout icon and "expired".
        if (item.getStatus() == 0) {
            smallIv.setImageResource(R.mipmap.red_envelope_icon);
            smallContent.setText("发了1个红包");
        } else if (item.getStatus() == 1) {
            smallIv.setImageResource(R.mipmap.red_envelope_finish_icon);
            smallContent.setText("红包已抢完");
        } else if (item.getStatus() == 2) {
            smallIv.setImageResource(R.mipmap.red_envelope_time_out_icon);
            smallContent.setText("红包已过期");
        } else {
            // Any other status reuses the finished icon with a "claimed" text.
            smallIv.setImageResource(R.mipmap.red_envelope_finish_icon);
            smallContent.setText("红包已领取");
        }

        // Both clicks are routed through BaseQuickAdapter's child click listener, so the caller
        // tells them apart by view id.
        helper.addOnClickListener(R.id.red_envelope_small_iv);
        helper.addOnClickListener(R.id.red_envelope_head_civ);
    }
}
