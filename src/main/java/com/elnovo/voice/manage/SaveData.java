/*
 * Loads the saved user JSON once, on the first getInstance, and keeps it in memory. saveData and
 * clearData change that in-memory copy and the stored JSON together. The public id and token
 * fields mirror the held user, and copyIds refreshes them after every change made through this
 * class.
 */
package com.elnovo.voice.manage;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.modle.UserModel;

/**
 * The logged-in user, kept in shared preferences so a restart stays logged in. id and token are
 * copied out of the saved user for the many callers that read them directly.
 */
public class SaveData {
    private static final String PREFS = "save_data";
    private static final String KEY_USER = "user";
    private static SaveData instance;

    /**
     * Writing id or token directly changes only these copies; userInfo and the stored JSON keep
     * their old values.
     */
    public String id;
    public String token;
    private UserModel userInfo;

    private SaveData() {
        String json = prefs().getString(KEY_USER, null);
        // A malformed stored string makes JSON.parseObject throw here, so getInstance fails
        // instead of returning a logged-out user.
        userInfo = json == null ? new UserModel() : JSON.parseObject(json, UserModel.class);
        copyIds();
    }

    public static synchronized SaveData getInstance() {
        if (instance == null) {
            instance = new SaveData();
        }
        return instance;
    }

    private static SharedPreferences prefs() {
        return CuckooApplication.getInstances().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private void copyIds() {
        id = userInfo.getId();
        token = userInfo.getToken();
    }

    /**
     * user must not be null, because copyIds reads it before anything is written; apply() stores
     * in the background, while the in-memory fields change at once.
     */
    public void saveData(UserModel user) {
        userInfo = user;
        copyIds();
        prefs().edit().putString(KEY_USER, JSON.toJSONString(user)).apply();
    }

    /** Forgets the user; the next start goes to the login screen. */
    public void clearData() {
        userInfo = new UserModel();
        copyIds();
        prefs().edit().remove(KEY_USER).apply();
    }

    public boolean isLogin() {
        return id != null && !id.isEmpty() && token != null && !token.isEmpty();
    }

    public UserModel getUserInfo() {
        return userInfo;
    }

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    /** Whether the user passed real-name authentication. */
    public boolean isUserAuthStatus() {
        // Only the exact text "1" counts; null or any other value gives false.
        return "1".equals(userInfo.getUser_auth_status());
    }

    /** Keeps a level the backend reports after the user spent, e.g. on a gift. */
    public void updateLevel(String level) {
        // The held user is changed in place, so anyone holding it from getUserInfo sees the new
        // level; saveData then rewrites the whole user.
        userInfo.setLevel(level);
        saveData(userInfo);
    }

    public String getUserSig() {
        return userInfo.getUser_sig();
    }
}
