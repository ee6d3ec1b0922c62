/*
 * Reads the top-level follow key as an int, which stays 0 when the answer omits it.
 */
package com.elnovo.voice.json;

/**
 * Response wrapper of following or unfollowing a user.
 */
public class JsonRequestDoLoveTheUser extends JsonRequestBase {
    private int follow;

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
