/*
 * Holds the parsed profile completion answer as a UserModel under data, null when absent.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.UserModel;

/**
 * Response wrapper of the profile completion, holding the updated user.
 */
public class JsonRequestPerfectRegisterInfo extends JsonRequestBase {
    private UserModel data;

    public UserModel getData() {
        return data;
    }

    public void setData(UserModel data) {
        this.data = data;
    }
}
