/* Replacement for Tencent IM's element kinds. */
package com.tencent.imsdk;

public enum TIMElemType {
    Invalid, Text, Custom, GroupSystem
}
