/*
 * A minimal IChatProvider backed by one ArrayList. GroupChatManagerKit fills it in display order
 * with addMessageInfo and then hands it out.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base;

import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of a chat, kept in a list.
 */
public class ChatProvider implements IChatProvider {
    private final List<MessageInfo> dataSource = new ArrayList<>();

    @Override
    public List<MessageInfo> getDataSource() {
        // Returns the live list, not a copy, so a caller's changes show here too.
        return dataSource;
    }

    public void addMessageInfo(MessageInfo info) {
        dataSource.add(info);
    }
}
