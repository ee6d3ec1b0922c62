/*
 * Builds the chat's bottom row entirely in code: a weighted text field followed by voice, gift,
 * optional red-envelope and send buttons. It makes messages but never sends them itself. Text and
 * uploaded voice go to the MessageHandler, a sent gift goes to the gift listener as a ready custom
 * message, and a red-envelope tap goes to its own listener. The gift and voice panels open in the
 * hosting FragmentActivity, so they need setUnfollowChatInfo first; until then their buttons do
 * nothing.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnovo.tencent.qcloud.tim.uikit.voice.RecVoiceFragment;
import com.elnovo.voice.LiveConstant;
import com.elnovo.voice.audiorecord.entity.EnterRecordAudioEntity;
import com.elnovo.voice.json.live.LiveGetGift;
import com.elnovo.voice.json.live.LiveSendGiftBackBean;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateGift;
import com.elnovo.voice.ui.dialog.PivateGiftDialogFragment;
import com.elnovo.voice.ui.live.view.SendGiftNewView;
import com.elnovo.voice.utils.CuckooQiniuFileUploadUtils;

import java.io.File;
import java.util.Collections;

/**
 * The input row of a chat: text with a send button, hold-to-talk voice, the gift panel and, where
 * the chat allows, red envelopes.
 */
public class InputLayout extends LinearLayout {
    private final EditText input;
    private final TextView redBag;
    /**
     * Set by ChatLayout.initDefault. While it is null, the send button and finished recordings
     * produce no message.
     */
    private MessageHandler messageHandler;
    private ChatInputSendGiftListener sendGiftListener;
    private RedBagClickListener redBagClickListener;
    /**
     * Cast from the Activity passed to setUnfollowChatInfo; null until then.
     */
    private FragmentActivity activity;
    private ChatInfo chatInfo;

    /** Hands a message the user made to the chat to send. */
    public interface MessageHandler {
        void sendMessage(MessageInfo msg);
    }

    public interface ChatInputSendGiftListener {
        void onSendGift(MessageInfo messageInfo, LiveSendGiftBackBean backBean, boolean isSuccess);
    }

    public interface RedBagClickListener {
        void onRedBagClick();
    }

    public InputLayout(Context context) {
        this(context, null);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        input = new EditText(context);
        input.setHint("说点什么...");
        // A width of 0 with weight 1 lets the field take all the width the buttons leave.
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        // button() adds each view as it is created, so creation order is the on-screen order and
        // the send button ends up rightmost.
        TextView voice = button(context, "语音");
        TextView gift = button(context, "礼物");
        redBag = button(context, "红包");
        // Hidden by default; setRedEnvelopeIsOpen shows it.
        redBag.setVisibility(GONE);
        TextView send = button(context, "发送");
        send.setOnClickListener(v -> {
            // Trimmed first, so input made only of spaces counts as empty and nothing is sent.
            String text = input.getText().toString().trim();
            // With no handler the text also stays in the field, because the clear below is
            // skipped.
            if (TextUtils.isEmpty(text) || messageHandler == null) return;
            messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
            // Cleared as soon as the message is handed off, whatever the outcome of the send.
            input.setText("");
        });
        voice.setOnClickListener(v -> showVoice());
        gift.setOnClickListener(v -> showGifts());
        redBag.setOnClickListener(v -> {
            if (redBagClickListener != null) redBagClickListener.onRedBagClick();
        });
    }

    /**
     * Adds the view to this row as a side effect and returns it so the caller can attach a click
     * listener.
     */
    private TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setPadding(16, 16, 16, 16);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public void setChatInputSendGiftListener(ChatInputSendGiftListener listener) {
        this.sendGiftListener = listener;
    }

    public void setRedBagClickListener(RedBagClickListener listener) {
        this.redBagClickListener = listener;
    }

    /** Whether the red envelope button shows. */
    public void setRedEnvelopeIsOpen(boolean open) {
        redBag.setVisibility(open ? VISIBLE : GONE);
    }

    /** The screen the chat is on and whom it is with, for the gift panel and the voice recorder. */
    public void setUnfollowChatInfo(Activity activity, ChatInfo chatInfo) {
        // The cast throws ClassCastException if the activity is not a FragmentActivity; both
        // panels need its support fragment manager.
        this.activity = (FragmentActivity) activity;
        this.chatInfo = chatInfo;
    }

    private void showGifts() {
        // Both must be set, because the dialog is built with the chat partner's id.
        if (activity == null || chatInfo == null) return;
        PivateGiftDialogFragment dialog = new PivateGiftDialogFragment(chatInfo.getId());
        dialog.setmCallback(new SendGiftNewView.SendGiftViewCallback() {
            @Override
            public void onClickSend(LiveGetGift.DataBean data, int position) {
            }

            @Override
            public void onSendGiftSuccess(LiveSendGiftBackBean backBean) {
                CustomMsgPrivateGift gift = new CustomMsgPrivateGift();
                gift.setType(CustomMsgPrivateGift.TYPE_PRIVATE_GIFT);
                gift.setGift_id(backBean.getSend().getProp_id());
                gift.setGift_name(backBean.getSend().getProp_name());
                gift.setGift_img(backBean.getSend().getProp_icon());
                gift.setGift_svga(backBean.getSend().getProp_svga());
                if (sendGiftListener != null) {
                    // The gift is serialized to JSON and wrapped as a custom IM message.
                    // MessageInfoUtil later recognises it by its type field.
                    sendGiftListener.onSendGift(MessageInfoUtil.buildCustomMessage(JSON.toJSONString(gift)), backBean, true);
                }
                // The dialog closes after a success or a cancel; onClickSend and onSendMsg leave
                // it open.
                dialog.dismiss();
            }

            @Override
            public void onSendMsg(String msg) {
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });
        dialog.show(activity.getSupportFragmentManager(), "PivateGiftDialogFragment");
    }

    /** The hold-to-talk panel: a finished recording is uploaded, then sent as a voice message. */
    private void showVoice() {
        if (activity == null) return;
        RecVoiceFragment fragment = new RecVoiceFragment();
        fragment.setCallback(new RecVoiceFragment.MoreClickListener() {
            @Override
            public void sendRecording(final EnterRecordAudioEntity entity) {
                // Uploads the recorded file to the voice folder. Only the first returned address
                // is used, and an empty result sends nothing.
                new CuckooQiniuFileUploadUtils().uploadFile(LiveConstant.VOICE_DIR, Collections.singletonList(new File(entity.getAudioPath())), urls -> {
                    if (!urls.isEmpty() && messageHandler != null) {
                        // Sent as an audio message holding the uploaded address and the entity's
                        // recorded duration.
                        messageHandler.sendMessage(MessageInfoUtil.buildAudioMessage(urls.get(0), entity.getDeaution()));
                    }
                });
            }

            @Override
            public void closeFragment() {
                // Removes the same fragment instance that is added below.
                activity.getSupportFragmentManager().beginTransaction().remove(fragment).commit();
            }
        });
        // Laid over the whole activity content through android.R.id.content, not placed inside
        // this row.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
