/*
 * Builds the intents that open the two kinds of room. The voice room gets its id and password as
 * extras, and the live room gets only its lid.
 */
package com.elnovo.voice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elnovo.live.activity.LiveAudienceActivity;
import com.elnovo.voice.json.live.LiveRoomBean;
import com.elnovo.voice.ui.live.LiveRoomActivity;

/**
 * Opens the rooms.
 */
public class UIHelp {
    /** The request code of a voice room; the room answers LiveRoomActivity.FLOAT when it is minimised. */
    public static final int REQUEST_VOICE_ROOM = 1001;

    /**
     * Opens a voice room (an empty id opens the user's own) with the password the user gave. From
     * a screen, the room's answer comes back to it.
     */
    public static void startVoiceLiveRoomActivity(Context context, String roomId, String password) {
        Intent intent = new Intent(context, LiveRoomActivity.class);
        intent.putExtra(LiveRoomActivity.VOICE_ROOM_ID, roomId);
        intent.putExtra(LiveRoomActivity.VOICE_ROOM_PWD, password);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, REQUEST_VOICE_ROOM);
        } else {
            // A context that is not an Activity has no task of its own, so the room starts in a
            // new task, and no result comes back.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Opens a live room to watch. */
    public static void startLiveActivity(Context context, LiveRoomBean.DataBean room) {
        Intent intent = new Intent(context, LiveAudienceActivity.class);
        // Only the room's lid is passed; nothing else from the bean reaches the screen.
        intent.putExtra(LiveAudienceActivity.L_ID, room.getLid());
        context.startActivity(intent);
    }
}
