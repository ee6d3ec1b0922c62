/*
 * Another user's profile fields as a JSON parser sets them; it is the element type of the people
 * and target lists and has no logic. Types follow the payload: sex, luck and is_black are ints,
 * while most other flags and counts are strings.
 */
package com.elnovo.voice.json.jsonmodle;

import java.util.List;

/**
 * Another user as their home page shows them.
 */
public class TargetUserData {
    private String id;
    private String user_nickname;
    private String avatar;
    /**
     * An absent sex becomes 0, the same value a real 0 would give.
     */
    private int sex;
    private String age;
    private String level;
    private int luck;
    /**
     * The three attention values are text, so turn them into numbers before adding or comparing,
     * e.g. Integer.parseInt("12") gives 12.
     */
    private String attention;
    private String attention_all;
    private String attention_fans;
    /**
     * An int flag, unlike is_noble and is_visible_bottom_btn, which are strings; compare this one
     * with == and those with equals.
     */
    private int is_black;
    private String is_noble;
    private String noble_img;
    private List<String> privilege_id;
    /**
     * A text flag that may be null, so compare it as "x".equals(value) rather than calling a
     * method on it.
     */
    private String is_visible_bottom_btn;
    private String voice_id;
    /**
     * Each ImgBean wraps one img string, so a wall of three pictures arrives as three objects
     * rather than a list of strings; null when absent.
     */
    private List<ImgBean> img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getLuck() {
        return luck;
    }

    public void setLuck(int luck) {
        this.luck = luck;
    }

    public String getAttention() {
        return attention;
    }

    public void setAttention(String attention) {
        this.attention = attention;
    }

    public String getAttention_all() {
        return attention_all;
    }

    public void setAttention_all(String attention_all) {
        this.attention_all = attention_all;
    }

    public String getAttention_fans() {
        return attention_fans;
    }

    public void setAttention_fans(String attention_fans) {
        this.attention_fans = attention_fans;
    }

    public int getIs_black() {
        return is_black;
    }

    public void setIs_black(int is_black) {
        this.is_black = is_black;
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

    public String getIs_visible_bottom_btn() {
        return is_visible_bottom_btn;
    }

    public void setIs_visible_bottom_btn(String is_visible_bottom_btn) {
        this.is_visible_bottom_btn = is_visible_bottom_btn;
    }

    public String getVoice_id() {
        return voice_id;
    }

    public void setVoice_id(String voice_id) {
        this.voice_id = voice_id;
    }

    public List<ImgBean> getImg() {
        return img;
    }

    public void setImg(List<ImgBean> img) {
        this.img = img;
    }

    /**
     * A picture of the user's wall.
     */
    public static class ImgBean {
        /**
         * Picture address as given, unchecked.
         */
        private String img;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }
}
