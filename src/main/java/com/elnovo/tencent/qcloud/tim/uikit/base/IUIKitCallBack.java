/*
 * Gets the outcome of a chat operation: the data on success, or the module, code and message on
 * failure.
 */
package com.elnovo.tencent.qcloud.tim.uikit.base;

/**
 * The answer of a chat operation: its data, or the module, code and message of its failure.
 */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
