/*
 * Holds a room payload: status fields, the current user, the voice settings, a user list and the
 * occupant list even_wheat. user, voice and even_wheat are protected so LiveRoomInfoBean can scan
 * them directly. Both lists start as empty ArrayLists, so loops over them work before any setter
 * runs, but a setter can replace them with null.
 */
package com.elnovo.voice.modle;

import java.util.ArrayList;
import java.util.List;

public class RoomInfoBean {

    private String is_pk;
    private String pk_id;
    private UserModel sender_info;
    private String is_noble;
    private String noble_img;
    /**
     * privilege_id has no initial list, so it reads null until set.
     */
    private List<String> privilege_id;
    private String share_voice;
    /**
     * code and msg sit alongside the room data; this class never checks code.
     */
    private int code;
    private String msg;
    protected UserModel user;
    private String user_list_sum;
    /**
     * voice starts null; LiveRoomInfoBean dereferences it, so it must be set before those lookups.
     */
    protected VoiceBean voice;
    private List<UserModel> user_list = new ArrayList<>();
    protected List<EvenWheatBean> even_wheat = new ArrayList<>();

    public String getIs_pk() {
        return is_pk;
    }

    public void setIs_pk(String is_pk) {
        this.is_pk = is_pk;
    }

    public String getPk_id() {
        return pk_id;
    }

    public void setPk_id(String pk_id) {
        this.pk_id = pk_id;
    }

    public UserModel getSender_info() {
        return sender_info;
    }

    public void setSender_info(UserModel sender_info) {
        this.sender_info = sender_info;
    }

    public String getIs_noble() {
        return is_noble;
    }

    public void setIs_noble(String is_noble) {
        this.is_noble = is_noble;
    }

    public String getNoble_img() {
        return noble_img;
    }

    public void setNoble_img(String noble_img) {
        this.noble_img = noble_img;
    }

    public List<String> getPrivilege_id() {
        return privilege_id;
    }

    public void setPrivilege_id(List<String> privilege_id) {
        this.privilege_id = privilege_id;
    }

    public String getShare_voice() {
        return share_voice;
    }

    public void setShare_voice(String share_voice) {
        this.share_voice = share_voice;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserModel getUser() {
        return user;
    }

    public void setUser(UserModel user) {
        this.user = user;
    }

    public String getUser_list_sum() {
        return user_list_sum;
    }

    public void setUser_list_sum(String user_list_sum) {
        this.user_list_sum = user_list_sum;
    }

    public VoiceBean getVoice() {
        return voice;
    }

    public void setVoice(VoiceBean voice) {
        this.voice = voice;
    }

    public List<UserModel> getUser_list() {
        return user_list;
    }

    public void setUser_list(List<UserModel> user_list) {
        this.user_list = user_list;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change this object's state.
     */
    public List<EvenWheatBean> getEven_wheat() {
        return even_wheat;
    }

    /**
     * Stores the given reference as is; later changes to the caller's list show up here.
     */
    public void setEven_wheat(List<EvenWheatBean> even_wheat) {
        this.even_wheat = even_wheat;
    }
}
