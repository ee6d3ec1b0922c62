/*
 * Custom message carrying one int flag, is_admin, which reads 0 when it is never set.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomSetAdminMsg extends CustomMsg {  //房主设置管理员
    private int is_admin;

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }
}
