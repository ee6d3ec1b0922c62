/*
 * Describes one occupied mic seat: who sits there and how they look, the seat index, mic state,
 * admin and room flags, earnings and the two PK side flags. The five-argument constructor fills
 * only the id, nickname, avatar, seat and earnings. Everything else keeps Java defaults until set,
 * so ints read 0, booleans false and strings null.
 */
package com.elnovo.voice.modle;

/**
 * The user on a mic seat: who, the seat (location), whether their mic is on (voice_status 1), their earnings on the mic, and the PK side chosen for them.
 */
public class EvenWheatBean {
    /**
     * Package-private with no modifier, so classes in this package may write it without calling
     * setLocation.
     */
    int location;
    /**
     * Lets code that needs a no-arg constructor still create the bean, since declaring the
     * five-argument constructor removes the default one.
     */
    public EvenWheatBean() {
    }
    public EvenWheatBean(String user_id, String user_nickname, String avatar, int location, String gift_earnings) {
        this.user_id = user_id;
        this.user_nickname = user_nickname;
        this.avatar = avatar;
        this.location = location;
        this.gift_earnings = gift_earnings;
    }
    public int getLocation() {
        return location;
    }
    public void setLocation(int location) {
        this.location = location;
    }
    /**
     * Returns the same field as getRedPkIsSelect, and isBluePkIsSelect likewise matches
     * getBluePkIsSelect, so each pair of getters is interchangeable.
     */
    public boolean isRedPkIsSelect() {
        return redPkIsSelect;
    }
    public boolean isBluePkIsSelect() {
        return bluePkIsSelect;
    }
    private String user_id;
    private String user_nickname;
    private String avatar;
    private String headdress;
    private String aperture_svga;
    /**
     * Text, not a number; adding earnings needs parsing first, and Integer.parseInt or
     * Double.parseDouble throws on null.
     */
    private String gift_earnings;
    /**
     * A bean from the five-argument constructor starts at 0 here until setVoice_status is called.
     */
    private int voice_status;
    /**
     * Boolean, read through getIs_admin rather than an is-prefixed getter.
     */
    private boolean is_admin;
    private int is_room;
    /**
     * The red and blue flags are independent: setting one never clears the other, so a caller
     * picking a side must reset the opposite flag itself.
     */
    private boolean redPkIsSelect;
    private boolean bluePkIsSelect;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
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

    public String getHeaddress() {
        return headdress;
    }

    public void setHeaddress(String headdress) {
        this.headdress = headdress;
    }

    public String getAperture_svga() {
        return aperture_svga;
    }

    public void setAperture_svga(String aperture_svga) {
        this.aperture_svga = aperture_svga;
    }

    public String getGift_earnings() {
        return gift_earnings;
    }

    public void setGift_earnings(String gift_earnings) {
        this.gift_earnings = gift_earnings;
    }

    public int getVoice_status() {
        return voice_status;
    }

    public void setVoice_status(int voice_status) {
        this.voice_status = voice_status;
    }

    public boolean getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(boolean is_admin) {
        this.is_admin = is_admin;
    }

    public int getIs_room() {
        return is_room;
    }

    public void setIs_room(int is_room) {
        this.is_room = is_room;
    }

    public boolean getRedPkIsSelect() {
        return redPkIsSelect;
    }

    public void setRedPkIsSelect(boolean redPkIsSelect) {
        this.redPkIsSelect = redPkIsSelect;
    }

    public boolean getBluePkIsSelect() {
        return bluePkIsSelect;
    }

    public void setBluePkIsSelect(boolean bluePkIsSelect) {
        this.bluePkIsSelect = bluePkIsSelect;
    }
}
