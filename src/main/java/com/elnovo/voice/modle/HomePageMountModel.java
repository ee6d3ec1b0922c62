/*
 * Holds one record of eleven plain fields with a getter and setter each, applying no checks,
 * defaults or conversions.
 */
package com.elnovo.voice.modle;

public class HomePageMountModel{
    /**
     * id and uid are separate ints; nothing here links them.
     */
    private int id;
    private int uid;
    private int car_id;
    /**
     * time_left, endtime, addtime and time_day are plain ints; this class ties no unit to them and
     * keeps them independent, so changing one never updates another.
     */
    private int time_left;
    /**
     * status is stored as given; no value range is enforced.
     */
    private int status;
    private int endtime;
    private int addtime;
    /**
     * car_coin is a String while the other counters here are ints, so numeric use of car_coin
     * needs parsing by the caller.
     */
    private String car_name;
    private String car_img;
    private String car_coin;
    private int time_day;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getCar_id() {
        return car_id;
    }

    public void setCar_id(int car_id) {
        this.car_id = car_id;
    }

    public int getTime_left() {
        return time_left;
    }

    public void setTime_left(int time_left) {
        this.time_left = time_left;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public int getAddtime() {
        return addtime;
    }

    public void setAddtime(int addtime) {
        this.addtime = addtime;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    public String getCar_coin() {
        return car_coin;
    }

    public void setCar_coin(String car_coin) {
        this.car_coin = car_coin;
    }

    public int getTime_day() {
        return time_day;
    }

    public void setTime_day(int time_day) {
        this.time_day = time_day;
    }
}
