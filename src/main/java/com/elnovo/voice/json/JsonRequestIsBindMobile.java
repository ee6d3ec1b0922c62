/*
 * Holds the parsed account security answer with top-level flags. The two int flags read 0 when
 * their keys are missing.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of the account security state: the bound mobile and the real-name state.
 */
public class JsonRequestIsBindMobile extends JsonRequestBase {
    /**
     * Uses the base parser, so bad input returns code 0 instead of throwing.
     */
    public static JsonRequestIsBindMobile getJsonObj(String data) {
        return (JsonRequestIsBindMobile) JsonRequestBase.getJsonObj(data, JsonRequestIsBindMobile.class);
    }
    /**
     * Both int flags, this one and is_auth below, default to 0 when absent, so a missing key looks
     * the same as a server-sent 0.
     */
    private int is_binding_mobile;
    /**
     * The bound number as sent; null when the key is missing.
     */
    private String mobile;
    private int is_auth;

    public int getIs_binding_mobile() {
        return is_binding_mobile;
    }

    public void setIs_binding_mobile(int is_binding_mobile) {
        this.is_binding_mobile = is_binding_mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }
}
