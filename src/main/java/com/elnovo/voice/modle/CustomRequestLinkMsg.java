/*
 * Message whose constructor sets its type to LiveRoomEvent.MSG_REQUEST_LINK, so callers need not
 * set it.
 */
package com.elnovo.voice.modle;

import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;

public class CustomRequestLinkMsg extends CustomMsg{
    public  CustomRequestLinkMsg(){
        setType(LiveRoomEvent.MSG_REQUEST_LINK);
    }
}
