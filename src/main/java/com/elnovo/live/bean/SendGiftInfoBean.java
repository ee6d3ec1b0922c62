/*
 * A plain data holder for one gift's attributes, with a getter and setter for each field and no
 * logic of its own. The class comment shows sample values for most fields. Nothing is checked or
 * converted, so fields that are never set keep the Java defaults: null for strings and 0 for
 * numbers.
 */
package com.elnovo.live.bean;

public class SendGiftInfoBean {
    /**
     * anim_type : yx
     * diamonds : 100
     * g_id : 11
     * is_animated : yes
     * is_much : 1
     * name : 幸运微笑
     * score : 10
     * ticket : 4
     * coin: 0
     */

    private String anim_type;
    private int diamonds;
    private int g_id;
    /**
     * gif and icon have no sample values above; like the other strings, they stay null until they
     * are set.
     */
    private String gif;
    private String icon;
    /**
     * Kept as text, as in the sample value yes, and not as a boolean.
     */
    private String is_animated;
    /**
     * Held as an int, with 1 in the sample, unlike the text flag above it.
     */
    private int is_much;
    private String name;
    private int score;
    private int ticket;
    private int coin;

    public String getAnim_type() {
        return anim_type;
    }

    public void setAnim_type(String anim_type) {
        this.anim_type = anim_type;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public void setDiamonds(int diamonds) {
        this.diamonds = diamonds;
    }

    public int getG_id() {
        return g_id;
    }

    public void setG_id(int g_id) {
        this.g_id = g_id;
    }

    public String getGif() {
        return gif;
    }

    public void setGif(String gif) {
        this.gif = gif;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIs_animated() {
        return is_animated;
    }

    public void setIs_animated(String is_animated) {
        this.is_animated = is_animated;
    }

    public int getIs_much() {
        return is_much;
    }

    public void setIs_much(int is_much) {
        this.is_much = is_much;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }
}
