/*
 * Holds one egg-smash prize announcement shown as a danmaku item. It extends the danmaku library's
 * Model.
 */
package com.elnovo.live.bean;

import com.orzangleli.xdanmuku.Model;

/**
 * An egg-smash prize shown as a danmaku item.
 */
public class ZadanDanmuEntity extends Model {
    /**
     * The announcement text.
     */
    private String send_msg;
    /**
     * Count and money are kept as strings, exactly as they arrive.
     */
    private String sum;
    private String money;
    /**
     * Display time, as a long.
     */
    private long showTime;
    private String img;

    public void setImg(String img) {
        this.img = img;
    }

    public String getSend_msg() {
        return send_msg;
    }

    public void setSend_msg(String send_msg) {
        this.send_msg = send_msg;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getShowTime() {
        return showTime;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }
}
