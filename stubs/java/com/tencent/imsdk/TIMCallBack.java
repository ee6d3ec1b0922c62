/* Replacement for Tencent IM's callback (com.tencent.imsdk, not served): the members this app calls. */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
