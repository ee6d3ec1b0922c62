/*
 * Carries one authentication status string, is_auth, on top of the JsonRequestBase fields; the
 * sample value is 0.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;

public class AuthBean extends JsonRequestBase {  //认证信息

    /**
     * is_auth : 0
     */

    private String is_auth;

    public String getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(String is_auth) {
        this.is_auth = is_auth;
    }
}
