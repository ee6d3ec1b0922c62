/*
 * Holds the parsed online users answer as a list of UserModel under data, null when absent.
 */
package com.elnovo.voice.json;

import com.elnovo.voice.modle.UserModel;
import java.util.List;

/**
 * Response wrapper of the users online.
 */
public class JsonRequestGetOnlineUser extends JsonRequestBase {
    private List<UserModel> data;

    public List<UserModel> getData() {
        return data;
    }

    public void setData(List<UserModel> data) {
        this.data = data;
    }
}
