/*
 * Custom message for a number game. It carries an int game type, the target user's id and
 * nickname, and a list of number strings.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

import java.util.List;

public class CustomNumberGameMsg extends CustomMsg{
    /**
     * An int, so it reads 0 when it is never set.
     */
    private int game_type;
    private String to_user_id;
    private String to_user_nickname;
    /**
     * Numbers are held as strings in a list that stays null until it is set; callers parse each
     * entry if they need a numeric value.
     */
    private List<String> num_str;

    public int getGame_type() {
        return game_type;
    }

    public void setGame_type(int game_type) {
        this.game_type = game_type;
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

    public List<String> getNum_str() {
        return num_str;
    }

    public void setNum_str(List<String> num_str) {
        this.num_str = num_str;
    }
}
