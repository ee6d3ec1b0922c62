/*
 * Wraps a CustomMsgCloseVideo payload in a public field, null by default.
 */
package com.elnovo.voice.event;

import com.elnovo.voice.modle.custommsg.CustomMsgCloseVideo;

public class EImOnCloseVideoLine {
    public CustomMsgCloseVideo customMsgCloseVideo;
}
