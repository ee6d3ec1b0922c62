/*
 * Declares the actions that room dialogs hand back to the room, all returning nothing, so results
 * flow one way from dialog to implementer. The implementer owns every piece of room state; the
 * interface keeps none and imposes no call order.
 */
package com.elnovo.voice.inter;

import com.elnovo.voice.modle.MicManBean;
import com.elnovo.voice.modle.UserModel;

/**
 * What the dialogs of a voice room ask the room to do: mic seats, moderation, own audio, gifts,
 * emojis, messages and ranks.
 */
public interface RoomCallBack {
    void onRoomCallbackUpMic(boolean isUp, int position);

    void onRoomCallbackSetWheatStatus(int status, String micId);

    void onRoomCallbackMuteMe(boolean muted);

    void onRoomCallbackEnableInEarMonitoring(boolean enable);

    void onRoomCallbackSetVoiceRever(int reverb);

    void onRoomCallbackSetVolume(int volume);

    void onRoomCallbackToHomePage(String userId);

    void onRoomCallbackCanSendMessage(boolean canSend, String userId);

    void onRoomCallbackKickOut(String userId);

    void onRoomCallbackSetAdmin(boolean isAdmin, String userId);

    void onRoomCallbackClearTicket(String userId);

    /**
     * Overloaded with the String form below. Java picks the overload by the argument's static
     * type, so a literal null resolves to the String version.
     */
    void onRoomCallbackApplyMic(int location);

    void onRoomCallbackApplyMic(String userId);

    void onRoomCallbackCancelApply();

    /**
     * The three overloads differ in argument count (three, two and four), so each call site binds
     * to exactly one of them even when passing null.
     */
    void onRoomCallbackManagerOtherMic(boolean isUp, MicManBean.ListBean bean, String type);

    void onRoomCallbackManagerOtherMic(boolean isUp, UserModel bean);

    void onRoomCallbackManagerOtherMic(boolean isUp, String micId, UserModel user, String gift);

    /**
     * Four adjacent String parameters (gifId, toUserId, num, gifUrl) can be swapped without a
     * compile error, so callers must keep this exact order.
     */
    void onRoomCallbackSendGif(UserModel user, String gifId, String toUserId, String num, String gifUrl, int gifType, String giftName, String animUrl, int giftGiveTo);

    void onRoomCallbackSendEmoj(String emojId, String url);

    void onRoomCallbackSendGift(String userId);

    void onRoomCallbackSendMsg(String msg);

    void onRoomCallbackOpenRankList(String userId, String title);
}
