/*
 * Carries one text and two int fields through plain getters and setters, on top of whatever
 * JsonRequestBase supplies; the ints read 0 and the text reads null until set.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.json.JsonRequestBase;

public class FollowBean extends JsonRequestBase{
    private String mutual_msg;
    private int mutual_follow;
    private int follow;

    public String getMutual_msg() {
        return mutual_msg;
    }

    public void setMutual_msg(String mutual_msg) {
        this.mutual_msg = mutual_msg;
    }

    public int getMutual_follow() {
        return mutual_follow;
    }

    public void setMutual_follow(int mutual_follow) {
        this.mutual_follow = mutual_follow;
    }

    public int getFollow() {
        return follow;
    }

    public void setFollow(int follow) {
        this.follow = follow;
    }
}
