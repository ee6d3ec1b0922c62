/*
 * Shows the first three entries of a ranking list as a three-slot header and gives the rest of the
 * list back to the caller. Every constructor runs init, which inflates the header layout and has
 * Butter Knife fill the view fields. setData takes entries off the front of the caller's list and
 * passes them to show1, show2 and show3, which fill the center, left and right slots. Two flags
 * change what is shown. isMl chooses which total each model reports. isRoom hides the level, sex
 * and gift rows and changes where a tap on a slot leads. Set both flags before calling setData.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.VocieRankModel;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.Utils;

import java.util.List;

public class VocieRankingHeaderView extends FrameLayout {

    @BindView(R.id.rk_icon_1)
    ImageView icon1;
    @BindView(R.id.rk_icon_2)
    ImageView icon2;
    @BindView(R.id.rk_icon_3)
    ImageView icon3;
    @BindView(R.id.ll_level_1)
    LinearLayout ll_level_1;
    @BindView(R.id.ll_level_2)
    LinearLayout ll_level_2;
    @BindView(R.id.ll_level_3)
    LinearLayout ll_level_3;
    @BindView(R.id.rk_name1)
    TextView name1;
    @BindView(R.id.rk_name2)
    TextView name2;
    @BindView(R.id.rk_name3)
    TextView name3;
    @BindView(R.id.view_sex_1)
    View sex1;
    @BindView(R.id.view_sex_2)
    View sex2;
    @BindView(R.id.view_sex_3)
    View sex3;
    @BindView(R.id.gift_count_1)
    TextView coin1;
    @BindView(R.id.gift_count_2)
    TextView coin2;
    @BindView(R.id.gift_count_3)
    TextView coin3;
    @BindView(R.id.gift_icon_1)
    ImageView gifticon1;
    @BindView(R.id.gift_icon_2)
    ImageView gifticon2;
    @BindView(R.id.gift_icon_3)
    ImageView gifticon3;
    @BindView(R.id.rk_level1)
    TextView rk_level1;
    @BindView(R.id.rk_level2)
    TextView rk_level2;
    @BindView(R.id.rk_level3)
    TextView rk_level3;
    @BindView(R.id.iv_medal_1)
    ImageView iv_medal_1;
    @BindView(R.id.iv_medal_2)
    ImageView iv_medal_2;
    @BindView(R.id.iv_medal_3)
    ImageView iv_medal_3;
    @BindView(R.id.ll_gift_1)
    LinearLayout ll_gift_1;
    @BindView(R.id.ll_gift_2)
    LinearLayout ll_gift_2;
    @BindView(R.id.ll_gift_3)
    LinearLayout ll_gift_3;
    @BindView(R.id.left)
    View left;
    @BindView(R.id.center)
    View center;
    @BindView(R.id.right)
    View right;
    /**
     * Passed to getTotal_data in every show method, so it chooses which total fills the gift row.
     */
    private boolean isMl;
    /**
     * Read by setData when it hides rows and by each click listener when the click happens, not
     * when the listener is created.
     */
    private boolean isRoom;

    public VocieRankingHeaderView(@NonNull Context context) {
        super(context);
        // Every constructor inflates and binds the layout, so the bound fields are set before
        // setData touches them.
        init();
    }

    public VocieRankingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        // An instance built from XML inflates the header and binds its views here as well.
        super(context, attrs);
        init();
    }

    public VocieRankingHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with no parent ignores the layout's own root params; addView then makes it
        // fill the width and wrap its height.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_rank_header, null, false);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Looks the ids up inside the inflated child and assigns them to this view's
        // package-private fields.
        ButterKnife.bind(this, view);
    }

    /**
     * @param datas
     * @return 返回除前三个以外的数据
     */
    public List<VocieRankModel> setData(List<VocieRankModel> datas) {
        // The count is taken before any removal, because each remove(0) shrinks the list. Example:
        // with 5 entries, show1, show2 and show3 get entries 0, 1 and 2, and the returned list
        // holds the other 2. With 2 entries only the center and left slots are filled, and the
        // right slot keeps whatever it showed before. The list must be modifiable, and it must not
        // be null.
        final int size = datas.size();
        if (size > 0) {
            show1(datas.remove(0));
            if (size > 1) {
                show2(datas.remove(0));
                if (size > 2) {
                    show3(datas.remove(0));
                }
            }
        }
        // This runs after the show calls, so in a room it overrides the gift-row visibility they
        // just set. No code in this class makes the level or sex rows visible again.
        if (isRoom){
            ll_level_1.setVisibility(GONE);
            ll_level_2.setVisibility(GONE);
            ll_level_3.setVisibility(GONE);
            sex1.setVisibility(GONE);
            sex2.setVisibility(GONE);
            sex3.setVisibility(GONE);
            ll_gift_1.setVisibility(GONE);
            ll_gift_2.setVisibility(GONE);
            ll_gift_3.setVisibility(GONE);
        }
        // This is the same list object that was passed in, now missing the entries that were
        // shown.
        return datas;
    }

    //是否是蜜聊
    public void setMl(boolean ml){
        // Totals that are already on screen are not recomputed, so call this before setData.
        isMl = ml;
    }

    //是否是直播间的榜单
    public void setIsRoom(boolean isRoom){
        // Slots that were already bound follow a new value on their next tap, but rows that were
        // already hidden stay hidden.
        this.isRoom = isRoom;
    }

    /**
     * Fills the center slot. Sex "1" gets the boy icon and any other value, null included, gets
     * the girl icon. The gift row is visible only when the total parses above 0, and otherwise is
     * INVISIBLE so it still takes its space. A total of "0" therefore hides the row, yet its text
     * is still set.
     */
    private void show1(final VocieRankModel bean) {
        name1.setText(bean.getUser_nickname());
        BGViewUtil.loadUserIcon(bean.getAvatar(), icon1);
        sex1.setBackgroundResource("1".equals(bean.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        ll_gift_1.setVisibility(StringUtils.toDouble(bean.getTotal_data(isMl)) > 0 ? VISIBLE : INVISIBLE);
        String coinString = bean.getTotal_data(isMl);
        // Both a null total and the literal text "null" leave the count's previous text in place.
        if (null != coinString && !"null".equals(coinString)) {
            coin1.setText(Utils.ticketFormat(coinString));
        }
        // The listener captures this bean and replaces any earlier listener on the center area, so
        // after a new setData a tap always goes to the newest first entry.
        center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! isRoom){
                    CuckooHomePageActivity.start(getContext(), bean.getId());
                }else {
                    Common.checkPassWord(getContext(), bean.getId(), "");
                }
            }
        });
        BGViewUtil.loadMedalImg(bean.getMedal_icon(),iv_medal_1);
        BGViewUtil.setLevelView(getContext(),rk_level1,bean.getLevel());
        // Only sex "2" gets the red heart. Sex "1" and an unknown sex both get the blue one, even
        // though their sex icons differ.
        if ("2".equals(bean.getSex())){
            gifticon1.setBackgroundResource(R.mipmap.hart_red);
        }else {
            gifticon1.setBackgroundResource(R.mipmap.hart_blue);
        }
    }

    /**
     * Fills the left slot using the same rules as show1, and binds its tap to the left area.
     */
    private void show2(final VocieRankModel bean) {
        name2.setText(bean.getUser_nickname());
        BGViewUtil.loadUserIcon(bean.getAvatar(), icon2);
        sex2.setBackgroundResource("1".equals(bean.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        ll_gift_2.setVisibility(StringUtils.toDouble(bean.getTotal_data(isMl)) > 0 ? VISIBLE : INVISIBLE);
        String coinString = bean.getTotal_data(isMl);
        if (null != coinString && !"null".equals(coinString)) {
            coin2.setText(Utils.ticketFormat(coinString));
        }
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! isRoom){
                    CuckooHomePageActivity.start(getContext(), bean.getId());
                }else {
                    Common.checkPassWord(getContext(), bean.getId(), "");
                }
            }
        });
        BGViewUtil.setLevelView(getContext(),rk_level2,bean.getLevel());
        BGViewUtil.loadMedalImg(bean.getMedal_icon(),iv_medal_2);
        if ("2".equals(bean.getSex())){
            gifticon2.setBackgroundResource(R.mipmap.hart_red);
        }else {
            gifticon2.setBackgroundResource(R.mipmap.hart_blue);
        }
    }

    /**
     * Fills the right slot using the same rules as show1. setData calls it only when the list
     * holds at least three entries.
     */
    private void show3(final VocieRankModel bean) {
        name3.setText(bean.getUser_nickname());
        BGViewUtil.loadUserIcon(bean.getAvatar(), icon3);
        sex3.setBackgroundResource("1".equals(bean.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        ll_gift_3.setVisibility(StringUtils.toDouble(bean.getTotal_data(isMl)) > 0 ? VISIBLE : INVISIBLE);
        String coinString = bean.getTotal_data(isMl);
        if (null != coinString && !"null".equals(coinString)) {
            coin3.setText(Utils.ticketFormat(coinString));
        }
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (! isRoom){
                    CuckooHomePageActivity.start(getContext(), bean.getId());
                }else {
                    Common.checkPassWord(getContext(), bean.getId(), "");
                }
            }
        });
        BGViewUtil.setLevelView(getContext(),rk_level3,bean.getLevel());
        BGViewUtil.loadMedalImg(bean.getMedal_icon(),iv_medal_3);
        if ("2".equals(bean.getSex())){
            gifticon3.setBackgroundResource(R.mipmap.hart_red);
        }else {
            gifticon3.setBackgroundResource(R.mipmap.hart_blue);
        }
    }

}
