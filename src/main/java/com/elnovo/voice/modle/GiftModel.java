/*
 * Holds one entry as twelve plain fields with a getter and setter each; no method checks or
 * converts values, so unset Strings read null and unset ints read 0.
 */
package com.elnovo.voice.modle;

public class GiftModel {

    private int id;
    private String name;
    /**
     * coin, giftnum and gem_num are kept as String rather than numbers, so a caller doing
     * arithmetic on them has to parse them and handle null or non-numeric text.
     */
    private String coin;
    private String img;
    private String svga;
    private String giftnum;
    /**
     * is_select and room_divide_info are raw ints; this class gives no meaning to their values and
     * accepts any int.
     */
    private int is_select;
    private int room_divide_info;
    private String login_svga;
    /**
     * The gem_* fields are read and written apart from img and svga; setting one group never
     * touches the other.
     */
    private String gem_svga;
    private String gem_img;
    private String gem_num;

    public String getGem_img() {
        return gem_img;
    }

    public String getGem_num() {
        return gem_num;
    }

    public void setGem_num(String gem_num) {
        this.gem_num = gem_num;
    }

    public void setGem_img(String gem_img) {
        this.gem_img = gem_img;
    }

    public String getGem_svga() {
        return gem_svga;
    }

    public void setGem_svga(String gem_svga) {
        this.gem_svga = gem_svga;
    }

    public String getLogin_svga() {
        return login_svga;
    }

    public void setLogin_svga(String login_svga) {
        this.login_svga = login_svga;
    }

    public int getRoom_divide_info() {
        return room_divide_info;
    }

    public void setRoom_divide_info(int room_divide_info) {
        this.room_divide_info = room_divide_info;
    }

    public int getIs_select() {
        return is_select;
    }

    public void setIs_select(int is_select) {
        this.is_select = is_select;
    }

    public String getSvga() {
        return svga;
    }

    public void setSvga(String svga) {
        this.svga = svga;
    }

    public String getGiftnum() {
        return giftnum;
    }

    public void setGiftnum(String giftnum) {
        this.giftnum = giftnum;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
