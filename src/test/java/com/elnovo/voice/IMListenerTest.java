/*
 * Registers the test on the default EventBus once the main screen is up, then sends IM messages as
 * 100006 to a group that 100001 has joined and to 100001 directly. The subscribers record every
 * event of the four kinds in the order they are posted. Four messages must yield five events. The
 * test checks each event's class and payload: a room message, a message for all, a private gift, a
 * red bag, and a private message that has no gift.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;

import com.elnovo.voice.event.EImOnAllMessage;
import com.elnovo.voice.event.EImOnNewMessages;
import com.elnovo.voice.event.EImOnPrivateMessage;
import com.elnovo.voice.event.EventToShowRedBagMessage;
import com.elnovo.voice.modle.CustomSendMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The app's IM listener turns what others send over IM into the events the screens take. */
public class IMListenerTest extends AppTestBase {
    /**
     * Filled by the four subscribers below. Its indexes are the order in which the events were
     * posted.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onRoom(EImOnNewMessages e) {
        events.add(e);
    }

    @Subscribe
    public void onAll(EImOnAllMessage e) {
        events.add(e);
    }

    @Subscribe
    public void onPrivate(EImOnPrivateMessage e) {
        events.add(e);
    }

    @Subscribe
    public void onRedBag(EventToShowRedBagMessage e) {
        events.add(e);
    }

    @Test
    public void roomPrivateAndAllMessagesBecomeTheirEvents() throws Exception {
        mainScreen("100001", "seed-token-100001", "13800000001");
        // Registering only after the main screen is up keeps earlier events out of the list, so
        // indexes start with the messages below.
        EventBus.getDefault().register(this);
        // Joining makes the group messages reach 100001.
        imCall("/im/group/join", "{\"group\":\"listener_room\",\"user\":\"100001\"}");
        imSend("100006", "Group", "listener_room", "{\"type\":0,\"text\":\"大家好\",\"sender\":{\"user_id\":\"100006\"}}");
        // Type 777 in a group comes out as an EImOnAllMessage carrying the gift's send_msg.
        imSend("100006", "Group", "listener_room", "{\"type\":777,\"send_gift_info\":{\"send_msg\":\"全服礼物\"}}");
        imSend("100006", "C2C", "100001", "{\"type\":28,\"gift_name\":\"玫瑰\"}");
        // Type 26 in private chat gives the red-bag event, followed by a private-message event
        // whose gift is null.
        imSend("100006", "C2C", "100001", "{\"type\":26,\"to_send_coin\":\"10\"}");
        waitUntil(() -> events.size() == 5);
        EImOnNewMessages room = (EImOnNewMessages) events.get(0);
        assertEquals("listener_room", room.msg.getConversationPeer());
        assertEquals("大家好", ((CustomSendMsg) room.msg.getCustomMsg()).getText());
        assertEquals("全服礼物", ((com.elnovo.voice.modle.custommsg.CustomMsgAllGift) ((EImOnAllMessage) events.get(1)).msg).getSend_gift_info().getSend_msg());
        assertEquals("玫瑰", ((EImOnPrivateMessage) events.get(2)).customMsgPrivateGift.getGift_name());
        assertEquals("10", ((EventToShowRedBagMessage) events.get(3)).getCustomMsgPrivateReword().getTo_send_coin());
        assertEquals(null, ((EImOnPrivateMessage) events.get(4)).customMsgPrivateGift);
        EventBus.getDefault().unregister(this);
    }
}
