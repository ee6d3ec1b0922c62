/*
 * Stand-in backend: the gift catalogue and giving a gift in a voice room or a live (the paths the
 * gift panels share). What the room's members must then see is each area's: it adds a listener
 * to onGift, called with the record, the sender and the receiver, and pushes its own message.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

final class Gifts {
    interface Listener {
        void onGift(JSONObject record, JSONObject from, JSONObject to);
    }

    final List<Listener> onGift = new ArrayList<>();

    static void register(StubServer s) {
        Store store = s.store;
        s.route("/page_data_api/get_gift_list", r -> StubServer.ok(new JSONArray(new ArrayList<>(store.gifts.values()))));
        // Gives to each of the comma-joined receivers in the room or live "id".
        s.route("/gift_api/gift_giving", r -> {
            JSONObject from = store.session(r);
            if (from == null) return StubServer.expired();
            JSONObject gift = store.gifts.get(r.get("gid"));
            if (gift == null) return StubServer.answer(0, "礼物不存在");
            int count = Math.max(1, r.getInt("count"));
            List<JSONObject> receivers = new ArrayList<>();
            for (String id : r.get("to_user_id").split(",")) {
                JSONObject to = store.users.get(id);
                if (to != null) receivers.add(to);
            }
            if (receivers.isEmpty()) return StubServer.answer(0, "请选择送礼对象");
            if (from.getIntValue("coin") < gift.getIntValue("coin") * count * receivers.size()) {
                return StubServer.answer(0, "余额不足，请充值");
            }
            JSONObject send = null;
            for (JSONObject to : receivers) {
                JSONObject record = store.giveGift(from, to, r.get("gid"), count, r.get("id"));
                for (Listener l : s.gifts.onGift) l.onGift(record, from, to);
                send = sent(gift, record, from, to);
            }
            JSONObject answer = StubServer.answer(1, "赠送成功");
            answer.put("coin", String.valueOf(from.getIntValue("coin")));
            answer.put("send", send);
            return answer;
        });
    }

    /** A gift as the panels' answer and the rooms' messages describe it. */
    static JSONObject sent(JSONObject gift, JSONObject record, JSONObject from, JSONObject to) {
        JSONObject send = new JSONObject(true);
        send.put("prop_id", gift.getString("id"));
        send.put("prop_icon", gift.getString("img"));
        send.put("prop_name", gift.getString("name"));
        send.put("prop_svga", gift.getString("svga"));
        send.put("num", String.valueOf(record.getIntValue("count")));
        send.put("to_diamonds", String.valueOf(record.getIntValue("coin")));
        send.put("from_level", from.getString("level"));
        send.put("total_ticket", String.valueOf(to.getIntValue("income")));
        send.put("from_msg", from.getString("user_nickname") + " 送给 " + to.getString("user_nickname") + " " + gift.getString("name") + "x" + record.getIntValue("count"));
        return send;
    }
}
