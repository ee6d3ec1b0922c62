/*
 * Lets UI code get the LiveRoom and the current user's ID and name from its implementer.
 */
package com.elnovo.live.liveroom.ui;

import com.elnovo.live.liveroom.LiveRoom;

public interface LiveRoomActivityInterface {
    public LiveRoom getLiveRoom();
    public String getSelfUserID();
    public String getSelfUserName();
}
