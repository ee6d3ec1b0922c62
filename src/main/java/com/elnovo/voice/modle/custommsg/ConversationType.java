/*
 * Lists four conversation kinds, Invalid, C2C, Group and System, as plain constants.
 */
package com.elnovo.voice.modle.custommsg;

public enum ConversationType {
    Invalid,
    C2C,
    Group,
    System,
}
