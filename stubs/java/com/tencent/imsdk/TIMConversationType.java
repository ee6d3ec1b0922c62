/* Replacement for Tencent IM's conversation kinds. */
package com.tencent.imsdk;

public enum TIMConversationType {
    Invalid, C2C, Group, System
}
