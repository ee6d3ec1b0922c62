/*
 * The profile fields a user can change, set by a parser or by code building an edit. Pictures use
 * UserImgModel, not the ImgBean of TargetUserData.
 */
package com.elnovo.voice.json.jsonmodle;

import com.elnovo.voice.modle.UserImgModel;

import java.util.List;

/**
 * The user's editable profile.
 */
public class UserData {
    private String user_nickname;
    private int sex;
    private String sign;
    /**
     * birthday, constellation and city are raw text; nothing here checks them, so a birthday and
     * constellation that disagree are kept as given.
     */
    private String birthday;
    private String constellation;
    private String city;
    /**
     * Null when absent; check before iterating.
     */
    private List<UserImgModel> img;

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public List<UserImgModel> getImg() {
        return img;
    }

    public void setImg(List<UserImgModel> img) {
        this.img = img;
    }
}
