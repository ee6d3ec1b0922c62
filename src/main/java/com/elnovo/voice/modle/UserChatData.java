/*
 * Bundles a UserModel with two strings and moves them across Android Parcels. writeToParcel writes
 * userModel, channelName and extra, and the Parcel constructor reads them back in that same order,
 * so any new field must be added at the same position in both.
 */
package com.elnovo.voice.modle;

import android.os.Parcel;
import android.os.Parcelable;

public class UserChatData implements Parcelable {
    private UserModel userModel;
    private String channelName;
    private String extra;

    /**
     * CREATOR is the static factory Android looks up to rebuild instances from a Parcel.
     */
    public static final Creator<UserChatData> CREATOR = new Creator<UserChatData>() {
        @Override
        public UserChatData createFromParcel(Parcel source) {
            return new UserChatData(source);
        }

        @Override
        public UserChatData[] newArray(int size) {
            return new UserChatData[size];
        }
    };

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * getStr and setStr read and write the field named extra.
     */
    public String getStr() {
        return extra;
    }

    public void setStr(String str) {
        this.extra = str;
    }

    public UserChatData() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.userModel, flags);
        dest.writeString(this.channelName);
        dest.writeString(this.extra);
    }

    protected UserChatData(Parcel in) {
        // UserModel's class loader is passed so the nested Parcelable can be resolved when read.
        this.userModel = in.readParcelable(UserModel.class.getClassLoader());
        this.channelName = in.readString();
        this.extra = in.readString();
    }
}
