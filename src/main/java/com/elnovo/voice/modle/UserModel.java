package com.elnovo.voice.modle;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The logged-in user as the login answers return it; saved by SaveData and passed between the
 * login screens as a Parcelable.
 */
public class UserModel implements Parcelable {
    private String id;
    private String token;
    private String user_nickname;
    private String avatar;
    private int sex;
    private String mobile;
    private int is_reg_perfect;
    private String user_sig;

    public UserModel() {
    }

    protected UserModel(Parcel in) {
        id = in.readString();
        token = in.readString();
        user_nickname = in.readString();
        avatar = in.readString();
        sex = in.readInt();
        mobile = in.readString();
        is_reg_perfect = in.readInt();
        user_sig = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(token);
        dest.writeString(user_nickname);
        dest.writeString(avatar);
        dest.writeInt(sex);
        dest.writeString(mobile);
        dest.writeInt(is_reg_perfect);
        dest.writeString(user_sig);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            return new UserModel(in);
        }

        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_reg_perfect() {
        return is_reg_perfect;
    }

    public void setIs_reg_perfect(int is_reg_perfect) {
        this.is_reg_perfect = is_reg_perfect;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }
}
