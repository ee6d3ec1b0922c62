/*
 * Message whose constructor sets its type to LiveRoomEvent.MSG_CANCEL_REQUEST_LINK, so callers
 * need not set it.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;

public class CustomCancelRequestLinkMsg extends CustomMsg {
    /**
     * The type is set before the constructor returns.
     */
    public  CustomCancelRequestLinkMsg(){
        setType(LiveRoomEvent.MSG_CANCEL_REQUEST_LINK);
    }
}
