/*
 * Gives subclasses an empty onSuccess to override. On error it keeps the base behaviour and then
 * shows a short failure toast.
 */
package com.elnovo.voice.inter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * A string callback bound to the screen that made the request; a failed request is told to the
 * user while that screen is still there.
 */
public abstract class JsonCallback extends StringCallback {

    public abstract Context getContextToJson();

    @Override
    public void onSuccess(String s, Call call, Response response) {
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // Subclasses suppress the toast by returning null from getContextToJson.
        if (getContextToJson() != null) {
            ToastUtils.showShort("网络请求失败");
        }
    }
}
