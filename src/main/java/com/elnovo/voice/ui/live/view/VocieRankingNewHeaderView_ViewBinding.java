/*
 * Binds and unbinds the twelve view fields of VocieRankingNewHeaderView by resource ID for
 * ButterKnife. The one-argument constructor searches the target view itself, while the
 * two-argument one searches a given source view; ButterKnife.bind(this, headerView) reaches it
 * this way. unbind nulls every field and may run only once per binding.
 */
package com.elnovo.voice.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class VocieRankingNewHeaderView_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind uses null as the sign that the bindings are already cleared.
     */
    private VocieRankingNewHeaderView target;

    @UiThread
    public VocieRankingNewHeaderView_ViewBinding(VocieRankingNewHeaderView target) {
        this(target, target);
    }

    @UiThread
    public VocieRankingNewHeaderView_ViewBinding(VocieRankingNewHeaderView target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the ID is missing or the view has the wrong
        // type, so the layout must contain all twelve IDs with matching view classes.
        target.icon1 = Utils.findRequiredViewAsType(source, R.id.rk_icon_1, "field 'icon1'", ImageView.class);
        target.ll_level_1 = Utils.findRequiredViewAsType(source, R.id.ll_level_1, "field 'll_level_1'", LinearLayout.class);
        target.name1 = Utils.findRequiredViewAsType(source, R.id.rk_name1, "field 'name1'", TextView.class);
        // sex1 is declared as a plain View, so no type check is made here.
        target.sex1 = Utils.findRequiredView(source, R.id.view_sex_1, "field 'sex1'");
        target.coin1 = Utils.findRequiredViewAsType(source, R.id.gift_count_1, "field 'coin1'", TextView.class);
        target.gifticon1 = Utils.findRequiredViewAsType(source, R.id.gift_icon_1, "field 'gifticon1'", ImageView.class);
        target.rk_level1 = Utils.findRequiredViewAsType(source, R.id.rk_level1, "field 'rk_level1'", TextView.class);
        target.iv_medal_1 = Utils.findRequiredViewAsType(source, R.id.iv_medal_1, "field 'iv_medal_1'", ImageView.class);
        target.ll_gift_1 = Utils.findRequiredViewAsType(source, R.id.ll_gift_1, "field 'll_gift_1'", LinearLayout.class);
        target.rk_time_tv = Utils.findRequiredViewAsType(source, R.id.head_rank_time_tv, "field 'rk_time_tv'", TextView.class);
        target.rankInfoTv = Utils.findRequiredViewAsType(source, R.id.head_rank_info_tv, "field 'rankInfoTv'", TextView.class);
        target.userInfoLl = Utils.findRequiredViewAsType(source, R.id.user_info_ll, "field 'userInfoLl'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VocieRankingNewHeaderView target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the header's view fields are null, so any header method that touches them
        // would fail.
        target.icon1 = null;
        target.ll_level_1 = null;
        target.name1 = null;
        target.sex1 = null;
        target.coin1 = null;
        target.gifticon1 = null;
        target.rk_level1 = null;
        target.iv_medal_1 = null;
        target.ll_gift_1 = null;
        target.rk_time_tv = null;
        target.rankInfoTv = null;
        target.userInfoLl = null;
    }
}
