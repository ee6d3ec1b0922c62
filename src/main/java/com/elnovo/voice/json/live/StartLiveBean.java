/*
 * Holds the details of a started live session: host profile, room title and image, counters,
 * times, and play and push stream addresses. It is parsed from JSON with Gson and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor form a pair that
 * must stay in step, because each handles the 19 fields in one fixed order. CREATOR exposes that
 * constructor to the platform when the object is rebuilt.
 */
package com.elnovo.voice.json.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

public class StartLiveBean  implements Parcelable {

    /**
     * Field types follow the payload rather than a pattern. watch_number and vote_number are
     * strings here, and create_time and begin_time are ints while end_time is a String. Gson
     * throws a JsonSyntaxException if an int field receives non-numeric text.
     */
    private String head_image;
    private int sex;
    private String group_id;
    private String monitor_time;
    private String title;
    private String live_image;
    private int user_id;
    private int live_in;
    private String watch_number;
    private String vote_number;
    private int create_time;
    private int begin_time;
    private String end_time;
    private int online_status;
    private String lid;
    private String play_flv;
    private String play_hls;
    private String play_rtmp;
    private String push_rtmp;

    /**
     * A new Gson instance is built on every call. Keys absent from the input leave strings null
     * and ints 0.
     */
    public static StartLiveBean objectFromData(String str) {

        return new Gson().fromJson(str, StartLiveBean.class);
    }

    public String getPlay_flv() {
        return play_flv;
    }

    public void setPlay_flv(String play_flv) {
        this.play_flv = play_flv;
    }

    public String getPlay_hls() {
        return play_hls;
    }

    public void setPlay_hls(String play_hls) {
        this.play_hls = play_hls;
    }

    public String getPlay_rtmp() {
        return play_rtmp;
    }

    public void setPlay_rtmp(String play_rtmp) {
        this.play_rtmp = play_rtmp;
    }

    public String getPush_rtmp() {
        return push_rtmp;
    }

    public void setPush_rtmp(String push_rtmp) {
        this.push_rtmp = push_rtmp;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getMonitor_time() {
        return monitor_time;
    }

    public void setMonitor_time(String monitor_time) {
        this.monitor_time = monitor_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLive_image() {
        return live_image;
    }

    public void setLive_image(String live_image) {
        this.live_image = live_image;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getLive_in() {
        return live_in;
    }

    public void setLive_in(int live_in) {
        this.live_in = live_in;
    }

    public String getWatch_number() {
        return watch_number;
    }

    public void setWatch_number(String watch_number) {
        this.watch_number = watch_number;
    }

    public String getVote_number() {
        return vote_number;
    }

    public void setVote_number(String vote_number) {
        this.vote_number = vote_number;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getOnline_status() {
        return online_status;
    }

    public void setOnline_status(int online_status) {
        this.online_status = online_status;
    }

    public String getLid() {
        return lid;
    }

    public void setLid(String lid) {
        this.lid = lid;
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content this flag
     * reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.head_image);
        dest.writeInt(this.sex);
        dest.writeString(this.group_id);
        dest.writeString(this.monitor_time);
        dest.writeString(this.title);
        dest.writeString(this.live_image);
        dest.writeInt(this.user_id);
        dest.writeInt(this.live_in);
        dest.writeString(this.watch_number);
        dest.writeString(this.vote_number);
        dest.writeInt(this.create_time);
        dest.writeInt(this.begin_time);
        dest.writeString(this.end_time);
        dest.writeInt(this.online_status);
        dest.writeString(this.lid);
        // The four stream addresses come last. A new field must go at the same position here and
        // in the Parcel constructor, or every later read returns the wrong value.
        dest.writeString(this.play_flv);
        dest.writeString(this.play_hls);
        dest.writeString(this.play_rtmp);
        dest.writeString(this.push_rtmp);
    }

    /**
     * Gson uses this empty constructor when present, then fills the fields directly.
     */
    public StartLiveBean() {
    }

    /**
     * Reads back in exactly the order writeToParcel wrote. If sex were read before head_image,
     * readInt would consume the string's bytes and every later field would be shifted.
     */
    protected StartLiveBean(Parcel in) {
        this.head_image = in.readString();
        this.sex = in.readInt();
        this.group_id = in.readString();
        this.monitor_time = in.readString();
        this.title = in.readString();
        this.live_image = in.readString();
        this.user_id = in.readInt();
        this.live_in = in.readInt();
        this.watch_number = in.readString();
        this.vote_number = in.readString();
        this.create_time = in.readInt();
        this.begin_time = in.readInt();
        this.end_time = in.readString();
        this.online_status = in.readInt();
        this.lid = in.readString();
        this.play_flv = in.readString();
        this.play_hls = in.readString();
        this.play_rtmp = in.readString();
        this.push_rtmp = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the type. createFromParcel delegates
     * to the protected constructor, and newArray builds arrays of the right element type.
     */
    public static final Creator<StartLiveBean> CREATOR = new Creator<StartLiveBean>() {
        @Override
        public StartLiveBean createFromParcel(Parcel source) {
            return new StartLiveBean(source);
        }

        @Override
        public StartLiveBean[] newArray(int size) {
            return new StartLiveBean[size];
        }
    };
}
