/*
 * Keeps one edited UserData record, stored as JSON text under a fixed key through JsonDataManage
 * and mirrored in a lazily created singleton. init should run first: it loads any stored record
 * and sets isSaveed. That flag then decides whether saveData inserts a new record or replaces the
 * existing one by delete and insert. getUserInfo rereads storage on each call.
 */
package com.elnovo.voice.manage;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.json.jsonmodle.UserData;
import com.elnovo.voice.modle.JsonData;
import com.blankj.utilcode.util.LogUtils;

/**
 * Describe:保存编辑用户信息
 */


public class SaveEditUserInfoData {
    public static SaveEditUserInfoData instance;
    /**
     * Storage key for the single record, used by every read, write and delete here.
     */
    public static final String USER_SAVE_EDIT_USER_INFO = "USER_SAVE_EDIT_USER_INFO";

    public UserData editUserData;

    /**
     * True once a record is known to be stored, whether loaded by initData or written by saveData.
     * clearData resets it.
     */
    public boolean isSaveed = false;

    public static SaveEditUserInfoData getInstance() {
        if (instance == null) {
            instance = new SaveEditUserInfoData();
        }
        return instance;
    }

    public static void init(CuckooApplication application) {
        LogUtils.d("修改用户资料信息初始化");
        getInstance().initData(application);
    }

    /**
     * With a stored record, parses its text and goes through refreshNow so the in-memory copy and
     * the flag match storage. With none, only the flag is cleared.
     */
    private void initData(CuckooApplication application) {
        JsonData jsonData = JsonDataManage.getInstance().getData(USER_SAVE_EDIT_USER_INFO);
        if (jsonData != null) {
            LogUtils.d("修改用户资料信息不为空进行初始化状态" + jsonData.getVal());
            UserData data = JSON.parseObject(jsonData.getVal(), UserData.class);
            refreshNow(data);
        } else {
            LogUtils.d("修改用户资料信息为空");
            isSaveed = false;
        }
    }

    public static void refreshUserConfig(UserData data) {
        getInstance().setUserConfig(data);
    }

    private void refreshNow(UserData data) {
        this.editUserData = data;
        isSaveed = true;
    }

    //添加或更新用户信息
    public void saveData(UserData data) {
        // A first save inserts directly. Once saved, setUserConfig deletes the record under the
        // key before inserting the new one.
        if (isSaveed) {
            refreshUserConfig(data);
        } else {
            JsonData jsonData = new JsonData();
            jsonData.setId(null);
            jsonData.setKey(USER_SAVE_EDIT_USER_INFO);
            jsonData.setVal(JSON.toJSONString(data));
            JsonDataManage.getInstance().saveData(jsonData);
            refreshNow(data);
        }
    }

    /**
     * 重置用户信息
     */
    private void setUserConfig(UserData data) {
        //1 检测是否需要清除数据
        if (isSaveed) {
            JsonDataManage.getInstance().delete(USER_SAVE_EDIT_USER_INFO);
        }
        //2  插入用户数据
        JsonData jsonData = new JsonData();
        jsonData.setId(null);
        jsonData.setKey(USER_SAVE_EDIT_USER_INFO);
        jsonData.setVal(JSON.toJSONString(data));
        JsonDataManage.getInstance().saveData(jsonData);
        refreshNow(data);
    }

    //清除数据
    public void clearData() {
        // editUserData is left unchanged, so it still holds the cleared data until the next load
        // or save.
        isSaveed = false;
        JsonDataManage.getInstance().delete(USER_SAVE_EDIT_USER_INFO);
        LogUtils.i("清除修改用户资料用户信息");
    }

    public UserData getUserInfo() {
        // Reads from storage on every call; returns null when no record is stored, for example
        // after clearData.
        JsonData jsonData = JsonDataManage.getInstance().getData(USER_SAVE_EDIT_USER_INFO);
        if (jsonData == null) {
            return null;
        }
        editUserData = JSON.parseObject(jsonData.getVal(), UserData.class);
        return editUserData;
    }

    public boolean isSaveed() {
        return isSaveed;
    }
}
