/*
 * Custom message that wraps a single PkInfoBean under the JSON key pk_info, the same shape as
 * CustomLivePkMsg.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomOpenLivePkMsg extends CustomMsg{
    // 房间内开启PK回传信息

    private PkInfoBean pk_info;
    public PkInfoBean getPk_info() {
        return pk_info;
    }

    public void setPk_info(PkInfoBean pk_info) {
        this.pk_info = pk_info;
    }
}
