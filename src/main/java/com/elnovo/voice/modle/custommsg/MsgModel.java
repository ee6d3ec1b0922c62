/*
 * Pairs an incoming custom message with where it came from: the conversation peer, an int type
 * code, and the parsed CustomMsg itself.
 */
package com.elnovo.voice.modle.custommsg;

/**
 * A room message as it arrives from IM: the group (or user) it came through and the custom message it carries.
 */
public class MsgModel {
    private String conversationPeer;
    /**
     * Held apart from customMsg, and nothing in this class keeps it equal to customMsg.getType(),
     * so whoever fills this model sets both.
     */
    private int customMsgType;
    private CustomMsg customMsg;

    public String getConversationPeer() {
        return conversationPeer;
    }

    public void setConversationPeer(String conversationPeer) {
        this.conversationPeer = conversationPeer;
    }

    public int getCustomMsgType() {
        return customMsgType;
    }

    public void setCustomMsgType(int customMsgType) {
        this.customMsgType = customMsgType;
    }

    public CustomMsg getCustomMsg() {
        return customMsg;
    }

    public void setCustomMsg(CustomMsg customMsg) {
        this.customMsg = customMsg;
    }
}
