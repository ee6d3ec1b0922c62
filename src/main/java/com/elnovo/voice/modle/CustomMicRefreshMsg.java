/*
 * Adds no fields, so its content is whatever CustomMsg holds.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomMicRefreshMsg extends CustomMsg {
}
