/*
 * Holds a CustomMsgPrivateReword payload in a public field, null by default.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.CustomMsgPrivateReword;

public class EImOnRewordMessage {
    public CustomMsgPrivateReword customMsgPrivateReword;
}
