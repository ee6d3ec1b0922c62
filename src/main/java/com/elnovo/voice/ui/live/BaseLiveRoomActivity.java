/*
 * Registers the room screen on the default EventBus in onCreate and unregisters it in onDestroy.
 * The subscriber methods of this class and its subclasses therefore run only while the activity
 * exists. closeOldRoom is static and works only from the SaveOldRoomData singleton. It asks the
 * server to quit, leaves the IM group, stops the music and the voice engine, and then clears the
 * saved data.
 */
package com.elnovo.voice.ui.live;

import android.os.Bundle;

import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.event.EImOnAllMessage;
import com.elnovo.voice.manage.SaveOldRoomData;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.elnovo.voice.ui.live.service.RtcManager;
import com.elnovo.voice.utils.IMUtils;
import com.lzy.okgo.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Base of the voice room screen: takes the room events from the event bus while it lives, and
 * leaves the room the user was still in (minimised) before entering another.
 */
public abstract class BaseLiveRoomActivity extends BaseActivity {
    /** The room the screen is in, once its info has arrived. */
    protected String currentRoomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice; this check prevents that.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy means no event arrives while the activity is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    /**
     * Only stores the id; nothing in this class reads currentRoomId.
     */
    protected void setRoomId(String roomId) {
        currentRoomId = roomId;
    }

    /** An announcement to every room; the room screen shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalAllNotifyMessageEvent(EImOnAllMessage allMessage) {
    }

    /** Leaves the room the user was last in: its IM group, its voice channel, its music. */
    public static void closeOldRoom() {
        // Everything comes from the singleton, so this can run from any screen, with no room
        // activity open.
        SaveOldRoomData old = SaveOldRoomData.getInstance();
        String roomId = old.getRoom_id();
        // Without a saved room id (null or ""), no quit request is sent and no group is left.
        // Music, the voice engine and the saved data are still reset below.
        if (roomId != null && !roomId.isEmpty()) {
            // The reply is ignored. The steps below run at once and do not wait for the server.
            Api.quitRoom(roomId, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                }
            });
            // The group id is taken from the saved room info. Without that info, the IM group is
            // not left.
            if (old.getRoomInfo() != null) IMUtils.quitGroup(old.getRoomInfo().getVoice().getGroup_id(), null);
        }
        MusicManager.getInstance().closeMusic();
        RtcManager.getRtcManager().destoryRtc();
        // Cleared last, because its room id and info are read above.
        old.clearData();
    }
}
