/*
 * Each batch is walked message by message, and each message element by element. A group-system
 * element is checked for the deletion of the current room's group. Every custom element is decoded
 * twice: first as a bare CustomMsg to read its type, then as the class that type selects. A
 * private message gathers into one EImOnPrivateMessage, posted after all its elements, while the
 * other events are posted as each element is met.
 */
package com.elnovo.voice.utils.im;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.event.EImOnAllMessage;
import com.elnovo.voice.event.EImOnNewMessages;
import com.elnovo.voice.event.EImOnPrivateMessage;
import com.elnovo.voice.event.EventCloseRoom;
import com.elnovo.voice.event.EventToShowRedBagMessage;
import com.elnovo.voice.event.GroupChatEvent;
import com.elnovo.voice.manage.SaveOldRoomData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.CustomBecomeBestFriendMsg;
import com.elnovo.voice.modle.CustomBecomeNobleMsg;
import com.elnovo.voice.modle.RoomInfoBean;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.modle.custommsg.CustomMsgAllGift;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateGift;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateReword;
import com.elnovo.voice.modle.custommsg.CustomMsgZaDan;
import com.elnovo.voice.modle.custommsg.MsgModel;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import org.greenrobot.eventbus.EventBus;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's IM listener, registered with the IM client at IM login: turns each new message into
 * the app's events. A room's custom message becomes EImOnNewMessages, an announcement to every
 * room EImOnAllMessage, a private message EImOnPrivateMessage (a private red envelope also
 * EventToShowRedBagMessage), a message of the group chat room GroupChatEvent, and the deletion
 * of the room's group EventCloseRoom. Other listeners still get every message.
 */
public class IMMessageListener implements TIMMessageListener {
    /**
     * One instance, made at class load and shared by every getInstance caller.
     */
    private static final IMMessageListener INSTANCE = new IMMessageListener();

    /** The announcements to every room, by type. */
    private static final Map<Integer, Class<? extends CustomMsg>> ALL_MSG_CLASS = new HashMap<>();

    static {
        // Filled once when the class loads and only read afterwards.
        ALL_MSG_CLASS.put(90, CustomMsgZaDan.class);
        ALL_MSG_CLASS.put(777, CustomMsgAllGift.class);
        ALL_MSG_CLASS.put(888, CustomBecomeBestFriendMsg.class);
        ALL_MSG_CLASS.put(999, CustomBecomeNobleMsg.class);
    }

    public static IMMessageListener getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage message : msgs) {
            // The peer is the group id for a group message and the other user's id for a private
            // one.
            String peer = message.getConversation().getPeer();
            boolean c2c = message.getConversation().getType() == TIMConversationType.C2C;
            // Made before the element loop, so a private gift found in any element ends up in the
            // one event.
            EImOnPrivateMessage privateMessage = new EImOnPrivateMessage();
            for (int i = 0; i < message.getElementCount(); i++) {
                TIMElem elem = message.getElement(i);
                if (elem instanceof TIMGroupSystemElem) {
                    TIMGroupSystemElem system = (TIMGroupSystemElem) elem;
                    RoomInfoBean room = SaveOldRoomData.getInstance().getRoomInfo();
                    if (system.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_DELETE_GROUP_TYPE
                            && room != null && system.getGroupId().equals(room.getVoice().getGroup_id())) {
                        EventBus.getDefault().post(new EventCloseRoom());
                    }
                }
                // System elements reach here after the check above and are skipped; only custom
                // elements carry the app's messages.
                if (!(elem instanceof TIMCustomElem)) continue;
                String data = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
                CustomMsg head;
                try {
                    // Parsed as the bare base class only to learn the type; text that is not valid
                    // JSON throws, and the element is skipped.
                    head = JSON.parseObject(data, CustomMsg.class);
                } catch (RuntimeException e) {
                    continue;
                }
                if (head == null) continue;
                int type = head.getType();
                if (c2c) {
                    if (type == CustomMsgPrivateGift.TYPE_PRIVATE_GIFT) {
                        // When a message holds several gift elements, the last one wins.
                        privateMessage.customMsgPrivateGift = JSON.parseObject(data, CustomMsgPrivateGift.class);
                    } else if (type == 26) {
                        EventToShowRedBagMessage redBag = new EventToShowRedBagMessage();
                        redBag.setCustomMsgPrivateReword(JSON.parseObject(data, CustomMsgPrivateReword.class));
                        EventBus.getDefault().post(redBag);
                    }
                } else if (ALL_MSG_CLASS.containsKey(type)) {
                    EImOnAllMessage all = new EImOnAllMessage();
                    all.msg = JSON.parseObject(data, ALL_MSG_CLASS.get(type));
                    EventBus.getDefault().post(all);
                } else if (LiveRoomEvent.mapCustomVoiceLiveMsgClass.containsKey(type)) {
                    MsgModel model = new MsgModel();
                    // The peer is kept on the model, tying the message to the group it came in.
                    model.setConversationPeer(peer);
                    model.setCustomMsgType(type);
                    model.setCustomMsg(JSON.parseObject(data, LiveRoomEvent.mapCustomVoiceLiveMsgClass.get(type)));
                    EImOnNewMessages event = new EImOnNewMessages();
                    event.msg = model;
                    EventBus.getDefault().post(event);
                }
            }
            if (c2c) {
                // Posted for every private message, even one with no gift or no custom element at
                // all; this method then sets nothing on it.
                EventBus.getDefault().post(privateMessage);
            } else if (peer.equals(ConfigModel.getInitData().getChatroom_group_id())) {
                EventBus.getDefault().post(new GroupChatEvent());
            }
        }
        return false;
    }
}
