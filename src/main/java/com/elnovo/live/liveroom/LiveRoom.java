/*
 * Adds leaving the room to BaseRoom's pusher and player. It also declares the callback interfaces
 * used for entering a room and for playing a PK stream.
 */
package com.elnovo.live.liveroom;

import android.content.Context;


/**
 * A live room's media: what BaseRoom does, and leaving the room.
 */
public class LiveRoom extends BaseRoom {

    /**
     * Gets the result of entering a room.
     */
    public interface EnterRoomCallback {
        void onError(int errorCode, String errorMsg);

        void onSuccess();
    }

    /**
     * Told whether a PK opponent's stream started playing.
     */
    public interface PKStreamPlayCallback {
        void onPlayBegin();

        void onPlayError();
    }

    /** Hears of what happens to the room; not used by the screens, which pass null. */
    public interface ILiveRoomListener {
        void onRoomClosed(String roomId);
    }

    private ILiveRoomListener liveRoomListener;

    public LiveRoom(Context context) {
        super(context);
    }

    public void setLiveRoomListener(ILiveRoomListener listener) {
        this.liveRoomListener = listener;
    }

    /** Stops pushing and playing. */
    public void logout() {
        // Pushing stops first, then the camera preview, then playback of the played stream.
        getTXLivePusher().stopPusher();
        getTXLivePusher().stopCameraPreview(true);
        getTXLivePlayer().stopPlay(true);
    }
}
