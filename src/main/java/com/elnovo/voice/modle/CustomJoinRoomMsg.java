package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

/**
 * Tells a room that the sender came in or left, with the mount they came in on.
 */
public class CustomJoinRoomMsg extends CustomMsg {
}
