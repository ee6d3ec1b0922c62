/*
 * Shows the top three of a ranking in fixed panels: center for first, left for second, right for
 * third. Each panel has an avatar, nickname, sex icon, formatted total, level and medal. init
 * inflates and binds the layout, and it must have run before setData touches the bound views.
 * setData takes up to three leading entries from the caller's list and returns that list holding
 * the rest. Tapping a filled panel opens that user's page.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.RankModel;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.Utils;

import java.util.List;

public class RankingHeaderView extends FrameLayout {

    /**
     * Bound views come in threes: suffix 1 belongs to the center panel, 2 to the left and 3 to the
     * right, matching show1, show2 and show3.
     */
    @BindView(R.id.view_sex_1)
    View sex1;
    @BindView(R.id.view_sex_2)
    View sex2;
    @BindView(R.id.view_sex_3)
    View sex3;

    @BindView(R.id.center)
    View center;
    @BindView(R.id.left)
    View left;
    @BindView(R.id.right)
    View right;

    @BindView(R.id.rk_icon_1)
    ImageView icon1;
    @BindView(R.id.rk_icon_2)
    ImageView icon2;
    @BindView(R.id.rk_icon_3)
    ImageView icon3;

    @BindView(R.id.rk_name1)
    TextView name1;
    @BindView(R.id.rk_name2)
    TextView name2;
    @BindView(R.id.rk_name3)
    TextView name3;

    @BindView(R.id.gift_count_1)
    TextView coin1;
    @BindView(R.id.gift_count_2)
    TextView coin2;
    @BindView(R.id.gift_count_3)
    TextView coin3;

    @BindView(R.id.iv_medal_1)
    ImageView iv_medal_1;
    @BindView(R.id.iv_medal_2)
    ImageView iv_medal_2;
    @BindView(R.id.iv_medal_3)
    ImageView iv_medal_3;

    @BindView(R.id.rk_level1)
    TextView rk_level1;
    @BindView(R.id.rk_level2)
    TextView rk_level2;
    @BindView(R.id.rk_level3)
    TextView rk_level3;

    public RankingHeaderView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * The one- and two-argument constructors inflate and bind the layout. When this view is built
     * from XML, the layout is inflated and bound here.
     */
    public RankingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RankingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Entries are removed from the front of the passed list, and that same list is returned, so
     * the caller's list shrinks. size is read before any removal. With 5 entries, the first three
     * go to center, left and right, and the returned list holds the original 4th and 5th. An empty
     * list changes nothing, and panels that get no entry keep their previous content.
     */
    public List<RankModel> setData(List<RankModel> lists) {
        int size = lists.size();
        if (size > 0) {
            show1(lists.remove(0));
            if (size > 1) {
                show2(lists.remove(0));
                if (size > 2) {
                    show3(lists.remove(0));
                }
            }
        }
        return lists;
    }

    private void show1(RankModel bean) {
        name1.setText(bean.getUser_nickname());
        BGViewUtil.loadUserIcon(bean.getAvatar(), icon1);
        // A sex of "1" selects the boy icon; any other value, including null, selects the girl
        // icon.
        sex1.setBackgroundResource("1".equals(bean.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        coin1.setText(Utils.ticketFormat(bean.getTotal()));
        // The click listener captures this bean, so a later setData replaces it with the new
        // user's id.
        center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.jumpUserPage(getContext(), bean.getId());
            }
        });
        BGViewUtil.setLevelView(getContext(), rk_level1, bean.getLevel());
        BGViewUtil.loadMedalImg(bean.getMedal_icon(), iv_medal_1);
    }

    private void show2(RankModel bean) {
        name2.setText(bean.getUser_nickname());
        BGViewUtil.loadUserIcon(bean.getAvatar(), icon2);
        sex2.setBackgroundResource("1".equals(bean.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        coin2.setText(Utils.ticketFormat(bean.getTotal()));
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.jumpUserPage(getContext(), bean.getId());
            }
        });
        BGViewUtil.setLevelView(getContext(), rk_level2, bean.getLevel());
        BGViewUtil.loadMedalImg(bean.getMedal_icon(), iv_medal_2);
    }

    private void show3(RankModel bean) {
        name3.setText(bean.getUser_nickname());
        BGViewUtil.loadUserIcon(bean.getAvatar(), icon3);
        sex3.setBackgroundResource("1".equals(bean.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        coin3.setText(Utils.ticketFormat(bean.getTotal()));
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.jumpUserPage(getContext(), bean.getId());
            }
        });
        BGViewUtil.setLevelView(getContext(), rk_level3, bean.getLevel());
        BGViewUtil.loadMedalImg(bean.getMedal_icon(), iv_medal_3);
    }

    private void init() {
        // The layout is inflated without a parent, then added with match-parent width and
        // wrap-content height. ButterKnife binds against the inflated view, so the @BindView
        // fields stay null until this runs.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_rank_header, null, false);
        this.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this, view);
    }
}
