package com.elnovo.voice.inter;

import com.elnovo.voice.modle.custommsg.CustomMsg;

/**
 * What the views of a voice room ask the room itself to do.
 */
public interface ChildListener {
    /** The room info changed: refresh what shows it. */
    void notifyRoomInfo();

    /** Send a message to the room. */
    void sendEvent(CustomMsg msg);

    /** Leave and close the room. */
    void closeRoom();
}
