/*
 * Shows a live-room user's profile card as a centred dialog, filled from the LiveUserBean and ids
 * handed to the constructor. onCreateView binds the annotated view fields through ButterKnife,
 * initView copies the bean's values into them, and onDestroyView releases the bindings. onStart
 * sizes the window and registers with EventBus, and onStop unregisters. The follow, home-page and
 * private-message rows all go to onViewClicked, which blocks follow and message actions aimed at
 * the viewer's own id.
 */
package com.elnovo.live.view;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.dialog.CuckooBaseDialogFragment;
import com.elnovo.voice.json.live.LiveUserBean;
import com.elnovo.voice.ui.CuckooSelectGiftEvent;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.utils.FollowUtils;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播室用户信息
 */
@SuppressLint("ValidFragment")
public class CuckooUserInfoDialogFragment extends CuckooBaseDialogFragment {
    @BindView(R.id.user_head_image)
    CircleImageView userHeadImage;
    @BindView(R.id.user_sex)
    ImageView userSex;
    @BindView(R.id.user_address)
    TextView userAddress;
    @BindView(R.id.user_level)
    TextView userLevel;
    @BindView(R.id.user_id)
    TextView userId;
    @BindView(R.id.user_auth)
    ImageView userAuth;
    @BindView(R.id.user_sign)
    TextView userSign;
    @BindView(R.id.user_follow_num)
    TextView userFollowNum;
    @BindView(R.id.user_fans_num)
    TextView userFansNum;
    @BindView(R.id.user_send_coin_num)
    TextView userSendCoinNum;
    @BindView(R.id.user_receive_coin_num)
    TextView userReceiveCoinNum;
    @BindView(R.id.tv_add_follow)
    TextView tvAddFollow;
    @BindView(R.id.follow_layout)
    RelativeLayout followLayout;
    @BindView(R.id.private_letter_layout)
    RelativeLayout privateLetterLayout;
    @BindView(R.id.home_page_layout)
    RelativeLayout homePageLayout;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.user_nickname)
    TextView userNickname;
    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private OnClickListener onClickListener;
    private LiveUserBean liveUserBean;
    /**
     * Id of the user whose card is shown; it is the target of the follow, home-page and
     * private-message actions.
     */
    private String liveUserId;
    /**
     * The viewer's own id, compared with liveUserId to refuse following or messaging oneself.
     */
    private String uid;
    private String utoken;


    /**
     * All four values are stored as given; liveUserBean must be non-null because initView reads it
     * with no check.
     */
    public CuckooUserInfoDialogFragment(String uid, String utoken, String liveUserId, LiveUserBean liveUserBean) {
        this.liveUserId = liveUserId;
        this.uid = uid;
        this.utoken = utoken;
        this.liveUserBean = liveUserBean;
    }

    @Override
    public void initView(View view) {
        // Drops the dialog's title area so only the card layout is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The avatar is loaded only when ApiUtils.isTrueUrl accepts it; otherwise the layout's
        // default image stays.
        if(ApiUtils.isTrueUrl(liveUserBean.getAvatar())){
            Utils.loadHttpImg(getContext(), Utils.getCompleteImgUrl(liveUserBean.getAvatar()), userHeadImage);
        }
        userNickname.setText(liveUserBean.getUser_nickname());

        // A null or empty address hides the view with GONE, so the row takes no space.
        if (liveUserBean.getAddress() != null && !liveUserBean.getAddress().equals("")) {
            userAddress.setText(liveUserBean.getAddress());
        } else {
            userAddress.setVisibility(View.GONE);
        }

        // Sex 1 gets the male icon; every other value, 0 included, gets the female icon.
        if (liveUserBean.getSex() == 1) {
            userSex.setBackgroundResource(R.mipmap.live_man);
        } else {
            userSex.setBackgroundResource(R.mipmap.live_sex_woman);
        }
        // user_status 1 shows the verified badge; any other value shows the unverified one.
        if (liveUserBean.getUser_status() == 1) {
            userAuth.setBackgroundResource(R.mipmap.user_auth_yes);
        } else {
            userAuth.setBackgroundResource(R.mipmap.liveuser_auth_no);
        }
        // The level gets a suffix, so level 5 reads "5级".
        userLevel.setText(liveUserBean.getLevel() + "级");
        userFollowNum.setText(String.valueOf(liveUserBean.getFollow()));
        userFansNum.setText(String.valueOf(liveUserBean.getFans()));
        userSendCoinNum.setText(String.valueOf(liveUserBean.getScore()));
        userReceiveCoinNum.setText(String.valueOf(liveUserBean.getIncome_total()));

        // is_follow 1 shows the followed label in grey; any other value shows the add-follow label
        // in its own colour.
        if(liveUserBean.getIs_follow()==1){
            tvAddFollow.setText("已关注");
            tvAddFollow.setTextColor(getResources().getColor(R.color.colorTextG3));
        }else{
            tvAddFollow.setText("+关注");
            tvAddFollow.setTextColor(getResources().getColor(R.color.live_add_follow_color));
        }
    }

    /**
     * Sends the follow through FollowUtils and closes the dialog in the callback, so the label is
     * never switched to followed here.
     */
    private void doLoveHost(String userId){
        FollowUtils.doLoveUser(userId, followBean -> CuckooUserInfoDialogFragment.this.dismiss());
    }



    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        // The width leaves 30dp on each side: a 1080px-wide screen at density 3 gives 1080 - 180 =
        // 900px.
        lp.width = ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(60) ;
        dialogWindow.setAttributes(lp);
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Registration here is paired with unregister in onStop; EventBus throws if the same
        // object is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super, and nulls every bound view field, so no code may touch those views
        // afterwards.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEvent(CuckooSelectGiftEvent event) {

    }

    @OnClick({R.id.follow_layout, R.id.home_page_layout, R.id.private_letter_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Viewing your own card shows a toast, an already-followed user shows a toast, and
            // only then is the follow sent; uid must be non-null here because equals is called on
            // it.
            case R.id.follow_layout:
                //关注
                if(uid.equals(liveUserId)){
                    ToastUtils.showLong("不能对自己关注");
                }else{
                    if(liveUserBean.getIs_follow()==1){
                        ToastUtils.showLong("已关注");
                    }else {
                        doLoveHost(liveUserId);
                    }
                }
                break;
            // Opens the user's page and then closes the card, whoever the user is.
            case R.id.home_page_layout:
                Common.jumpUserPage(getContext(), liveUserId);
                dismiss();

                break;
            case R.id.private_letter_layout:
                // TextUtils.equals tolerates null ids; messaging oneself only shows a toast and
                // keeps the dialog open.
                if(TextUtils.equals(uid, liveUserId)){
                    ToastUtils.showLong("不能给自己发私信");
                }else{
                    //跳转到聊天
                    Common.startPrivatePage(getContext(), liveUserId);
                    dismiss();
                }

                break;
        }
    }

    /**
     * The layout id handed to the base class for inflation.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_user_dialog;
    }

    /**
     * Callback contract for the follow, home-page and chat actions, each given the affected user
     * id.
     */
    public interface OnClickListener {
        void onFollowClick(String uid);

        void onHomePageClick(String uid);

        void onChatClick(String uid);
    }
}
