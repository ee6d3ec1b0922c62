/*
 * A lazy singleton over the private json_data SharedPreferences file. It stores each JsonData as
 * its key mapped to its string value and rebuilds a JsonData on read.
 */
package com.elnovo.voice.manage;

import android.content.Context;
import android.content.SharedPreferences;

import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.modle.JsonData;

/**
 * Saved JSON values by key, kept across restarts.
 */
public class JsonDataManage {
    private static JsonDataManage instance;

    /**
     * synchronized so that two threads can never both create an instance.
     */
    public static synchronized JsonDataManage getInstance() {
        if (instance == null) instance = new JsonDataManage();
        return instance;
    }

    private SharedPreferences prefs() {
        return CuckooApplication.getInstances().getSharedPreferences("json_data", Context.MODE_PRIVATE);
    }

    /** The value saved under the key, or null. */
    public JsonData getData(String key) {
        String val = prefs().getString(key, null);
        if (val == null) return null;
        JsonData data = new JsonData();
        data.setKey(key);
        data.setVal(val);
        return data;
    }

    public void saveData(JsonData data) {
        // apply updates memory at once and writes to disk later; a null value removes the key, as
        // Android's putString does.
        prefs().edit().putString(data.getKey(), data.getVal()).apply();
    }

    public void delete(String key) {
        // Removing a key that is absent does nothing.
        prefs().edit().remove(key).apply();
    }
}
