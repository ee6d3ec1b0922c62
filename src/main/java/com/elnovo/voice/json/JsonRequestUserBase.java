/*
 * Holds the parsed login answer as a UserModel under data, null when that key is missing.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.UserModel;

/**
 * Response wrapper of the login answers, holding the user.
 */
public class JsonRequestUserBase extends JsonRequestBase {
    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}
