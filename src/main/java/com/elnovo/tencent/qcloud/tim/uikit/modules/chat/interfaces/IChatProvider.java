/*
 * What a message loader hands back to a chat screen: a single list of the chat's messages.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * The messages of a chat, oldest first.
 */
public interface IChatProvider {
    List<MessageInfo> getDataSource();
}
