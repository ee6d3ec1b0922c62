/*
 * Static entry points that open a voice room, a user's home page, or a one-to-one or group chat
 * from any list. The room path and the private-chat path first ask the server (is_voice_psd,
 * getUserBaseData) and act only inside the async success callback. All chat paths meet in
 * startChat, which packs a ChatInfo into the intent for UserChatActivity. No state is kept between
 * calls.
 */
package com.elnovo.voice.ui.common;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.elnovo.tencent.qcloud.tim.uikit.ui.UserChatActivity;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.dialog.InvitePasswordDialog;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.UIHelp;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The ways into rooms, home pages and chats that the lists share.
 */
public class Common {

    /**
     * Enters the voice room: a locked room (is_psd 1) the user may not enter freely first asks for
     * its password.
     */
    public static void checkPassWord(final Context context, final String roomId, final String password) {
        // The answer arrives later on the callback and nothing after this call waits for it, so
        // the room opens only from inside onSuccess.
        Api.is_voice_psd(roomId, SaveData.getInstance().getId(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj = ApiUtils.getJsonObj2(s);
                // Code 10001 signs the user out through LoginUtils.doLoginOut instead of showing a
                // message. Any other code but 1 shows the server's msg, and the room is not
                // opened.
                if (obj.getIntValue("code") == 10001) {
                    LoginUtils.doLoginOut(context);
                } else if (obj.getIntValue("code") != 1) {
                    ToastUtils.showShort(obj.getString("msg"));
                } else if (obj.getJSONObject("data").getIntValue("is_psd") == 1) {
                    InvitePasswordDialog dialog = new InvitePasswordDialog(context);
                    dialog.setPasswordListener(pwd -> UIHelp.startVoiceLiveRoomActivity(context, roomId, pwd));
                    dialog.show();
                } else {
                    UIHelp.startVoiceLiveRoomActivity(context, roomId, password);
                }
            }
        });
    }

    /**
     * Opens the home page directly, with no server check.
     */
    public static void jumpUserPage(Context context, String userId) {
        CuckooHomePageActivity.start(context, userId);
    }

    /** Opens the private chat with the user, titled with their nickname. */
    public static void startPrivatePage(final Context context, final String userId) {
        // Fetches the target's profile with the current user's id and token, so the chat's title,
        // avatar and VIP flag come from the server and not from the caller.
        Api.getUserBaseData(userId, SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj = ApiUtils.getJsonObj2(s);
                // On any code but 1 the chat is not opened and the server msg is toasted.
                if (obj.getIntValue("code") != 1) {
                    ToastUtils.showShort(obj.getString("msg"));
                    return;
                }
                JSONObject user = obj.getJSONObject("data");
                ChatInfo chatInfo = new ChatInfo();
                // TYPE_C2C marks a one-to-one chat. startChatGroup uses TYPE_GROUP and puts the
                // group's name in the nickname field.
                chatInfo.setType(ChatInfo.TYPE_C2C);
                chatInfo.setId(userId);
                chatInfo.setUser_nickname(user.getString("user_nickname"));
                chatInfo.setAvatar(user.getString("avatar"));
                chatInfo.setIs_vip(user.getIntValue("is_vip"));
                startChat(context, chatInfo);
            }
        });
    }

    /** Opens the group chat room. */
    public static void startChatGroup(Context context, String groupId, String groupName) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(ChatInfo.TYPE_GROUP);
        chatInfo.setId(groupId);
        chatInfo.setUser_nickname(groupName);
        startChat(context, chatInfo);
    }

    /**
     * Shared by both chat paths. The ChatInfo goes into the intent under the "chatInfo" key.
     */
    private static void startChat(Context context, ChatInfo chatInfo) {
        Intent intent = new Intent(context, UserChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);
        // A non-Activity Context, such as the application context, cannot start an activity
        // without FLAG_ACTIVITY_NEW_TASK. An Activity starts it in its own task.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
