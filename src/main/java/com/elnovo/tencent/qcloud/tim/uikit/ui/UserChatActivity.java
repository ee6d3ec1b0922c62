/*
 * Runs a one-to-one or group chat screen around a ChatLayout, set up from a ChatInfo read from the
 * launching intent. initView wires the title bar, message clicks, gift sending and the
 * red-envelope button, and initData asks the server whether red envelopes are allowed and turns
 * that input option on or off. The red-envelope flow goes out to RedEnvelopeActivity and comes
 * back through onActivityResult, which sends the returned payload as a custom JSON message. An
 * EventToShowRedBagMessage posted on EventBus opens a RewardDialog, and onDestroy drops the
 * subscription and leaves the chat.
 */
package com.elnovo.tencent.qcloud.tim.uikit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnovo.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.elnovo.tencent.qcloud.tim.uikit.helper.ChatLayoutHelper;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.dialog.RewardDialog;
import com.elnovo.voice.event.EventToShowRedBagMessage;
import com.elnovo.voice.json.JsonGetHaveRedBagBalance;
import com.elnovo.voice.json.live.LiveGiftToBean;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateReword;
import com.elnovo.voice.ui.RedEnvelopeActivity;
import com.elnovo.voice.ui.SplashActivity;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.UIHelp;
import com.elnovo.voice.widget.HorizontalScrollTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserChatActivity extends BaseActivity {
    private static final String TAG = UserChatActivity.class.getSimpleName();
    private ChatLayout mChatLayout;
    private TitleBarLayout mTitleBar;

    /**
     * Request code that links the RedEnvelopeActivity launch to its result in onActivityResult;
     * both places must use this same constant.
     */
    private static final int RED_BAG = 600;

    /**
     * Conversation read from the intent. If it is null, initView returned early and nothing else
     * was set up, which initRewardBtn checks before doing any work.
     */
    private ChatInfo mChatInfo;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.chat_user_hint_ll)
    LinearLayout chatUserHintLl;
    @BindView(R.id.chat_user_hint_tv)
    HorizontalScrollTextView chatUserHintTv;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_chat_new_layout;
    }

    @Override
    protected void initView() {
        // Makes the status bar translucent and asks for dark status icons, so they stay readable
        // over a light header.
        QMUIStatusBarHelper.translucent(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Without a "chatInfo" extra the method returns before any view is wired, so mChatLayout
        // stays null; onDestroy and initRewardBtn guard for that, but the click handlers do not.
        mChatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        if (mChatInfo == null) {
            return;
        }

        EventBus.getDefault().register(this);
        mChatLayout = findViewById(R.id.chat_layout);
        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);
        //定制消息界面
        ChatLayoutHelper helper = new ChatLayoutHelper(this);
        helper.customizeChatLayout(mChatLayout);

        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // C2C chats get a right-button handler that does nothing. Every other type shows the right
        // icon, which goes through onClick to the voice live room, and shows a scrolling notice
        // banner.
        if (mChatInfo.getType() == ChatInfo.TYPE_C2C) {
            mTitleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            rightIv.setVisibility(View.VISIBLE);
            rightIv.setOnClickListener(this);
            chatUserHintLl.setVisibility(View.VISIBLE);
            chatUserHintTv.setText("系统消息：官方倡导文明交友，一经发现广告等违规内容，立即封号");
        }

        mChatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            //长按消息弹出菜单
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The menu is given position - 1 rather than the raw adapter position, so changing
                // this shifts which message the menu acts on.
                mChatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            //设置点击头像
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo, String id) {
                // Clicks without a message are ignored; otherwise the id from the callback, not
                // the message, decides whose home page opens.
                if (messageInfo == null) {
                    return;
                }
                CuckooHomePageActivity.start(getNowContext(), id);
            }
        });

        // The gift message is sent into the chat whatever isSuccess says, with false as the second
        // sendMessage argument, as in sendRedBagImg.
        mChatLayout.getInputLayout().setChatInputSendGiftListener((messageInfo, liveGiftToBean, isSuccess) -> {
            mChatLayout.sendMessage(messageInfo, false);
        });

        // Opens the envelope composer with the peer's id and nickname; its result comes back to
        // onActivityResult under RED_BAG.
        mChatLayout.getInputLayout().setRedBagClickListener(() -> {
            //点击了红包
            Intent intent = new Intent(getNowContext(), RedEnvelopeActivity.class);
            intent.putExtra("toUid", mChatInfo.getId());
            intent.putExtra("toUserName", mChatInfo.getUser_nickname());
            startActivityForResult(intent, RED_BAG);
        });

        mChatLayout.getInputLayout().setUnfollowChatInfo(this, mChatInfo);

        tvUserName.setText(mChatInfo.getUser_nickname());
        // Only an is_vip value of exactly 1 turns the name red; any other value keeps the layout's
        // default color.
        if (mChatInfo.getIs_vip() == 1) {
            tvUserName.setTextColor(getResources().getColor(R.color.red));
        }
    }


    @Override
    protected void initSet() {

    }

    @Override
    protected void initData() {
        // Delegates to initRewardBtn, which does nothing when mChatInfo was never set.
        initRewardBtn();
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    /**
     * Asks the server whether red envelopes are allowed and shows or hides that input option. The
     * option is turned on only when code is 1, is_exceptional is 1 and the chat is C2C; for
     * example, a group chat with is_exceptional 1 still gets false. Any code other than 1 leaves
     * the option as it was and shows the server message in a toast.
     */
    public void initRewardBtn() {
        if (mChatInfo == null) {
            return;
        }
        Api.isHaveRedBag(uId, new StringCallback() {
            @Override
            public void onSuccess(String body, Call call, Response response) {
                JsonGetHaveRedBagBalance json = (JsonGetHaveRedBagBalance) JsonGetHaveRedBagBalance.getJsonObj(body, JsonGetHaveRedBagBalance.class);
                if (json.getCode() == 1) {
                    if (json.getData().getIs_exceptional() == 1) {
                        if (mChatInfo.getType() == ChatInfo.TYPE_C2C) {
                            mChatLayout.getInputLayout().setRedEnvelopeIsOpen(true);
                        } else {
                            mChatLayout.getInputLayout().setRedEnvelopeIsOpen(false);
                        }
                    } else {
                        mChatLayout.getInputLayout().setRedEnvelopeIsOpen(false);
                    }
                } else {
                    ToastUtils.showShort("" + json.getMsg());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any voice message playback when the screen leaves the foreground, so audio does
        // not keep playing behind other screens.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        // exitChat is only called when initView got far enough to create mChatLayout.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
    }

    /**
     * Passes any extras on to SplashActivity and finishes this screen, so pressing back does not
     * return to the chat.
     */
    private void startSplashActivity(Bundle extras) {
        Intent intent = new Intent(getNowContext(), SplashActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
        finish();
    }

    @Override
    @OnClick(R.id.close)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.right_iv:
                UIHelp.startVoiceLiveRoomActivity(this, "", "");
                break;
        }
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the RED_BAG request is acted on; a cancel or any other
        // request code sends nothing. The payload comes from the sendInfo extra.
        if (requestCode == RED_BAG && resultCode == Activity.RESULT_OK) {
            //发送红包
            CustomMsgPrivateReword customMsgPrivateReword = (CustomMsgPrivateReword) data.getSerializableExtra("sendInfo");
            sendRedBagImg(customMsgPrivateReword);
        }
    }

    /**
     * 发送红包消息
     */
    private void sendRedBagImg(CustomMsgPrivateReword customMsgPrivateReword) {
        // Tags the payload with type 26, turns it into JSON with Gson and sends it as a custom
        // message, so the receiver gets the reward fields along with that type.
        customMsgPrivateReword.setType(26);
        String json = new Gson().toJson(customMsgPrivateReword);
        MessageInfo info = MessageInfoUtil.buildCustomMessage(json);
        mChatLayout.sendMessage(info, false);
    }

    /**
     * Runs on the main thread because it builds and shows a dialog; it fires once for each
     * EventToShowRedBagMessage posted while this screen is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventClickPrivateImg(EventToShowRedBagMessage eventToShowRedBagMessage) {
        CustomMsgPrivateReword customMsgPrivateReword = eventToShowRedBagMessage.getCustomMsgPrivateReword();
        RewardDialog rewardDialog = new RewardDialog(this, customMsgPrivateReword);
        rewardDialog.show();

    }

}
