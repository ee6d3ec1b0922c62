/*
 * Shows a running PK in a compact dialog: both users' avatars and names, their vote totals, a
 * progress bar that splits the totals, the vote type and a countdown. The constructor fills all of
 * this once. It also registers a listener with the PkTimeUtils singleton that updates the
 * remaining time and, when the timer finishes, marks each side as winner, loser or draw.
 * setRefreshData and a tap on the progress bar redraw only the totals and the bar, from a new or
 * the stored PkInfoBean. Hiding the dialog cancels OkGo requests tagged with it.
 */
package com.elnovo.voice.pk;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.PkInfoBean;
import com.elnovo.voice.pk.view.AnimDownloadProgressButton;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.utils.GlideUtils;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.TimeUtil;
import com.elnovo.voice.utils.Utils;
import com.lzy.okgo.OkGo;

import de.hdodenhof.circleimageview.CircleImageView;

public class PkInfoSmallDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.pk_dialog_progress_btn)
    AnimDownloadProgressButton pkProgress;
    @BindView(R.id.creat_pk_left_user_civ)
    CircleImageView leftUserCiv;
    @BindView(R.id.creat_pk_right_user_civ)
    CircleImageView rightUserCiv;
    @BindView(R.id.creat_pk_left_user_nickname_tv)
    TextView leftNameTv;
    @BindView(R.id.creat_pk_right_user_nickname_tv)
    TextView rightNameTv;
    @BindView(R.id.creat_pk_left_state_iv)
    ImageView pkLeftStateTv;
    @BindView(R.id.creat_pk_right_state_iv)
    ImageView pkRightStateTv;
    @BindView(R.id.pk_dialog_left_num_tv)
    TextView leftNumTv;
    @BindView(R.id.pk_dialog_right_num_tv)
    TextView rightNumTv;
    @BindView(R.id.pk_dialog_pk_type_tv)
    TextView pkTypeTv;
    @BindView(R.id.pk_time_tv)
    TextView pkTimeTv;
    private Context context;
    /**
     * Holds the latest data and is replaced on every initData call. The finish callback and the
     * bar tap read this field rather than the first PkInfoBean.
     */
    private PkInfoBean pkInfo;

    public PkInfoSmallDialog(Context context_, final PkInfoBean pk_info) {
        super(context_);
        this.context = context_;
        initView();
        initData(pk_info, false);
    }

    private void initView() {
        // Starts the bar at state 1 with a maximum of 100 and the fill at the halfway mark.
        // initData then overwrites this with the real split.
        pkProgress.setState(1);
        pkProgress.setMaxProgress(100);
        pkProgress.setProgress(50.0f);
    }

    /**
     * Only the totals and the bar change. Names, avatars, the type text and the timer listener
     * stay as set by the first call.
     */
    public void setRefreshData(PkInfoBean pk_info) {
        initData(pk_info, true);
    }

    private void initData(final PkInfoBean pk_info, boolean isRefresh) {
        pkInfo = pk_info;
        // Only the first call registers the timer listener, so it is added once per dialog and not
        // again on each refresh.
        if (!isRefresh) {
            GlideUtils.loadHeadImgToView(pk_info.getUser_avatar(), leftUserCiv);
            GlideUtils.loadHeadImgToView(pk_info.getTo_user_avatar(), rightUserCiv);
            leftNameTv.setText("" + pk_info.getUser_nickname());
            rightNameTv.setText("" + pk_info.getTo_user_nickname());
            // Type 1 selects the diamond-price text, and every other value selects the other text.
            pkTypeTv.setText(pk_info.getType() == 1 ? "本轮按钻石价格进行投票" : "本轮按人气进行投票");
            PkTimeUtils.getInstance().getPkTimeListener(new PkTimeUtils.PkTimeListener() {
                @Override
                public void onPkTimeListener(long pkTime) {
                // pkTime is turned into a string and parsed with StringUtils.toInt before
                // TimeUtil.formatTime formats it.
                pkTimeTv.setText("剩余：" + TimeUtil.formatTime(StringUtils.toInt("" + pkTime)));
                }

                // Totals are compared as integers after StringUtils.toInt. For example, "12"
                // against "9" marks the left side winner and the right side loser, which a text
                // comparison would get wrong. Equal values put the draw icon on both sides.
                @Override
                public void onPkFinishListener() {
                    // The winner is decided from the latest pk_info, including totals passed in
                    // later through setRefreshData.
                    if (StringUtils.toInt(pkInfo.getUser_total()) > StringUtils.toInt(pkInfo.getTo_user_total())) {
                        pkLeftStateTv.setImageResource(R.mipmap.live_pk_winner_icon);
                        pkRightStateTv.setImageResource(R.mipmap.live_pk_loss_icon);
                    } else if (StringUtils.toInt(pkInfo.getUser_total()) < StringUtils.toInt(pkInfo.getTo_user_total())) {
                        pkLeftStateTv.setImageResource(R.mipmap.live_pk_loss_icon);
                        pkRightStateTv.setImageResource(R.mipmap.live_pk_winner_icon);
                    } else {
                        pkLeftStateTv.setImageResource(R.mipmap.live_pk_flat_icon);
                        pkRightStateTv.setImageResource(R.mipmap.live_pk_flat_icon);
                    }
                    pkTimeTv.setText("已结束");
                }
            });
        }
        // Every call redraws the totals and the bar. The bar value comes from
        // Utils.getLivePkProgress with both totals passed as strings.
        leftNumTv.setText("" + pk_info.getUser_total());
        rightNumTv.setText("" + pk_info.getTo_user_total());
        pkProgress.setProgress(Utils.getLivePkProgress(pk_info.getUser_total() + "", pk_info.getTo_user_total() + ""));
        // Forces the bar to redraw with the new progress value.
        pkProgress.invalidate();
    }

    @Override
    public void init() {
        super.init();
        setTrans();
    }

    @Override
    public void show() {
        super.show();
        setWith(0.9f);
    }

    @Override
    public void hide() {
        super.hide();
        // Cancels any OkGo request tagged with this dialog each time it is hidden.
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public int setRes() {
        return R.layout.pk_info_small_dialog_layout;
    }

    @Override
    @OnClick({R.id.pk_dialog_progress_btn, R.id.live_pk_dialog_dismiss_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pk_dialog_progress_btn:
                // Redraws the totals and the bar from the latest pk_info.
                initData(pkInfo, true);
                break;
            case R.id.live_pk_dialog_dismiss_tv:
                hide();
                break;
            default:
                break;
        }
    }
}
