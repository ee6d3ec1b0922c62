/*
 * Holds the state of one PK between two sides, with each paired field numbered 1 or 2 for its
 * side, and derives timing and outcome from the raw values. Remaining time and status are computed
 * on every call from time, begin_time and now_time and are never read back from their stored
 * fields. isWin compares the two incomes from the side of a given user id. The stored count_down
 * and status are read only by toString.
 */
package com.elnovo.live.bean;

import com.elnovo.voice.modle.ConfigModel;

public class PkInfoBean {

    private int begin_time;

    private String channel_id1;
    private String channel_id2;
    private String end_time;
    private int gift_count1;

    private int gift_count2;
    private String group_id1;
    private String group_id2;
    private int id;
    private int income1;
    private int income2;
    private int live_id1;
    private int live_id2;
    private int status;
    private int time;
    private int user_id1;
    private int user_id2;

    private int count_down;

    private int now_time;

    public int getCount_down() {

        // The time field is multiplied by 60 to share a scale with begin_time and now_time. For
        // example, time 5, begin_time 1000 and now_time 1200 give 300 + 1000 - 1200 = 100.
        int ti = (time * 60 + begin_time - now_time);
        // Once the main period has passed, the punish time from config is added. For example, time
        // 5, begin_time 1000, now_time 1400 and a punish time of 180 give -100 + 180 = 80. The
        // result can still be negative after that.
        if (ti < 0) {
            ti = ti + ConfigModel.getInitData().getPk_punish_time();
        }
        return ti;
    }

    /**
     * The stored value is never used by getCount_down, which always recomputes it.
     */
    public void setCount_down(int count_down) {
        this.count_down = count_down;
    }

    /**
     * Returns 1 if the given user's side has the higher income and 2 if it has the lower, and a
     * tie gives 3 whatever the user id is.
     */
    public int isWin(int userId) {

        if (income1 == income2) {
            return 3;
        } else {
            // Only a match on user_id1 is checked, so any other id, including one matching neither
            // side, is judged from side 2. For example, income1 50 and income2 30 give 1 for
            // user_id1 and 2 for anyone else.
            if (userId == user_id1) {
                return income1 > income2 ? 1 : 2;
            } else {
                return income2 > income1 ? 1 : 2;
            }
        }

    }

    public int getNow_time() {
        return now_time;
    }

    public void setNow_time(int now_time) {
        this.now_time = now_time;
    }

    public int getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(int begin_time) {
        this.begin_time = begin_time;
    }

    public String getChannel_id1() {
        return channel_id1;
    }

    public void setChannel_id1(String channel_id1) {
        this.channel_id1 = channel_id1;
    }

    public String getChannel_id2() {
        return channel_id2;
    }

    public void setChannel_id2(String channel_id2) {
        this.channel_id2 = channel_id2;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getGift_count1() {
        return gift_count1;
    }

    public void setGift_count1(int gift_count1) {
        this.gift_count1 = gift_count1;
    }

    public int getGift_count2() {
        return gift_count2;
    }

    public void setGift_count2(int gift_count2) {
        this.gift_count2 = gift_count2;
    }

    public String getGroup_id1() {
        return group_id1;
    }

    public void setGroup_id1(String group_id1) {
        this.group_id1 = group_id1;
    }

    public String getGroup_id2() {
        return group_id2;
    }

    public void setGroup_id2(String group_id2) {
        this.group_id2 = group_id2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIncome1() {
        return income1;
    }

    public void setIncome1(int income1) {
        this.income1 = income1;
    }

    public int getIncome2() {
        return income2;
    }

    public void setIncome2(int income2) {
        this.income2 = income2;
    }

    public int getLive_id1() {
        return live_id1;
    }

    public void setLive_id1(int live_id1) {
        this.live_id1 = live_id1;
    }

    public int getLive_id2() {
        return live_id2;
    }

    public void setLive_id2(int live_id2) {
        this.live_id2 = live_id2;
    }

    public int getStatus() {

        // Uses the same remaining-time sum as getCount_down without the punish time: 1 while it is
        // zero or more and 2 after that. So at exactly zero the status is 1 and the countdown is
        // 0.
        return (time * 60 + begin_time - now_time) >= 0 ? 1 : 2;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getUser_id1() {
        return user_id1;
    }

    public void setUser_id1(int user_id1) {
        this.user_id1 = user_id1;
    }

    public int getUser_id2() {
        return user_id2;
    }

    public void setUser_id2(int user_id2) {
        this.user_id2 = user_id2;
    }

    @Override
    public String toString() {
        // Prints the stored status and count_down fields, which can differ from what getStatus and
        // getCount_down compute.
        return "PkInfoBean{" +
                "begin_time=" + begin_time +
                ", channel_id1='" + channel_id1 + '\'' +
                ", channel_id2='" + channel_id2 + '\'' +
                ", end_time='" + end_time + '\'' +
                ", gift_count1=" + gift_count1 +
                ", gift_count2=" + gift_count2 +
                ", group_id1='" + group_id1 + '\'' +
                ", group_id2='" + group_id2 + '\'' +
                ", id=" + id +
                ", income1=" + income1 +
                ", income2=" + income2 +
                ", live_id1=" + live_id1 +
                ", live_id2=" + live_id2 +
                ", status=" + status +
                ", time=" + time +
                ", user_id1=" + user_id1 +
                ", user_id2=" + user_id2 +
                ", count_down=" + count_down +
                ", now_time=" + now_time +
                '}';
    }
}
