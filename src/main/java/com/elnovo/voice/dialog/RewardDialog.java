/*
 * Red-packet dialog built from a private reward message. It binds its views and gives the content
 * view a transparent background with rounded corners of 30. It then fills either the unopened or
 * the opened panel with the message's sender, text and coin fields, and the isUnOpen flag picks
 * which one. A click on the unopened panel swaps the root background, hides that panel, shows the
 * opened one and fills it again.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.drawable.BGDrawable;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateReword;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 红包弹窗
 */

public class RewardDialog extends BGDialogBase implements View.OnClickListener {
    @BindView(R.id.reward_root_rl)
    RelativeLayout rawardRootRl;

    @BindView(R.id.ren_bag_un_open_cl)
    ConstraintLayout unOpenRootCl;
    @BindView(R.id.ren_bag_un_open_head_civ)
    CircleImageView unOpenHeadCiv;
    @BindView(R.id.ren_bag_un_open_name_tv)
    TextView unOpenNameTv;
    @BindView(R.id.ren_bag_un_open_content_tv)
    TextView unOpenContentTv;

    @BindView(R.id.ren_bag_open_cl)
    ConstraintLayout openRootCl;
    @BindView(R.id.ren_bag_open_head_civ)
    CircleImageView openHeadCiv;
    @BindView(R.id.ren_bag_open_name_tv)
    TextView openNameTv;
    @BindView(R.id.ren_bag_open_content_tv)
    TextView openContentTv;
    @BindView(R.id.ren_bag_open_coin_tv)
    TextView openCoinTv;

    /**
     * Starts false, so the first initData call fills the opened panel. The click handler also sets
     * it to false before filling again.
     */
    private boolean isUnOpen = false;
    private CustomMsgPrivateReword customMsgPrivateReword;
    private Context context;

    public RewardDialog(@NonNull Context context, CustomMsgPrivateReword customMsgPrivateReword) {
        super(context, R.style.dialogBlackBg);
        this.customMsgPrivateReword = customMsgPrivateReword;
        this.context = context;
        init();
    }

    /**
     * ButterKnife.bind must run right after setContentView and before initData, because initData
     * writes to the bound fields, which are null until then. Touching outside the dialog or
     * pressing back cancels it.
     */
    private void init() {
        setContentView(R.layout.dialog_reward_layout);
        ButterKnife.bind(this);

        final BGDrawable bg = new BGDrawable().color(Color.parseColor("#00000000")).cornerAll(30);
        BGViewUtil.setBackgroundDrawable(getContentView(), bg);

        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        initData();
    }

    /**
     * Reads the sender from the message on every call with no null check, so both the message and
     * its sender must be non-null.
     */
    private void initData() {
        if (isUnOpen) {
            GlideUtils.loadHeadImgToView(customMsgPrivateReword.getSender().getAvatar(), unOpenHeadCiv);
            unOpenNameTv.setText(customMsgPrivateReword.getSender().getUser_nickname() + " 的红包");
            unOpenContentTv.setText(customMsgPrivateReword.getTo_send_content());
        } else {
            GlideUtils.loadHeadImgToView(customMsgPrivateReword.getSender().getAvatar(), openHeadCiv);

            // Compares SaveData's id field with the sender id. When they match, the current user
            // sent the packet, so the title names the recipient; otherwise it names the sender.
            if (SaveData.getInstance().id.equals(customMsgPrivateReword.getSender().getId())) {
                openNameTv.setText("你发给 " + customMsgPrivateReword.getTo_send_name() + " 的红包");
            } else {
                openNameTv.setText("你收到 " + customMsgPrivateReword.getSender().getUser_nickname() + " 的红包");

            }
            openContentTv.setText(customMsgPrivateReword.getTo_send_content());
            openCoinTv.setText(customMsgPrivateReword.getTo_send_coin());
        }
    }

    private void initView() {


    }

    /**
     * Only the unopened panel is wired to this handler. The flag is cleared before initData so
     * that the opened panel's fields are the ones filled.
     */
    @OnClick({R.id.ren_bag_un_open_cl})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ren_bag_un_open_cl:
                rawardRootRl.setBackgroundResource(R.mipmap.red_bag_open_bac);
                unOpenRootCl.setVisibility(View.GONE);
                openRootCl.setVisibility(View.VISIBLE);
                isUnOpen = false;
                initData();
                break;
        }
    }
}
