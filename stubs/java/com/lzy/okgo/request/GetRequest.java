/* Replacement for OkGo 2.x's GET: the parameters go into the query string. */
package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetRequest<T> extends BaseRequest<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request buildRequest() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> e : params.urlParams.entrySet()) {
            builder.addQueryParameter(e.getKey(), e.getValue());
        }
        return new Request.Builder().url(builder.build()).tag(tag).get().build();
    }
}
