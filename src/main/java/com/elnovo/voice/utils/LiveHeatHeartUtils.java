/*
 * One shared instance drives a BGTimedTaskManage that calls onRunTask every 10 s. Each run asks
 * the backend for the heat of the room stored in SaveOldRoomData at that moment, so a change of
 * room needs no restart. Setting a listener starts the timer and stopHeartTime ends it. The
 * listener is checked again when each answer arrives, since the heartbeat may have been stopped
 * while the request was out.
 */
package com.elnovo.voice.utils;

import com.elnovo.voice.api.Api;
import com.elnovo.voice.json.JsonRequestLiveHeatBase;
import com.elnovo.voice.manage.SaveOldRoomData;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The heartbeat of the voice room the user is in: every ten seconds it tells the backend the user
 * is still there, and hands the room's heat to the listener.
 */
public class LiveHeatHeartUtils implements BGTimedTaskManage.BGTimeTaskRunnable {
    private static final long INTERVAL = 10000;
    private static LiveHeatHeartUtils instance;

    private final BGTimedTaskManage taskManage = new BGTimedTaskManage();
    private LiveHeatInfoListener listener;

    public interface LiveHeatInfoListener {
        void onLiveHeatInfoListener(String heat);
    }

    public static synchronized LiveHeatHeartUtils getInstance() {
        if (instance == null) instance = new LiveHeatHeartUtils();
        return instance;
    }

    /** Starts the heartbeat, at once, for the listener's room. */
    public void setLiveHeatInfoListener(LiveHeatInfoListener listener) {
        // Calling this again replaces the listener, so only the last one set hears the heat.
        this.listener = listener;
        taskManage.setTime(INTERVAL);
        taskManage.setTimeTaskRunnable(this);
        taskManage.startRunnable(true);
    }

    public void stopHeartTime() {
        taskManage.stopRunnable();
        listener = null;
    }

    @Override
    public void onRunTask() {
        Api.getLiveHeatInfo(SaveOldRoomData.getInstance().getRoom_id(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestLiveHeatBase base = JsonRequestLiveHeatBase.getJsonObj(s);
                // A code other than 1, missing data or a stopped heartbeat drops the answer
                // without notice.
                if (base.getCode() == 1 && base.getData() != null && listener != null) {
                    listener.onLiveHeatInfoListener(base.getData().getHeat());
                }
            }
        });
    }
}
