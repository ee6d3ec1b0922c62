/* Replacement for OkGo 2.x's cache modes: the replacement keeps no cache, so every mode requests. */
package com.lzy.okgo.cache;

public enum CacheMode {
    DEFAULT, NO_CACHE, REQUEST_FAILED_READ_CACHE, FIRST_CACHE_THEN_REQUEST
}
