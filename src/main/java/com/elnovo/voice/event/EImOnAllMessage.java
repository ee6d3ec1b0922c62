/*
 * Wraps one CustomMsg in a public field, null unless a sender sets it.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class EImOnAllMessage {
    public CustomMsg msg;
}
