/*
 * Wraps one UserModel, which the response names list even though it holds a single user; it is
 * null until set.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;

/**
 * Response wrapper of a user's card.
 */
public class UserInfoBean extends JsonRequestBase {
    private UserModel list;

    public UserModel getList() {
        return list;
    }

    public void setList(UserModel list) {
        this.list = list;
    }
}
