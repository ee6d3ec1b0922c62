/*
 * Stand-in backend: a voice room's red envelopes: sending one debits the sender's coins and splits
 * them into shares; each member may grab one share (the envelope's type may limit it to men, women
 * or the sender's followers); a new envelope is told to the room's IM group as a text message.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

final class Envelopes {
    /** Every envelope: {id, user_id, voice_id, coin, num, type, time, shares (left), grabs [{uid, money, time}]}. */
    final List<JSONObject> envelopes = new ArrayList<>();
    private final Random random = new Random();

    static void register(StubServer s) {
        Store store = s.store;
        Envelopes e = new Envelopes();
        s.route("/voice_redbag_api/add_red_bag", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject room = store.rooms.get(r.get("id"));
            int coin = r.getInt("redbag_coin");
            int num = r.getInt("redbag_num");
            if (room == null) return StubServer.answer(0, "房间不存在");
            if (coin <= 0 || num <= 0) return StubServer.answer(0, "请输入红包金币和个数");
            if (coin < num) return StubServer.answer(0, "每个红包至少1金币");
            if (user.getIntValue("coin") < coin) return StubServer.answer(0, "余额不足，请充值");
            user.put("coin", user.getIntValue("coin") - coin);
            JSONObject bag = new JSONObject(true);
            bag.put("id", String.valueOf(e.envelopes.size() + 1));
            bag.put("user_id", user.getString("id"));
            bag.put("voice_id", room.getString("id"));
            bag.put("coin", coin);
            bag.put("num", num);
            bag.put("type", r.getInt("redbag_type"));
            bag.put("time", System.currentTimeMillis() / 1000);
            bag.put("shares", e.split(coin, num));
            bag.put("grabs", new JSONArray());
            e.envelopes.add(bag);
            JSONObject msg = new JSONObject(true);
            msg.put("type", 0);
            msg.put("sender", RoomExtras.member(user));
            msg.put("text", "发了一个红包，快来抢吧");
            s.im.push(room.getString("group_id"), msg);
            return StubServer.answer(1, "红包已发出");
        });
        // A room's envelopes (all rooms' when voice_id is empty), newest first, as the asker sees them.
        s.route("/voice_redbag_api/get_red_bag_list", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            List<Object> list = new ArrayList<>();
            for (int i = e.envelopes.size() - 1; i >= 0; i--) {
                JSONObject bag = e.envelopes.get(i);
                if (!r.get("voice_id").isEmpty() && !r.get("voice_id").equals(bag.getString("voice_id"))) continue;
                JSONObject sender = store.users.get(bag.getString("user_id"));
                JSONObject row = new JSONObject(true);
                row.put("id", bag.getString("id"));
                row.put("user_id", sender.getString("id"));
                row.put("user_nickname", sender.getString("user_nickname"));
                row.put("avatar", sender.getString("avatar"));
                row.put("voice_id", bag.getString("voice_id"));
                row.put("redbag_type", bag.getIntValue("type"));
                row.put("status", status(bag, user));
                list.add(row);
            }
            return StubServer.ok(page(list, r));
        });
        s.route("/voice_redbag_api/request_red_bag", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject bag = e.find(r.get("id"));
            if (bag == null) return StubServer.answer(0, "红包不存在");
            if (status(bag, user) == 3) return StubServer.answer(0, "您已经抢过这个红包了");
            if (status(bag, user) == 1) return StubServer.answer(0, "手慢了，红包抢完了");
            int type = bag.getIntValue("type");
            if ((type == 1 || type == 2) && user.getIntValue("sex") != type) return StubServer.answer(0, type == 1 ? "该红包仅限男生领取" : "该红包仅限女生领取");
            if (type == 3 && !store.isFollowing(user.getString("id"), bag.getString("user_id"))) return StubServer.answer(0, "关注发红包的人后才能领取");
            int money = (Integer) bag.getJSONArray("shares").remove(0);
            user.put("coin", user.getIntValue("coin") + money);
            JSONObject grab = new JSONObject(true);
            grab.put("uid", user.getString("id"));
            grab.put("money", money);
            grab.put("time", System.currentTimeMillis() / 1000);
            bag.getJSONArray("grabs").add(grab);
            JSONObject data = new JSONObject(true);
            data.put("status", 3);
            data.put("money", String.valueOf(money));
            return StubServer.ok(data);
        });
        s.route("/voice_redbag_api/get_redbag_info", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject bag = e.find(r.get("id"));
            if (bag == null) return StubServer.answer(0, "红包不存在");
            JSONObject sender = store.users.get(bag.getString("user_id"));
            int grabbed = 0;
            int mine = 0;
            for (Object o : bag.getJSONArray("grabs")) {
                JSONObject g = (JSONObject) o;
                grabbed += g.getIntValue("money");
                if (user.getString("id").equals(g.getString("uid"))) mine = g.getIntValue("money");
            }
            JSONObject data = new JSONObject(true);
            data.put("user_nickname", sender.getString("user_nickname"));
            data.put("avatar", sender.getString("avatar"));
            data.put("status", status(bag, user));
            data.put("received_money", String.valueOf(mine));
            data.put("last_num", String.valueOf(bag.getJSONArray("grabs").size()));
            data.put("redbag_num", String.valueOf(bag.getIntValue("num")));
            data.put("last_coin", String.valueOf(grabbed));
            data.put("redbag_coin", String.valueOf(bag.getIntValue("coin")));
            data.put("expired_time", time(bag.getLongValue("time") + 24 * 3600));
            return StubServer.ok(data);
        });
        // Who grabbed an envelope and how much.
        s.route("/voice_redbag_api/get_received_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject bag = e.find(r.get("id"));
            if (bag == null) return StubServer.answer(0, "红包不存在");
            List<Object> list = new ArrayList<>();
            for (Object o : bag.getJSONArray("grabs")) {
                JSONObject g = (JSONObject) o;
                list.add(row(store.users.get(g.getString("uid")), g.getIntValue("money"), g.getLongValue("time")));
            }
            return StubServer.ok(page(list, r));
        });
        // The asker's sent envelopes, with their total coins and count.
        s.route("/voice_redbag_api/get_redbaglog_list", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            List<Object> list = new ArrayList<>();
            int total = 0;
            for (int i = e.envelopes.size() - 1; i >= 0; i--) {
                JSONObject bag = e.envelopes.get(i);
                if (!user.getString("id").equals(bag.getString("user_id"))) continue;
                total += bag.getIntValue("coin");
                list.add(row(user, bag.getIntValue("coin"), bag.getLongValue("time")));
            }
            JSONObject answer = StubServer.ok(page(list, r));
            answer.put("coin_count", String.valueOf(total));
            answer.put("redbag_num", String.valueOf(list.size()));
            return answer;
        });
        // What the asker grabbed, from whose envelope, with the total.
        s.route("/voice_redbag_api/get_user_received_list", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            List<Object> list = new ArrayList<>();
            int total = 0;
            for (int i = e.envelopes.size() - 1; i >= 0; i--) {
                JSONObject bag = e.envelopes.get(i);
                for (Object o : bag.getJSONArray("grabs")) {
                    JSONObject g = (JSONObject) o;
                    if (!user.getString("id").equals(g.getString("uid"))) continue;
                    total += g.getIntValue("money");
                    list.add(row(store.users.get(bag.getString("user_id")), g.getIntValue("money"), g.getLongValue("time")));
                }
            }
            JSONObject answer = StubServer.ok(page(list, r));
            answer.put("coin_count", String.valueOf(total));
            return answer;
        });
    }

    /** For this user: 3 grabbed by them, 1 all grabbed, 0 open. */
    private static int status(JSONObject bag, JSONObject user) {
        for (Object o : bag.getJSONArray("grabs")) {
            if (user.getString("id").equals(((JSONObject) o).getString("uid"))) return 3;
        }
        return bag.getJSONArray("shares").isEmpty() ? 1 : 0;
    }

    /** coin split into num random shares of at least 1 each. */
    private JSONArray split(int coin, int num) {
        JSONArray shares = new JSONArray();
        int left = coin;
        for (int i = num; i > 1; i--) {
            int share = 1 + random.nextInt(Math.max(1, 2 * (left - i) / i + 1));
            share = Math.min(share, left - (i - 1));
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        return shares;
    }

    private JSONObject find(String id) {
        for (JSONObject bag : envelopes) {
            if (bag.getString("id").equals(id)) return bag;
        }
        return null;
    }

    private static JSONObject row(JSONObject user, int money, long time) {
        JSONObject row = new JSONObject(true);
        row.put("user_nickname", user.getString("user_nickname"));
        row.put("avatar", user.getString("avatar"));
        row.put("money", String.valueOf(money));
        row.put("addtime", time(time));
        return row;
    }

    private static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    private static JSONArray page(List<Object> list, StubServer.Request r) {
        return new JSONArray(new ArrayList<>(Home.page(list, r.getInt("page"), 10)));
    }
}
