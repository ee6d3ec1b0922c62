/*
 * Stand-in backend: a voice room's extras: the gift push to the room's IM group, the coins shown in
 * the gift panel, the panel's count list and best-friend tokens, the room's ranks (from the gift log)
 * with the per-seat tally and its reset, the room's game banner and the number game.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class RoomExtras {
    /** Where each seat's tally starts again: "room:uid" to the gift log's size at its reset. */
    final Map<String, Integer> resets = new HashMap<>();
    /** Each user's last number game draw: {number, voice_id, is_pair}. */
    final Map<String, JSONObject> draws = new HashMap<>();

    static void register(StubServer s) {
        Store store = s.store;
        RoomExtras extras = new RoomExtras();
        s.extras = extras;
        // A gift given in a voice room reaches its members as the room's gift message (type 1).
        s.gifts.onGift.add((record, from, to) -> {
            JSONObject room = store.rooms.get(record.getString("room_id"));
            if (room == null) return;
            JSONObject gift = store.gifts.get(record.getString("gift_id"));
            JSONObject msg = new JSONObject(true);
            msg.put("type", 1);
            msg.put("sender", member(from));
            msg.put("user", member(to));
            msg.put("to_user_id", to.getString("id"));
            msg.put("prop_id", gift.getIntValue("id"));
            msg.put("gift_name", gift.getString("name"));
            msg.put("gift_num", String.valueOf(record.getIntValue("count")));
            msg.put("num", record.getIntValue("count"));
            msg.put("icon", gift.getString("img"));
            msg.put("svga", gift.getString("svga"));
            msg.put("text", "送给" + to.getString("user_nickname") + " " + gift.getString("name") + "×" + record.getIntValue("count"));
            // What the gift adds to the receiver's seat.
            msg.put("total_ticket", String.valueOf(record.getIntValue("coin")));
            s.im.push(room.getString("group_id"), msg);
        });
        s.route("/page_data_api/get_wealth_page_info", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("coin", String.valueOf(user.getIntValue("coin")));
            return answer;
        });
        // The counts the gift panel offers.
        s.route("/gift_api/moral", r -> {
            JSONArray list = new JSONArray();
            String[][] counts = {{"1", "一心一意", "1"}, {"2", "十全十美", "10"}, {"3", "一生一世", "1314"}};
            for (String[] c : counts) {
                JSONObject count = new JSONObject(true);
                count.put("id", c[0]);
                count.put("name", c[1]);
                count.put("sum", c[2]);
                list.add(count);
            }
            return StubServer.ok(list);
        });
        // Best-friend tokens: nobody holds one until the friend shop (a web page) sells it.
        s.route("/page_data_api/get_gem_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", new JSONArray());
            return answer;
        });
        s.route("/gift_api/send_gem", r -> {
            if (store.session(r) == null) return StubServer.expired();
            return StubServer.answer(10093, "您还没有该信物，请前往挚友商城购买");
        });
        // Who sits on the room's seats, each with their tally, for the gift panel's recipients.
        s.route("/voice_api/gift_earnings_user", r -> {
            Rooms.Room room = s.rooms.room(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            JSONArray list = new JSONArray();
            for (int i = 0; i < Rooms.SEATS; i++) {
                if (room.seatUser[i] == null) continue;
                JSONObject seated = s.rooms.seated(room, i);
                seated.put("gift_earnings", String.valueOf(extras.tally(store, r.get("id"), room.seatUser[i])));
                list.add(seated);
            }
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", list);
            return answer;
        });
        // type "days" or "weeks": the room's senders (consumption) or receivers (earnings) by coins.
        s.route("/voice_api/consumption_ranking_list", r -> extras.rank(store, r, "uid"));
        s.route("/voice_api/earnings_ranking_list", r -> extras.rank(store, r, "to_uid"));
        // Who gave to one seat's user since that seat's last reset.
        s.route("/voice_additional_api/user_ranking_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            Map<String, Integer> totals = new LinkedHashMap<>();
            List<JSONObject> log = store.giftLog;
            for (int i = extras.resets.getOrDefault(r.get("id") + ":" + r.get("to_user_id"), 0); i < log.size(); i++) {
                JSONObject g = log.get(i);
                if (r.get("id").equals(g.getString("room_id")) && r.get("to_user_id").equals(g.getString("to_uid"))) {
                    totals.merge(g.getString("uid"), g.getIntValue("coin"), Integer::sum);
                }
            }
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", ranked(store, totals));
            return answer;
        });
        // The room's owner or an admin sets one or more seats' tallies (comma-joined users) to zero.
        s.route("/voice_api/voice_reset", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject room = store.rooms.get(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            if (!s.rooms.room(r.get("id")).isManager(user.getString("id"))) return StubServer.answer(0, "没有权限");
            for (String uid : r.get("to_user_id").split(",")) {
                extras.resets.put(room.getString("id") + ":" + uid, store.giftLog.size());
            }
            return StubServer.answer(1, "重置成功");
        });
        // The room's game banner: the number game (id 99) and the web games the server serves.
        s.storeFile("games/dice.html", "<html><body><h3>掷骰子</h3></body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        s.route("/app_api/game_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONArray games = new JSONArray();
            games.add(game("99", "1", ""));
            games.add(game("1", "4", s.base + "/files/games/dice.html"));
            return StubServer.ok(games);
        });
        s.route("/game_api/add_speed_pair", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject draw = new JSONObject(true);
            draw.put("number", r.get("number"));
            draw.put("voice_id", r.get("voice_id"));
            draw.put("is_pair", 1);
            extras.draws.put(user.getString("id"), draw);
            return StubServer.answer(1, "ok");
        });
        s.route("/game_api/get_speed_pair", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject draw = extras.draws.get(user.getString("id"));
            JSONObject data = new JSONObject(true);
            data.put("is_pair", draw == null ? 0 : draw.getIntValue("is_pair"));
            data.put("number", draw == null ? "" : draw.getString("number"));
            return StubServer.ok(data);
        });
        // Shows the last draw: it is used up, and the next opening draws anew.
        s.route("/game_api/request_set_status", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject draw = extras.draws.get(user.getString("id"));
            if (draw == null || draw.getIntValue("is_pair") == 0) return StubServer.answer(0, "还没有摇号");
            draw.put("is_pair", 0);
            return StubServer.answer(1, "ok");
        });
    }

    /** The coins a user has received in a room since that seat's last reset. */
    int tally(Store store, String roomId, String uid) {
        int total = 0;
        List<JSONObject> log = store.giftLog;
        for (int i = resets.getOrDefault(roomId + ":" + uid, 0); i < log.size(); i++) {
            JSONObject g = log.get(i);
            if (roomId.equals(g.getString("room_id")) && uid.equals(g.getString("to_uid"))) total += g.getIntValue("coin");
        }
        return total;
    }

    private JSONObject rank(Store store, StubServer.Request r, String by) {
        JSONObject me = store.session(r);
        if (me == null) return StubServer.expired();
        LocalDate today = LocalDate.now();
        LocalDate from = "weeks".equals(r.get("type")) ? today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) : today;
        LocalDate end = "weeks".equals(r.get("type")) ? from.plusWeeks(1) : today.plusDays(1);
        long since = from.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        Map<String, Integer> totals = new LinkedHashMap<>();
        for (JSONObject g : store.giftLog) {
            if (r.get("id").equals(g.getString("room_id")) && g.getLongValue("time") >= since) {
                totals.merge(g.getString(by), g.getIntValue("coin"), Integer::sum);
            }
        }
        JSONArray list = ranked(store, totals);
        JSONObject user = new JSONObject(true);
        user.put("user_nickname", me.getString("user_nickname"));
        user.put("avatar", me.getString("avatar"));
        int ranking = 0;
        for (int i = 0; i < list.size(); i++) {
            if (me.getString("id").equals(list.getJSONObject(i).getString("id"))) ranking = i + 1;
        }
        user.put("ranking", ranking);
        user.put("wealth_total", String.valueOf(totals.getOrDefault(me.getString("id"), 0)));
        user.put("charm_total", user.getString("wealth_total"));
        JSONObject answer = StubServer.answer(1, "ok");
        answer.put("list", list);
        answer.put("user", user);
        answer.put("countdown_time", end.atStartOfDay(ZoneId.systemDefault()).toEpochSecond() - System.currentTimeMillis() / 1000);
        return answer;
    }

    /** Users with their totals, highest first, as the rank lists show them. */
    private static JSONArray ranked(Store store, Map<String, Integer> totals) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(totals.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : entries) {
            JSONObject u = store.users.get(e.getKey());
            if (u == null) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", u.getString("id"));
            row.put("user_nickname", u.getString("user_nickname"));
            row.put("avatar", u.getString("avatar"));
            row.put("level", u.getString("level"));
            row.put("sex", String.valueOf(u.getIntValue("sex")));
            row.put("total_diamonds", String.valueOf(e.getValue()));
            row.put("total_ticket", String.valueOf(e.getValue()));
            list.add(row);
        }
        return list;
    }

    /** A user as the room's messages carry one. */
    static JSONObject member(JSONObject user) {
        JSONObject m = new JSONObject(true);
        m.put("id", user.getString("id"));
        m.put("user_id", user.getString("id"));
        m.put("user_nickname", user.getString("user_nickname"));
        m.put("avatar", user.getString("avatar"));
        m.put("level", user.getString("level"));
        m.put("sex", user.getIntValue("sex"));
        return m;
    }

    private static JSONObject game(String id, String type, String url) {
        JSONObject game = new JSONObject(true);
        game.put("id", id);
        game.put("img", "");
        game.put("type", type);
        game.put("url", url);
        return game;
    }
}
