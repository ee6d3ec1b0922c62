/*
 * Serves as the one user type across many responses, so any single instance has only the fields
 * its response sent and the rest null, or 0 for the int fields. The parcel holds a single JSON
 * string: writeToParcel writes it and CREATOR parses it back, so the two must stay in step. Flags
 * such as is_admin are strings, and getIs_admin_b and getIs_kick_out_b turn "1" into true.
 * getUser_id falls back to id, so code that needs a user's id should call it rather than read the
 * field.
 */
package com.elnovo.voice.modle;

import android.os.Parcel;
import android.os.Parcelable;
import com.alibaba.fastjson.JSON;
import java.io.Serializable;
import java.util.List;

/**
 * A user as the backend sends them: the logged-in user (with token and IM signature), a message's sender, a room member (is_admin, is_ban_voice, is_kick_out as "1"/"0", location the mic seat). Passed between screens as a Parcelable, written as its JSON.
 */
public class UserModel implements Parcelable, Serializable {
    /**
     * Rebuilds a UserModel from the one string writeToParcel wrote; reading anything else first,
     * or a parcel written another way, would hand the parser the wrong text.
     */
    public static final Creator<UserModel> CREATOR = new Creator<UserModel>() {
        @Override
        public UserModel createFromParcel(Parcel in) {
            // fastjson fills the object through the setters, so a field missing from the string
            // stays null, or 0 for the int fields.
            return JSON.parseObject(in.readString(), UserModel.class);
        }
        @Override
        public UserModel[] newArray(int size) {
            return new UserModel[size];
        }
    };
    /**
     * fastjson serializes through the getters. The string therefore also carries is_admin_b and
     * is_kick_out_b from the boolean helpers, which have no setters. It also carries user_id taken
     * from getUser_id, so a user with only id set comes back from the parcel with user_id equal to
     * id.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JSON.toJSONString(this));
    }
    /**
     * Only a string goes into the parcel, with no file descriptors, hence 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * True only for the exact string "1"; "0", null, "true" and " 1" all give false. With the
     * literal on the left, a null field gives false instead of throwing.
     */
    public boolean getIs_admin_b() {
        return "1".equals(is_admin);
    }
    /**
     * Same rule as getIs_admin_b, applied to is_kick_out.
     */
    public boolean getIs_kick_out_b() {
        return "1".equals(is_kick_out);
    }
    /**
     * Read through getUser_id wherever user_id may be missing, since that getter falls back to
     * this field.
     */
    private String id;
    /**
     * No getter returns this field on its own, because getUser_id substitutes id when it is null.
     */
    private String user_id;
    /**
     * Copied into the parcel string along with everything else, so whatever receives the parcel
     * receives it too.
     */
    private String token;
    private String user_sig;
    private String user_nickname;
    private String avatar;
    /**
     * An int, unlike most fields here, so it reads 0 when not sent; no values are named here.
     */
    private int sex;
    private String mobile;
    private int is_reg_perfect;
    private String level;
    private int luck;
    private String signature;
    private String birthday;
    private String constellation;
    private String address;
    private String user_auth_status;
    /**
     * Stored as an int, while is_admin and the other room flags are strings, so compare each one
     * in its own type.
     */
    private int is_open_do_not_disturb;
    private String is_admin;
    /**
     * A "1"/"0" string like is_admin, but with no boolean helper, so compare the text directly.
     */
    private String is_ban_voice;
    private String is_kick_out;
    private String location;
    private String send_msg;
    private String car_name;
    private String car_svga;
    private String car_type;
    private String headdress;
    private String aperture_svga;
    private String is_noble;
    private String noble_img;
    /**
     * Null until set; the getter returns the stored list, so a caller that changes it changes this
     * user.
     */
    private List<String> privilege_id;
    private String focus;
    private String gift_name;
    private String img;
    /**
     * money, sum and the gift fields are text; parse them before any arithmetic, since "1" joined
     * with "2" gives "12".
     */
    private String money;
    private String sum;
    /**
     * A second user, named by to_user_id and to_user_nickname; unlike the main id, it has no
     * fallback.
     */
    private String to_user_id;
    private String to_user_nickname;
    private String img_key;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Null only when both user_id and id are null; a user_id that is set but empty is returned as
     * it is, with no fallback.
     */
    public String getUser_id() {
        // The room's messages name their user by id alone.
        return user_id == null ? id : user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIs_reg_perfect() {
        return is_reg_perfect;
    }

    public void setIs_reg_perfect(int is_reg_perfect) {
        this.is_reg_perfect = is_reg_perfect;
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

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUser_auth_status() {
        return user_auth_status;
    }

    public void setUser_auth_status(String user_auth_status) {
        this.user_auth_status = user_auth_status;
    }

    public int getIs_open_do_not_disturb() {
        return is_open_do_not_disturb;
    }

    public void setIs_open_do_not_disturb(int is_open_do_not_disturb) {
        this.is_open_do_not_disturb = is_open_do_not_disturb;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_ban_voice() {
        return is_ban_voice;
    }

    public void setIs_ban_voice(String is_ban_voice) {
        this.is_ban_voice = is_ban_voice;
    }

    public String getIs_kick_out() {
        return is_kick_out;
    }

    public void setIs_kick_out(String is_kick_out) {
        this.is_kick_out = is_kick_out;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSend_msg() {
        return send_msg;
    }

    public void setSend_msg(String send_msg) {
        this.send_msg = send_msg;
    }

    public String getCar_name() {
        return car_name;
    }

    public void setCar_name(String car_name) {
        this.car_name = car_name;
    }

    public String getCar_svga() {
        return car_svga;
    }

    public void setCar_svga(String car_svga) {
        this.car_svga = car_svga;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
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

    public String getFocus() {
        return focus;
    }

    public void setFocus(String focus) {
        this.focus = focus;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getTo_user_nickname() {
        return to_user_nickname;
    }

    public void setTo_user_nickname(String to_user_nickname) {
        this.to_user_nickname = to_user_nickname;
    }

    public String getImg_key() {
        return img_key;
    }

    public void setImg_key(String img_key) {
        this.img_key = img_key;
    }
}
