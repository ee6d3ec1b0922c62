/*
 * Custom message carrying a mic seat id and that seat's new status. Both are strings, so the
 * status is compared as text.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomWheatStatusMsg extends CustomMsg {  //麦位状态改变
    private String wheat_id;
    private String wheat_type; //新的麦位状态

    public String getWheat_type() {
        return wheat_type;
    }

    public void setWheat_type(String wheat_type) {
        this.wheat_type = wheat_type;
    }

    public String getWheat_id() {
        return wheat_id;
    }

    public void setWheat_id(String wheat_id) {
        this.wheat_id = wheat_id;
    }
}
