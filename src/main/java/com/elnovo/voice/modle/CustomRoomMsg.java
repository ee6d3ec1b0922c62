package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

/**
 * The room's notice, shown in its chat.
 */
public class CustomRoomMsg extends CustomMsg {
}
