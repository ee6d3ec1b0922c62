/*
 * Binds each entry of a user list to item_find_moshin_layout: nickname, signature, avatar, an
 * online badge and an age chip styled by sex. Tapping the avatar opens CuckooHomePageActivity for
 * that entry's id. That call uses the context passed to the constructor, which also loads the
 * drawables.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.json.JsonRequestMoshinBean;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.GlideUtils;
import com.elnovo.voice.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooMoshinAdapter extends BaseQuickAdapter<JsonRequestMoshinBean.MoshinBean.ListBean, BaseViewHolder> {

    private Context context;

    public CuckooMoshinAdapter(Context context, @Nullable List<JsonRequestMoshinBean.MoshinBean.ListBean> data) {
        super(R.layout.item_find_moshin_layout, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonRequestMoshinBean.MoshinBean.ListBean item) {
        helper.setText(R.id.find_moshin_title_tv, item.getUser_nickname());
        helper.setText(R.id.find_moshin_sign_tv, item.getSignature());
        GlideUtils.loadHeadImgToView(item.getAvatar(), helper.getView(R.id.find_moshin_civ));

        TextView onlineState = helper.getView(R.id.find_moshin_offin_tv);
        // The badge appears only when voice_id parses to a positive number. Its text never
        // changes, and is_online equal to "1" only switches the text colour from grey to blue.
        if (StringUtils.toInt(item.getVoice_id()) > 0) {
            onlineState.setVisibility(View.VISIBLE);
            onlineState.setText("在线");
            onlineState.setTextColor(Color.parseColor("1".equals(item.getIs_online()) ? "#40AFFF" : "#D0D0D0"));
            onlineState.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.online_icon), null, null, null);
            onlineState.setCompoundDrawablePadding(20);
        } else {
            // The badge is hidden explicitly because a recycled row may still show it from an
            // earlier entry.
            onlineState.setVisibility(View.GONE);
        }

        helper.getView(R.id.find_moshin_civ).setOnClickListener(view -> CuckooHomePageActivity.start(context, item.getId()));
        TextView ageTv = helper.getView(R.id.find_moshin_age_tv);
        if (!TextUtils.isEmpty(item.getAge())) {
            ageTv.setVisibility(View.VISIBLE);
            ageTv.setText(item.getAge());
        } else {
            ageTv.setVisibility(View.GONE);
        }
        // Unlike the history adapter, sex is compared as it stands, so only the string "1" counts
        // as male. Null or any other value gets the woman icon and background.
        ageTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable("1".equals(item.getSex()) ? R.mipmap.moshin_sex_man : R.mipmap.moshin_sex_woman), null, null, null);
        ageTv.setCompoundDrawablePadding(2);
        ageTv.setBackgroundResource("1".equals(item.getSex()) ? R.drawable.self_six_man_bac : R.drawable.self_six_woman_bac);
    }


}
