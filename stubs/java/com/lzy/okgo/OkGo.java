/*
 * Replacement for OkGo 2.x (com.lzy.okgo, not served by any registry): the members this app calls,
 * handing each request on to okhttp3 and its callback on to the main thread.
 */
package com.lzy.okgo;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private final OkHttpClient client = new OkHttpClient();
    private final Map<Object, List<Call>> callsByTag = new HashMap<>();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public synchronized void addCall(Object tag, Call call) {
        if (tag == null) return;
        callsByTag.computeIfAbsent(tag, k -> new ArrayList<>()).add(call);
    }

    public synchronized void removeCall(Object tag, Call call) {
        List<Call> calls = callsByTag.get(tag);
        if (calls != null) calls.remove(call);
    }

    public void cancelTag(Object tag) {
        List<Call> calls;
        synchronized (this) {
            calls = callsByTag.remove(tag);
        }
        if (calls != null) {
            for (Call call : calls) call.cancel();
        }
    }
}
