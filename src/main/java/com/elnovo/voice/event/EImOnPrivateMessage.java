/*
 * Holds a CustomMsgPrivateGift payload in a public field, null by default.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.CustomMsgPrivateGift;

public class EImOnPrivateMessage {
    public CustomMsgPrivateGift customMsgPrivateGift;
}
