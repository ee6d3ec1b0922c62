/*
 * Holds one invited user's row as three strings: nickname, avatar address and total income.
 */
package com.elnovo.voice.modle;

/**
 * A user the user invited, and what it earned.
 */
public class InviteUserListModel {
    private String user_nickname;
    private String avatar;
    /**
     * Text, so summing totals needs parsing first, and Double.parseDouble throws on null or
     * non-numeric text.
     */
    private String income_total;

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

    public String getIncome_total() {
        return income_total;
    }

    public void setIncome_total(String income_total) {
        this.income_total = income_total;
    }
}
