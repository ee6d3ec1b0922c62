/*
 * Stand-in backend: the messages tab and the 1:1 chat's paths. System notices (a gift or a red
 * envelope received) are kept per user and counted as unread until the user opens the system
 * messages page, which lists them; the best-friend message is the
 * latest unread IM message from a friend (users who follow each other). A private red envelope
 * moves coins from the sender to the receiver; a private gift is given through Store.giveGift.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Chat {
    /** Each user's system notices. */
    private final Map<String, List<String>> notices = new HashMap<>();
    /** How many of their notices each user has read. */
    private final Map<String, Integer> read = new HashMap<>();

    static void register(StubServer s) {
        Store store = s.store;
        Chat chat = new Chat();
        s.gifts.onGift.add((record, from, to) -> chat.notice(to, from.getString("user_nickname") + " 送给你 "
                + store.gifts.get(record.getString("gift_id")).getString("name") + "x" + record.getIntValue("count")));
        s.route("/system_message_api/unread_messages", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("sum", String.valueOf(chat.notices.getOrDefault(user.getString("id"), List.of()).size()
                    - chat.read.getOrDefault(user.getString("id"), 0)));
            return answer;
        });
        // The system messages page: the user's notices, latest first; opening it reads them.
        s.pages.put(StubServer.seedObject("config.json").getJSONObject("app_h5").getString("system_message"), r -> {
            JSONObject user = store.session(r);
            StringBuilder body = new StringBuilder("<h3>系统消息</h3>");
            List<String> mine = user == null ? List.of() : chat.notices.getOrDefault(user.getString("id"), List.of());
            for (int i = mine.size() - 1; i >= 0; i--) body.append("<p>").append(mine.get(i)).append("</p>");
            if (user != null) chat.read.put(user.getString("id"), mine.size());
            return "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        });
        s.route("/friend_api/get_friend_msg", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            List<JSONObject> fromFriends = new ArrayList<>();
            for (JSONObject m : s.im.unread(user.getString("id"), null)) {
                if (store.isFriend(user.getString("id"), m.getString("from"))) fromFriends.add(m);
            }
            JSONObject list = new JSONObject();
            list.put("count", fromFriends.size());
            if (!fromFriends.isEmpty()) {
                JSONObject last = fromFriends.get(fromFriends.size() - 1);
                JSONObject friend = store.users.get(last.getString("from"));
                JSONObject elem = last.getJSONArray("elems").getJSONObject(0);
                list.put("msg", friend.getString("user_nickname") + "：" + (elem.containsKey("text") ? elem.getString("text") : "[消息]"));
            }
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", list);
            return answer;
        });
        // Whether the user can be sent a red envelope.
        s.route("/deal_api/is_exceptional", r -> {
            JSONObject data = new JSONObject();
            data.put("is_exceptional", store.users.containsKey(r.get("touid")) ? 1 : 0);
            return StubServer.ok(data);
        });
        // A private red envelope: the coins go from the sender to the receiver.
        s.route("/deal_api/coin_reward", r -> {
            JSONObject from = store.session(r);
            if (from == null) return StubServer.expired();
            JSONObject to = store.users.get(r.get("to_user_id"));
            int coin = r.getInt("coin");
            if (to == null || to == from) return StubServer.answer(0, "用户不存在");
            if (coin <= 0) return StubServer.answer(0, "请输入红包金币");
            if (from.getIntValue("coin") < coin) return StubServer.answer(0, "余额不足，请充值");
            from.put("coin", from.getIntValue("coin") - coin);
            to.put("coin", to.getIntValue("coin") + coin);
            chat.notice(to, from.getString("user_nickname") + " 给你发了一个" + coin + "金币的红包：" + r.get("center"));
            JSONObject answer = StubServer.answer(1, "红包已发送");
            answer.put("coin", String.valueOf(from.getIntValue("coin")));
            return answer;
        });
        // A gift in a private chat.
        s.route("/deal_api/send_gift", r -> {
            JSONObject from = store.session(r);
            if (from == null) return StubServer.expired();
            JSONObject to = store.users.get(r.get("to_user_id"));
            JSONObject gift = store.gifts.get(r.get("gid"));
            if (to == null || gift == null) return StubServer.answer(0, "礼物不存在");
            JSONObject record = store.giveGift(from, to, r.get("gid"), Math.max(1, r.getInt("count")), "");
            if (record == null) return StubServer.answer(0, "余额不足，请充值");
            chat.notice(to, from.getString("user_nickname") + " 送给你 " + gift.getString("name") + "x" + record.getIntValue("count"));
            JSONObject answer = StubServer.answer(1, "赠送成功");
            answer.put("coin", String.valueOf(from.getIntValue("coin")));
            answer.put("send", Gifts.sent(gift, record, from, to));
            return answer;
        });
    }

    private void notice(JSONObject to, String text) {
        notices.computeIfAbsent(to.getString("id"), k -> new ArrayList<>()).add(text);
    }
}
