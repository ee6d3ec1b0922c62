/*
 * Replacement for OkGo 2.x's request builder: collects parameters, then execute() sends the call
 * through okhttp3 and delivers the converted body (or the failure) to the callback on the main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("unchecked")
public abstract class BaseRequest<T, R extends BaseRequest<T, R>> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;

    protected BaseRequest(String url) {
        this.url = url;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, double value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, boolean value, boolean... isReplace) {
        params.put(key, String.valueOf(value));
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R params(HttpParams other) {
        params.put(other);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * The mode is ignored and nothing is cached. In OkGo 2.x the mode decides whether a cached
     * response is read or written.
     */
    public R cacheMode(CacheMode cacheMode) {
        return (R) this;
    }

    protected abstract Request buildRequest();

    public void execute(final AbsCallback<T> callback) {
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
        final Object callTag = tag;
        OkGo.getInstance().addCall(callTag, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                OkGo.getInstance().removeCall(callTag, call);
                if (!c.isCanceled()) MAIN.post(() -> callback.onError(c, null, e));
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    T body = callback.convertSuccess(response);
                    // The call stays under its tag until the answer is handed on, so cancelling the
                    // tag meanwhile still stops it.
                    MAIN.post(() -> {
                        OkGo.getInstance().removeCall(callTag, call);
                        if (!c.isCanceled()) callback.onSuccess(body, c, response);
                    });
                } catch (Exception e) {
                    OkGo.getInstance().removeCall(callTag, call);
                    MAIN.post(() -> callback.onError(c, response, e));
                } finally {
                    response.close();
                }
            }
        });
    }
}
