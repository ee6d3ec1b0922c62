/*
 * Both methods use one private preferences file, "share_data", and hold strings only. setParam
 * writes with apply, which returns before the disk write ends; getParam gives defaultValue for a
 * key never set.
 */
package com.elnovo.voice.utils;

import android.content.Context;

/**
 * Small values kept in the app's shared preferences.
 */
public class SharedPreferencesUtils {
    private static final String FILE_NAME = "share_data";

    public static void setParam(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getParam(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
