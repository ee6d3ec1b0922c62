/*
 * Binds each visit-history entry to a row of item_history_layout: nickname, message, time, avatar,
 * level badge, age and sex chip and, in visit mode, a repeat-visit count. The owning screen passes
 * the list to the constructor, switches the count on or off with setVisibleModel and registers a
 * HeadClickListener. That listener receives the row's entry when its avatar is tapped. The context
 * given to the constructor is used to load the sex icon drawable.
 */
package com.elnovo.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.json.JsonRequestHistoryBean;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.GlideUtils;
import com.elnovo.voice.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CuckooHistoryAdapter extends BaseQuickAdapter<JsonRequestHistoryBean.MoshinBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * Set by setVisibleModel and read in convert to decide whether the visit-count label appears.
     */
    private boolean visiting;

    public CuckooHistoryAdapter(Context context, @Nullable List<JsonRequestHistoryBean.MoshinBean.ListBean> data) {
        super(R.layout.item_history_layout, data);
        this.context = context;
    }

    public void setVisibleModel(boolean visible) {
        this.visiting = visible;
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonRequestHistoryBean.MoshinBean.ListBean item) {
        helper.setText(R.id.find_moshin_title_tv, item.getUser_nickname());
        helper.setText(R.id.item_history_state_tv, item.getMsg());
        helper.setText(R.id.item_history_time_tv, item.getAddtime());
        GlideUtils.loadHeadImgToView(item.getAvatar(), helper.getView(R.id.find_moshin_civ));
        if (!TextUtils.isEmpty(item.getLevel())) {
            BGViewUtil.setLevelView(CuckooApplication.getInstances(), helper.getView(R.id.find_moshin_level_tv), item.getLevel());
        }
        // The lambda reads the listener field at click time, not bind time, so a listener set
        // after rows are bound still receives the taps.
        helper.getView(R.id.find_moshin_civ).setOnClickListener(view -> headClickListener.onHeadClickListener(item));
        TextView ageTv = helper.getView(R.id.find_moshin_age_tv);
        if (!TextUtils.isEmpty(item.getAge())) {
            ageTv.setVisibility(View.VISIBLE);
            ageTv.setText(item.getAge());
        } else {
            ageTv.setVisibility(View.GONE);
        }
        // String.valueOf lets a sex of 1 match "1" whether it is a number or a string. Any other
        // value, null included, picks the woman icon and background.
        ageTv.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable("1".equals(String.valueOf(item.getSex())) ? R.mipmap.moshin_sex_man : R.mipmap.moshin_sex_woman), null, null, null);
        ageTv.setCompoundDrawablePadding(2);
        ageTv.setBackgroundResource("1".equals(String.valueOf(item.getSex())) ? R.drawable.self_six_man_bac : R.drawable.self_six_woman_bac);

        // Rows are recycled, so both branches set the label's visibility explicitly. In the
        // visible branch the second visibility call wins: the label shows only when
        // StringUtils.toInt of num is above 1. For example, a result of 3 shows it and a result of
        // 1 hides it.
        if (visiting) {
            helper.getView(R.id.item_history_look_num_tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_history_look_num_tv).setVisibility(StringUtils.toInt(item.getNum()) > 1 ? View.VISIBLE : View.GONE);
            helper.setText(R.id.item_history_look_num_tv, "第" + item.getNum() + "次访问您");
        } else {
            helper.getView(R.id.item_history_look_num_tv).setVisibility(View.GONE);
        }

    }


    HeadClickListener headClickListener;

    public void setHeadClickListener(HeadClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public interface HeadClickListener {
        void onHeadClickListener(JsonRequestHistoryBean.MoshinBean.ListBean listBean);
    }

}
