/*
 * Custom message that wraps a single PkInfoBean under the JSON key pk_info, on top of the
 * CustomMsg fields.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomLivePkMsg extends CustomMsg{

    private PkInfoBean pk_info;

    public PkInfoBean getPk_info() {
        return pk_info;
    }

    public void setPk_info(PkInfoBean pk_info) {
        this.pk_info = pk_info;
    }
}
