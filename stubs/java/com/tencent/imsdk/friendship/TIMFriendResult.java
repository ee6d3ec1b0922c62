/* Replacement for Tencent IM's friendship result: the user an operation was on, and its code (0 success). */
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getResultCode() {
        return resultCode;
    }
}
