/* Replacement for OkGo 2.x's HttpParams: ordered text values and file parts. */
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {
    public final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();
    public final LinkedHashMap<String, File> fileParams = new LinkedHashMap<>();

    /**
     * Ignores isReplace and always replaces the value; OkGo adds a second value when it is false.
     */
    public void put(String key, String value, boolean... isReplace) {
        urlParams.put(key, value);
    }

    public void put(String key, int value, boolean... isReplace) {
        urlParams.put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        fileParams.put(key, file);
    }

    public void put(HttpParams params) {
        urlParams.putAll(params.urlParams);
        fileParams.putAll(params.fileParams);
    }
}
