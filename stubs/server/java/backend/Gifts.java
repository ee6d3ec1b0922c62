/*
 * Stand-in backend: the gift catalogue and giving a gift in a voice room or a live (the paths the
 * gift panels share). What the room's members must then see is each area's: it adds a listener
 * to onGift, called with the record, the sender and the receiver, and pushes its own message.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Gifts {
    interface Listener {
        void onGift(JSONObject record, JSONObject from, JSONObject to);
    }

    final List<Listener> onGift = new ArrayList<>();
    /** Each user's bag: gift id to how many the user holds, seeded from bags.json. */
    final Map<String, Map<String, Integer>> bags = new HashMap<>();

    static void register(StubServer s) {
        Store store = s.store;
        s.route("/page_data_api/get_gift_list", r -> StubServer.ok(new JSONArray(new ArrayList<>(store.gifts.values()))));
        // Gives to each of the comma-joined receivers in the room or live "id", the sender not among them.
        s.route("/gift_api/gift_giving", r -> {
            JSONObject from = store.session(r);
            if (from == null) return StubServer.expired();
            JSONObject gift = store.gifts.get(r.get("gid"));
            if (gift == null) return StubServer.answer(0, "礼物不存在");
            int count = Math.max(1, r.getInt("count"));
            List<JSONObject> receivers = new ArrayList<>();
            for (String id : r.get("to_user_id").split(",")) {
                JSONObject to = store.users.get(id);
                if (to != null && !id.equals(from.getString("id"))) receivers.add(to);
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
        for (Object seeded : StubServer.seedObject("bags.json").entrySet()) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) seeded;
            Map<String, Integer> bag = new LinkedHashMap<>();
            ((JSONObject) e.getValue()).forEach((gid, n) -> bag.put(gid, ((Number) n).intValue()));
            s.gifts.bags.put((String) e.getKey(), bag);
        }
        s.route("/page_data_api/get_bag_list", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONArray list = new JSONArray();
            s.gifts.bags.getOrDefault(user.getString("id"), new HashMap<>()).forEach((gid, n) -> {
                JSONObject gift = new JSONObject(true);
                gift.putAll(store.gifts.get(gid));
                gift.put("giftnum", String.valueOf(n));
                list.add(gift);
            });
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", list);
            return answer;
        });
        // Gives from the bag, in a room or a private chat: the sender's coins stay, the bag's count goes down.
        StubServer.Route bagGift = r -> {
            JSONObject from = store.session(r);
            if (from == null) return StubServer.expired();
            JSONObject gift = store.gifts.get(r.get("gid"));
            Map<String, Integer> bag = s.gifts.bags.getOrDefault(from.getString("id"), new HashMap<>());
            int count = Math.max(1, r.getInt("count"));
            List<JSONObject> receivers = new ArrayList<>();
            for (String id : r.get("to_user_id").split(",")) {
                if (store.users.containsKey(id) && !id.equals(from.getString("id"))) receivers.add(store.users.get(id));
            }
            if (receivers.isEmpty()) return StubServer.answer(0, "请选择送礼对象");
            if (gift == null || bag.getOrDefault(r.get("gid"), 0) < count * receivers.size()) {
                return StubServer.answer(0, "背包礼物数量不足");
            }
            bag.merge(r.get("gid"), -count * receivers.size(), Integer::sum);
            if (bag.get(r.get("gid")) == 0) bag.remove(r.get("gid"));
            JSONObject send = null;
            for (JSONObject to : receivers) {
                int total = gift.getIntValue("coin") * count;
                from.put("coin", from.getIntValue("coin") + total);
                JSONObject record = store.giveGift(from, to, r.get("gid"), count, r.get("id"));
                for (Listener l : s.gifts.onGift) l.onGift(record, from, to);
                send = sent(gift, record, from, to);
            }
            JSONObject answer = StubServer.answer(1, "赠送成功");
            answer.put("coin", String.valueOf(from.getIntValue("coin")));
            answer.put("send", send);
            return answer;
        };
        s.route("/gift_api/send_bag_gift", bagGift);
        s.route("/deal_api/send_bag_gift", bagGift);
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
