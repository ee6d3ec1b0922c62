package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;

public class CustomRequestLinkMsg extends CustomMsg{
    /**
     * Type 55 is fixed here. CustomCancelRequestLinkMsg uses 56.
     */
    public  CustomRequestLinkMsg(){
        setType(55);
    }
}
