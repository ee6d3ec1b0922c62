/*
 * Gives each request callback a result that Gson parses straight from the response body's
 * character stream into T.
 */
package com.elnovo.voice.api;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * A callback that parses the answer with Gson into T, the type argument of the subclass.
 */
public abstract class GsonCall<T> extends AbsCallback<T> {

    @Override
    public T convertSuccess(Response response) throws Exception {
        // T is read from the direct superclass's type argument, so a subclass must extend GsonCall
        // with a concrete type, as new GsonCall<Foo>(){} does; a raw subclass makes this cast
        // fail.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }
}
