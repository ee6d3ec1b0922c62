package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

/**
 * A warm-up emoji sent in a room; text is the emoji's picture.
 */
public class CustomEmojMsg extends CustomMsg {
}
