package com.elnovo.voice.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.blankj.utilcode.util.TimeUtils;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.ui.common.Common;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's private conversations, the latest first, each with its last message and unread count;
 * a tap opens the chat. The list is reloaded each time it comes into sight and when a private
 * message comes.
 */
public class ConversationFragment extends BaseFragment implements TIMMessageListener {
    private final List<TIMMessage> conversations = new ArrayList<>();
    private BaseQuickAdapter<TIMMessage, BaseViewHolder> adapter;

    @Override
    protected int getRes() {
        return R.layout.fragment_conversation;
    }

    @Override
    protected void initView(View view) {
        RecyclerView list = view.findViewById(R.id.conversation_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BaseQuickAdapter<TIMMessage, BaseViewHolder>(R.layout.item_conversation, conversations) {
            @Override
            protected void convert(BaseViewHolder helper, TIMMessage item) {
                helper.setText(R.id.conversation_title, item.getConversation().getShowName());
                helper.setText(R.id.conversation_last_msg, String.valueOf(MessageInfoUtil.TIMMessage2MessageInfo(item, item.isSelf()).getExtra()));
                helper.setText(R.id.conversation_time, TimeUtils.millis2String(item.timestamp() * 1000, "MM-dd HH:mm"));
                long unread = item.getConversation().getUnreadMessageNum();
                helper.setText(R.id.conversation_unread, String.valueOf(unread));
                helper.setGone(R.id.conversation_unread, unread > 0);
            }
        };
        adapter.setOnItemClickListener((a, v, position) -> Common.startPrivatePage(getContext(), conversations.get(position).getConversation().getPeer()));
        list.setAdapter(adapter);
        TIMManager.getInstance().addMessageListener(this);
    }

    @Override
    public void onDestroyView() {
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroyView();
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            if (msg.getConversation().getType() == TIMConversationType.C2C) {
                fetchData();
                break;
            }
        }
        return false;
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    public void fetchData() {
        TIMManager.getInstance().getConversationList(new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> messages) {
                conversations.clear();
                conversations.addAll(messages);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
