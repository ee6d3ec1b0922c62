/*
 * Holds a nickname, an avatar and a list of label strings for one evaluation.
 */
package com.elnovo.voice.modle;

import java.util.List;

/**
 * An evaluation of a user, with its labels.
 */
public class CuckooUserEvaluateListModel {
    private String user_nickname;
    private String avatar;
    /**
     * Null, not empty, when the key is absent, so check it before iterating.
     */
    private List<String> label_list;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<String> getLabel_list() {
        return label_list;
    }

    public void setLabel_list(List<String> label_list) {
        this.label_list = label_list;
    }
}
