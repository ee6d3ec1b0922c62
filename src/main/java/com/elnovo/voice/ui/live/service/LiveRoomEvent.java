/*
 * Defines the integer type codes carried by live-room custom messages and a table that maps most
 * codes to the CustomMsg subclass used for that code. It also provides static factory methods that
 * build outgoing messages with the matching code already set. Three pairs of codes share one class
 * (join/quit, accept/force-down, self up/down). For those pairs the factory picks the code from a
 * boolean, so a receiver must read the type field, not the class, to tell which way the action
 * went. Some factories attach the local user from SaveData; others attach a UserModel holding only
 * an id, or no user at all.
 */
package com.elnovo.voice.ui.live.service;

import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.CustomBecomeNobleMsg;
import com.elnovo.voice.modle.CustomBestFriendsAllInMsg;
import com.elnovo.voice.modle.CustomBestFriendsMsg;
import com.elnovo.voice.modle.CustomCancelRequestLinkMsg;
import com.elnovo.voice.modle.CustomClearRankMsg;
import com.elnovo.voice.modle.CustomCloseLivePkMsg;
import com.elnovo.voice.modle.CustomEmojMsg;
import com.elnovo.voice.modle.CustomJoinRoomMsg;
import com.elnovo.voice.modle.CustomKickUserMsg;
import com.elnovo.voice.modle.CustomLivePkMsg;
import com.elnovo.voice.modle.CustomManagerOtherMic;
import com.elnovo.voice.modle.CustomMicRefreshMsg;
import com.elnovo.voice.modle.CustomNumberGameMsg;
import com.elnovo.voice.modle.CustomOpenLivePkMsg;
import com.elnovo.voice.modle.CustomRequestLinkMsg;
import com.elnovo.voice.modle.CustomRoomClockMsg;
import com.elnovo.voice.modle.CustomRoomMsg;
import com.elnovo.voice.modle.CustomSendGiftMsg;
import com.elnovo.voice.modle.CustomSendMsg;
import com.elnovo.voice.modle.CustomSetAdminMsg;
import com.elnovo.voice.modle.CustomShutUpMsg;
import com.elnovo.voice.modle.CustomShutUpVoiceMsg;
import com.elnovo.voice.modle.CustomSysMsg;
import com.elnovo.voice.modle.CustomUpMic;
import com.elnovo.voice.modle.CustomUpdateRoomDetail;
import com.elnovo.voice.modle.CustomWheatStatusMsg;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.modle.custommsg.CustomMsg;

import java.util.HashMap;
import java.util.List;

public class LiveRoomEvent {

    /**
     * 礼物消息
     */
    public static final int SEND_GIF = 1;


    /**
     * 系统公告
     */
    public static final int SYS_MSG = 41;
    /**
     * 房间公告
     */

    public static final int ROOM_MSG = 42;
    /**
     * 禁止发言消息
     */

    public static final int MSG_FORBID_SEND_MSG = 4;

    /**
     * 可以发送消息
     */
    public static final int MSG_CAN_SEND_MSG = 40;


    /**
     * 切换房间信息
     */
    public static final int MSG_CHANGR_ROOM_DETAIL = 47;

    /**
     * 暖场表情
     */

    public static final int MSG_FACE = 66;

    /**
     * 文本消息
     */

    public static final int MSG_TEXT = 0;
    /**
     * 观众加入房间
     */

    public static final int MSG_VIEWER_JOIN = 5;
    /**
     * 观众退出房间
     */

    public static final int MSG_VIEWER_QUIT = 6;
    /**
     * 请求连麦
     */
    public static final int MSG_REQUEST_LINK = 55;
    /**
     * 取消请求连麦
     */
    public static final int MSG_CANCEL_REQUEST_LINK = 56;
    /**
     * 同意连麦
     */
    public static final int MSG_ACCEPT_LINK = 57;
    /**
     * 拒绝连麦
     */
    public static final int MSG_REJECT_LINK = 58;
    /**
     * 主动上麦
     */
    public static final int MSG_SELF_START_LINK = 59;
    /**
     * 主动下麦
     */
    public static final int MSG_SELF_STOP_LINK = 60;
    /**
     * 强制下麦
     */

    public static final int MSG_FORCE_LINK = 61;
    /**
     * 麦位状态修改
     */
    public static final int MSG_UPDATE_WHEAT_STATE = 62;

    /**
     * 踢出房间
     */
    public static final int MSG_KICK_OUT_USER = 63;

    /**
     * 管理员
     */
    public static final int MSG_ROOM_ADMIN = 64;

    /**
     * 房间禁麦设置
     */
    public static final int MSG_FORCE_CLOSEMIC = 65;


    /**
     * 密友信息
     */
    public static final int BEST_FRIEND_MSG = 93;
    /**
     * 一键清空
     */
    public static final int CLEAR_RANK = 92;
    /**
     * 升级贵族
     */
    public static final int BECOME_NOBLE_MSG = 94;
    /**
     * 一键加入密友
     */
    public static final int BEST_FRIEND_ALL_IN = 95;
    /**
     * 建立密友关系
     */
    public static final int BECOME_FRIEND_MSG = 99;


    /**
     * 房间计时器
     */
    public static final int ROOM_CLOCK = 101;

    /**
     * 房间麦位刷新
     */
    public static final int MIC_REFRESH_MSG = 103;

    /**
     * 数字游戏
     */
    public static final int NUMBER_GAME = 102;


    /**
     * PK 怪兽信息
     */
    public static final int LIVE_PK_MSG = 111;

    /**
     * PK 开始问答
     */
    public static final int OPEN_LIVE_PK_MSG = 112;


    /**
     * PK 结算
     */
    public static final int CLOSE_LIVE_PK_MSG = 113;

    /**
     * Keyed by the type constants above. Codes 40, 58 and 99 are declared but never put here, so a
     * lookup for them returns null from the HashMap, and any new code needs a line in the static
     * block to be found.
     */
    public static final HashMap<Integer, Class<? extends CustomMsg>> mapCustomVoiceLiveMsgClass = new HashMap<>();

    static {
        // Filled once, when the class is first initialised. Because three pairs of codes map to
        // the same class, the class alone cannot tell a receiver whether a user joined or quit,
        // was accepted or forced down, or went up or down on their own.
        mapCustomVoiceLiveMsgClass.put(MSG_CANCEL_REQUEST_LINK, CustomCancelRequestLinkMsg.class);//取消请求连麦
        mapCustomVoiceLiveMsgClass.put(CLEAR_RANK, CustomClearRankMsg.class);//一键清空
        mapCustomVoiceLiveMsgClass.put(MSG_FACE, CustomEmojMsg.class);//暖场表情
        mapCustomVoiceLiveMsgClass.put(MSG_VIEWER_JOIN, CustomJoinRoomMsg.class);//观众加入房间
        mapCustomVoiceLiveMsgClass.put(MSG_VIEWER_QUIT, CustomJoinRoomMsg.class);//观众退出房间
        mapCustomVoiceLiveMsgClass.put(MSG_KICK_OUT_USER, CustomKickUserMsg.class);//踢出房间
        mapCustomVoiceLiveMsgClass.put(MSG_ACCEPT_LINK, CustomManagerOtherMic.class);//同意连麦
        mapCustomVoiceLiveMsgClass.put(MSG_FORCE_LINK, CustomManagerOtherMic.class);//强制下麦
        mapCustomVoiceLiveMsgClass.put(MSG_REQUEST_LINK, CustomRequestLinkMsg.class);//请求连麦
        mapCustomVoiceLiveMsgClass.put(ROOM_MSG, CustomRoomMsg.class);//房间公告
        mapCustomVoiceLiveMsgClass.put(SEND_GIF, CustomSendGiftMsg.class);//礼物消息
        mapCustomVoiceLiveMsgClass.put(MSG_TEXT, CustomSendMsg.class);//文本消息
        mapCustomVoiceLiveMsgClass.put(MSG_ROOM_ADMIN, CustomSetAdminMsg.class);//管理员
        mapCustomVoiceLiveMsgClass.put(MSG_FORBID_SEND_MSG, CustomShutUpMsg.class);//禁止发言消息
        mapCustomVoiceLiveMsgClass.put(MSG_FORCE_CLOSEMIC, CustomShutUpVoiceMsg.class);//房间禁麦设置
        mapCustomVoiceLiveMsgClass.put(SYS_MSG, CustomSysMsg.class);//系统公告
        mapCustomVoiceLiveMsgClass.put(MSG_CHANGR_ROOM_DETAIL, CustomUpdateRoomDetail.class);//切换房间信息
        mapCustomVoiceLiveMsgClass.put(MSG_SELF_START_LINK, CustomUpMic.class);//主动上麦
        mapCustomVoiceLiveMsgClass.put(MSG_SELF_STOP_LINK, CustomUpMic.class);//主动下麦
        mapCustomVoiceLiveMsgClass.put(MSG_UPDATE_WHEAT_STATE, CustomWheatStatusMsg.class);//麦位状态修改
        mapCustomVoiceLiveMsgClass.put(BEST_FRIEND_MSG, CustomBestFriendsMsg.class);//密友信息
        mapCustomVoiceLiveMsgClass.put(BECOME_NOBLE_MSG, CustomBecomeNobleMsg.class);//升级贵族
        mapCustomVoiceLiveMsgClass.put(BEST_FRIEND_ALL_IN, CustomBestFriendsAllInMsg.class);//一键加入密友
        mapCustomVoiceLiveMsgClass.put(ROOM_CLOCK, CustomRoomClockMsg.class);//房间计时器
        mapCustomVoiceLiveMsgClass.put(NUMBER_GAME, CustomNumberGameMsg.class);//数字游戏
        mapCustomVoiceLiveMsgClass.put(MIC_REFRESH_MSG, CustomMicRefreshMsg.class);//房间麦位刷新
        mapCustomVoiceLiveMsgClass.put(LIVE_PK_MSG, CustomLivePkMsg.class);//PK 怪兽信息
        mapCustomVoiceLiveMsgClass.put(OPEN_LIVE_PK_MSG, CustomOpenLivePkMsg.class);//PK 开始问答
        mapCustomVoiceLiveMsgClass.put(CLOSE_LIVE_PK_MSG, CustomCloseLivePkMsg.class);//PK 结算

    }

    /**
     * Only the type is set. The message carries no user, text or other payload.
     */
    public static CustomCloseLivePkMsg closeLivePkMsg() {
        CustomCloseLivePkMsg closeLivePkMsg = new CustomCloseLivePkMsg();
        closeLivePkMsg.setType(CLOSE_LIVE_PK_MSG);
        return closeLivePkMsg;
    }

    /**
     * The local user from SaveData is attached as the message's user. Any call site where that
     * user is not loaded yet passes along whatever getUserInfo returns.
     */
    public static CustomMicRefreshMsg refreshMicNum() {
        CustomMicRefreshMsg customMicRefreshMsg = new CustomMicRefreshMsg();
        customMicRefreshMsg.setType(MIC_REFRESH_MSG);
        customMicRefreshMsg.setUser(SaveData.getInstance().getUserInfo());
        return customMicRefreshMsg;
    }

    /**
     * isUp true gives code 59 and false gives 60. Both use CustomUpMic, so the type field is the
     * only thing that tells them apart. The meiled string is stored as gift_earnings, and the
     * acting user is always the local one.
     */
    public static CustomUpMic meUpMic(boolean isUp, String wheatId, String meiled) {
        CustomUpMic customUpMic = new CustomUpMic();
        customUpMic.setType(isUp ? MSG_SELF_START_LINK : MSG_SELF_STOP_LINK);
        customUpMic.setGift_earnings(meiled);
        customUpMic.setWheat_id(wheatId);
        customUpMic.setUser(SaveData.getInstance().getUserInfo());
        return customUpMic;
    }

    /**
     * Same shape as meUpMic, but the user is the given model rather than the local user, and isUp
     * chooses between code 57 (true) and 61 (false).
     */
    public static CustomManagerOtherMic managerOtherMic(boolean isUp, String wheatId, UserModel model, String meiled) {
        CustomManagerOtherMic customManagerOtherMic = new CustomManagerOtherMic();
        customManagerOtherMic.setGift_earnings(meiled);
        customManagerOtherMic.setWheat_id(wheatId);
        customManagerOtherMic.setType(isUp ? LiveRoomEvent.MSG_ACCEPT_LINK : LiveRoomEvent.MSG_FORCE_LINK);
        customManagerOtherMic.setUser(model);
        return customManagerOtherMic;
    }

    //踢出房间
    public static CustomKickUserMsg kickOut(String userId) {
        // The target is sent as a fresh UserModel with only its id set. Any other user fields stay
        // at their defaults.
        CustomKickUserMsg customKickUserMsg = new CustomKickUserMsg();
        customKickUserMsg.setType(MSG_KICK_OUT_USER);
        UserModel userModel = new UserModel();
        userModel.setId(userId);
        customKickUserMsg.setUser(userModel);
        return customKickUserMsg;
    }

    //禁止发言
    public static CustomShutUpMsg canSendMessage(String userId, boolean canSend) {
        // The type is code 4 whichever value canSend has; code 40 is not used here. The permission
        // travels inverted in is_kick_out: canSend true gives 0 and false gives 1.
        CustomShutUpMsg msg = new CustomShutUpMsg();
        msg.setType(MSG_FORBID_SEND_MSG);
        UserModel user = new UserModel();
        user.setId(userId);
        msg.setUser(user);
        msg.setIs_kick_out(canSend ? 0 : 1);
        return msg;
    }

    //禁麦
    public static CustomShutUpVoiceMsg closeSpeak(String userId, int isClose) {
        // isClose is copied unchanged into is_ban_voice, so the caller chooses its value. The user
        // again carries only an id.
        CustomShutUpVoiceMsg customShutUpVoiceMsg = new CustomShutUpVoiceMsg();
        customShutUpVoiceMsg.setType(MSG_FORCE_CLOSEMIC);
        UserModel userModel = new UserModel();
        userModel.setId(userId);
        customShutUpVoiceMsg.setUser(userModel);
        customShutUpVoiceMsg.setIs_ban_voice(isClose);
        return customShutUpVoiceMsg;
    }

    // type 0 取消管理员 1 设置管理员
    public static CustomSetAdminMsg setAdmin(String userId, boolean isSet) {
        // isSet true puts 1 in is_admin and false puts 0. The type stays code 64 for both granting
        // and removing admin.
        CustomSetAdminMsg msg = new CustomSetAdminMsg();
        msg.setType(MSG_ROOM_ADMIN);
        UserModel user = new UserModel();
        user.setId(userId);
        msg.setUser(user);
        msg.setIs_admin(isSet ? 1 : 0);
        return msg;
    }

    /**
     * No user is attached. The jinyu string becomes wheat_type and id becomes wheat_id, so both
     * are passed through as given.
     */
    public static CustomWheatStatusMsg wheatStatus(String id, String jinyu) {
        CustomWheatStatusMsg msg = new CustomWheatStatusMsg();
        msg.setType(MSG_UPDATE_WHEAT_STATE);
        msg.setWheat_type(jinyu);
        msg.setWheat_id(id);
        return msg;
    }


    //进入或离开房间
    public static CustomJoinRoomMsg joinRoom(boolean isJoin) {
        // true gives code 5 and false gives 6, each with its own fixed text. No user is set here.
        CustomJoinRoomMsg msg = new CustomJoinRoomMsg();
        msg.setType(isJoin ? MSG_VIEWER_JOIN : MSG_VIEWER_QUIT);
        msg.setText(isJoin ? "加入房间" : "离开房间");
        return msg;
    }

    //发送文本消息
    public static CustomSendMsg sendMsg(String text, String is_noble, String noble_img, List<String> list) {
        // No sender or user is set by this method. The list is stored as privilege_id, and the two
        // noble fields are passed through as strings.
        CustomSendMsg msg = new CustomSendMsg();
        msg.setType(MSG_TEXT);
        msg.setText(text);
        msg.setIs_noble(is_noble);
        msg.setNoble_img(noble_img);
        msg.setPrivilege_id(list);
        return msg;
    }

    //普通的系统消息
    public static CustomSysMsg sysMsg(String text) {
        // The sender is a new UserModel with only a nickname label and no id, so receivers can
        // show a name without a real account.
        CustomSysMsg msg = new CustomSysMsg();
        msg.setText(text);
        msg.setType(SYS_MSG);
        UserModel user = new UserModel();
        user.setUser_nickname("系统消息");
        msg.setSender(user);
        return msg;
    }

    //排行
    public static CustomClearRankMsg clearRankMsg(String user_id) {
        // The given id is stored as to_user_id. Nothing else besides the type is set.
        CustomClearRankMsg msg = new CustomClearRankMsg();
        msg.setType(CLEAR_RANK);
        msg.setTo_user_id(user_id);
        return msg;
    }

    //房间公告
    public static CustomRoomMsg roomMsg(String text) {
        // Built like sysMsg, with code 42 and a different fixed sender label.
        CustomRoomMsg msg = new CustomRoomMsg();
        msg.setText(text);
        msg.setType(ROOM_MSG);
        UserModel user = new UserModel();
        user.setUser_nickname("房间公告");
        msg.setSender(user);
        return msg;
    }

    //送礼
    public static CustomSendGiftMsg sendGifs(UserModel userModel, String text, String svga, String gift_name, String gift_num, int id, String icon, String local_ticket, int room_divide_info) {
        // userModel must not be null, because its user_id is read for to_user_id. The same model
        // is also set as the message's user. The gift's numeric id goes into prop_id and the count
        // stays a string. For example, a model whose user_id is "7" gives to_user_id "7".
        CustomSendGiftMsg msg = new CustomSendGiftMsg();
        msg.setType(SEND_GIF);

        msg.setText(text);
        msg.setGift_num(gift_num);
        msg.setGift_name(gift_name);
        msg.setIcon(icon);
        msg.setProp_id(id);
        msg.setTo_user_id(userModel.getUser_id());
        //本地总共有多少票
        msg.setTotal_ticket(local_ticket);

        msg.setRoom_divide_info(room_divide_info);
        msg.setSvga(svga);
        msg.setUser(userModel);
        return msg;
    }

    /**
     * Only the text and code 66 are set, with no user.
     */
    public static CustomEmojMsg sendEmoj(String msg) {
        CustomEmojMsg customEmojMsg = new CustomEmojMsg();
        customEmojMsg.setText(msg);
        customEmojMsg.setType(MSG_FACE);
        return customEmojMsg;
    }

    /**
     * numStr is stored as given in num_str, and gameType is stored as game_type under code 102.
     */
    public static CustomNumberGameMsg sendNumMsg(int gameType, List<String> numStr) {
        CustomNumberGameMsg customNumberGameMsg = new CustomNumberGameMsg();
        customNumberGameMsg.setNum_str(numStr);
        customNumberGameMsg.setType(NUMBER_GAME);
        customNumberGameMsg.setGame_type(gameType);
        return customNumberGameMsg;
    }
}
