/*
 * Holds a CustomMsgPrivateReword behind a getter and setter; unlike the sibling events the field
 * is private, so readers must call getCustomMsgPrivateReword, which returns null until set.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.CustomMsgPrivateReword;

/**
 * 接收消息数据
 */
public class EventToShowRedBagMessage {
    private CustomMsgPrivateReword customMsgPrivateReword;

    public CustomMsgPrivateReword getCustomMsgPrivateReword() {
        return customMsgPrivateReword;
    }

    public void setCustomMsgPrivateReword(CustomMsgPrivateReword customMsgPrivateReword) {
        this.customMsgPrivateReword = customMsgPrivateReword;
    }
}
