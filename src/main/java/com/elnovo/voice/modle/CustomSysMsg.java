package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

/**
 * A system line in a room's chat.
 */
public class CustomSysMsg extends CustomMsg {
}
