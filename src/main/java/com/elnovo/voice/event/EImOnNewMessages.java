/*
 * Holds one MsgModel in a public field; no constructor sets it.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.MsgModel;

public class EImOnNewMessages {
    public MsgModel msg;
}
