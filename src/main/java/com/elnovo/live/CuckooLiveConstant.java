/*
 * Maps each live-room custom message type number to the message class it is parsed into. The table
 * is filled once, when the class is first loaded, and is read by looking up a message's type.
 */
package com.elnovo.live;

import com.elnovo.live.bean.CustomLiveAcceptPKMsg;
import com.elnovo.live.bean.CustomLiveEmceeStopPKMsg;
import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.live.bean.CustomLiveRefreshGiftProgressPKMsg;
import com.elnovo.live.bean.CustomLiveRejectPKMsg;
import com.elnovo.live.bean.CustomLiveRequestPKMsg;
import com.elnovo.live.bean.CustomLiveSystemStartPKMsg;
import com.elnovo.voice.modle.custommsg.CustomMsg;

import java.util.HashMap;

/**
 * The custom message types of a live room and the class each parses into; LiveIMMessage drops
 * the types that are not registered here.
 */
public class CuckooLiveConstant {

    /**
     * Keys are the type numbers and values are the classes. A type that was never put in the table
     * gets null from get. The map is static and mutable, so every reader shares the one table.
     */
    public static final HashMap<Integer, Class<? extends CustomMsg>> mapCustomMsgClass = new HashMap<>();

    static {
        // Several type numbers share the one general class. Types 0, 2, 4, 5, 6, 7 and 8 all parse
        // into CustomLiveMsg.
        for (int type : new int[]{0, 2, 4, 5, 6, 7, 8}) {
            mapCustomMsgClass.put(type, CustomLiveMsg.class);//文本、进场、点亮、系统消息
        }
        mapCustomMsgClass.put(1, CustomLiveGiftMsg.class);//礼物
        mapCustomMsgClass.put(21, CustomLiveRequestPKMsg.class);//请求PK
        mapCustomMsgClass.put(22, CustomLiveAcceptPKMsg.class);//接受PK
        mapCustomMsgClass.put(23, CustomLiveRejectPKMsg.class);//拒绝PK
        mapCustomMsgClass.put(24, CustomLiveEmceeStopPKMsg.class);//主播结束PK
        mapCustomMsgClass.put(27, CustomLiveSystemStartPKMsg.class);//系统开始PK
        mapCustomMsgClass.put(31, CustomLiveRefreshGiftProgressPKMsg.class);//PK礼物进度
    }
}
