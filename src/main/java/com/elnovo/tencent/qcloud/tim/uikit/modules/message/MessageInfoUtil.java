/*
 * Converts between the IM SDK's TIMMessage and MessageInfo. The build methods create a new
 * TIMMessage with one element and run it through TIMMessage2MessageInfo, so outgoing and incoming
 * messages are described the same way. Only a message's first element is read: text becomes
 * MSG_TYPE_TEXT, and custom data is decoded as UTF-8 JSON and sorted into voice or other custom
 * messages.
 */
package com.elnovo.tencent.qcloud.tim.uikit.modules.message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.modle.custommsg.CustomMsg;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateGift;
import com.elnovo.voice.modle.custommsg.CustomMsgPrivateReword;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

/**
 * Builds chat messages and reads IM messages into them. A voice message travels as a custom
 * message holding the address of its sound under "audio" (and no message type of the app's).
 */
public class MessageInfoUtil {
    private static final String AUDIO = "audio";

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage timMessage = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        timMessage.addElement(elem);
        // Built messages are marked self, since only the user creates them here.
        return TIMMessage2MessageInfo(timMessage, true);
    }

    /** A message carrying the app's JSON message, such as a private gift or a red envelope. */
    public static MessageInfo buildCustomMessage(String json) {
        TIMMessage timMessage = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // Encoded as UTF-8, the same charset TIMMessage2MessageInfo decodes with, so non-ASCII
        // text survives the round trip.
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        timMessage.addElement(elem);
        return TIMMessage2MessageInfo(timMessage, true);
    }

    public static MessageInfo buildAudioMessage(String url, int duration) {
        JSONObject json = new JSONObject();
        json.put(AUDIO, url);
        json.put("duration", duration);
        // For example, address u and 12 seconds give an object holding audio u and duration 12.
        // Later, the audio key alone marks the message as voice.
        return buildCustomMessage(json.toJSONString());
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage timMessage, boolean self) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(timMessage);
        info.setSelf(self);
        info.setFromUser(timMessage.getSender());
        info.setMsgTime(timMessage.timestamp());
        // A message with no elements keeps the default type 0 and a null extra.
        TIMElem elem = timMessage.getElementCount() > 0 ? timMessage.getElement(0) : null;
        if (elem instanceof TIMTextElem) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMCustomElem) {
            String data = new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8);
            JSONObject json;
            // Data that is not valid JSON leaves json null and is shown as the raw string.
            try {
                json = JSON.parseObject(data);
            } catch (Exception e) {
                json = null;
            }
            if (json != null && json.containsKey(AUDIO)) {
                info.setMsgType(MessageInfo.MSG_TYPE_AUDIO);
                info.setDataUri(json.getString(AUDIO));
                info.setDuration(json.getIntValue("duration"));
                info.setExtra("[语音]");
            } else {
                info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
                // A private gift (28) and red envelope (26) tell what they are in their own words.
                int type = json == null ? 0 : json.getIntValue("type");
                Class<? extends CustomMsg> kind = type == CustomMsgPrivateGift.TYPE_PRIVATE_GIFT ? CustomMsgPrivateGift.class
                        : type == 26 ? CustomMsgPrivateReword.class : CustomMsg.class;
                // The data is parsed a second time into the chosen class so its
                // getConversationDesc can describe it; a null description falls back to the raw
                // JSON text.
                String desc = json == null ? null : JSON.parseObject(data, kind).getConversationDesc();
                info.setExtra(desc != null ? desc : data);
            }
        }
        return info;
    }
}
