/*
 * Holds one comment's text and time as strings, together with a full nested UserModel for its
 * writer.
 */
package com.elnovo.voice.modle;

/**
 * A comment on a post, with its author.
 */
public class DynamicCommonListModel {
    private String body;
    private String addtime;
    /**
     * Filled as a whole object from the nested JSON, and null when that key is missing.
     */
    private UserModel userInfo;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public UserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserModel userInfo) {
        this.userInfo = userInfo;
    }
}
