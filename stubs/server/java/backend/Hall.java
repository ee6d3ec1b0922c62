/*
 * Stand-in backend: the event hall and the app's ranks. Everything is computed from the gifts the
 * server has recorded (Store.giftLog, plus the earlier weeks' gifts seeded from hall_gift_log.json):
 * the top avatars, the gift wall, the earnings, consumption and room ranks by day, week, month or
 * all time, and the weekly gift-star and contribution ranks for this week and the last. Also the
 * newcomers list and the hall's IM chat room group.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Hall {
    static final String CHAT_GROUP = "hall_chat_room";
    private static final int PAGE = 20;
    private static final long DAY = 86400;

    static void register(StubServer s) {
        Store store = s.store;
        long now = System.currentTimeMillis() / 1000;
        for (Object seeded : StubServer.seed("hall_gift_log.json")) {
            JSONObject record = new JSONObject(true);
            record.putAll((JSONObject) seeded);
            record.put("coin", store.gifts.get(record.getString("gift_id")).getIntValue("coin") * record.getIntValue("count"));
            record.put("room_id", "");
            record.put("time", now - record.getLongValue("days_ago") * DAY);
            record.remove("days_ago");
            store.giftLog.add(0, record);
        }
        // The avatars of the three who have given the most.
        s.route("/ranking_api/get_bank_list", r -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, Integer> e : totals(store, "uid", t -> true)) {
                if (list.size() == 3) break;
                JSONObject user = store.users.get(e.getKey());
                if (user == null) continue;
                JSONObject item = new JSONObject();
                item.put("id", user.getString("id"));
                item.put("avatar", user.getString("avatar"));
                list.add(item);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return StubServer.ok(data);
        });
        // Every gift given, the latest first, a page at a time.
        s.route("/page_data_api/get_gift_log_list", r -> {
            List<JSONObject> log = new ArrayList<>(store.giftLog);
            java.util.Collections.reverse(log);
            JSONArray out = new JSONArray();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            for (JSONObject record : Home.page(log, r.getInt("page"), PAGE)) {
                JSONObject from = store.users.get(record.getString("uid"));
                JSONObject to = store.users.get(record.getString("to_uid"));
                JSONObject gift = store.gifts.get(record.getString("gift_id"));
                if (from == null || to == null) continue;
                JSONObject item = new JSONObject(true);
                item.put("user_id", from.getString("id"));
                item.put("user_nickname", from.getString("user_nickname"));
                item.put("avatar", from.getString("avatar"));
                item.put("to_user_id", to.getString("id"));
                item.put("to_user_nickname", to.getString("user_nickname"));
                item.put("to_avatar", to.getString("avatar"));
                item.put("gift_name", gift.getString("name"));
                item.put("img", gift.getString("img"));
                item.put("gift_count", record.getIntValue("count"));
                item.put("create_time", format.format(new Date(record.getLongValue("time") * 1000)));
                out.add(item);
            }
            return StubServer.ok(out);
        });
        // The hall's chat room: an IM group every user may join.
        s.route("/page_data_api/get_group_chat_info", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject data = new JSONObject();
            data.put("group_id", CHAT_GROUP);
            data.put("group_name", "大厅聊天室");
            return StubServer.ok(data);
        });
        // Newcomers, the latest to join first; sex 1 men, 2 women, else everyone.
        s.route("/page_data_api/get_cute_new_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            List<JSONObject> users = new ArrayList<>();
            for (JSONObject user : store.users.values()) {
                if (user.getIntValue("is_reg_perfect") != 1) continue;
                if ((r.getInt("sex") == 1 || r.getInt("sex") == 2) && user.getIntValue("sex") != r.getInt("sex")) continue;
                users.add(user);
            }
            users.sort((a, b) -> Long.compare(b.getLongValue("id"), a.getLongValue("id")));
            JSONArray list = new JSONArray();
            for (JSONObject user : Home.page(users, r.getInt("page"), PAGE)) {
                JSONObject item = new JSONObject(true);
                item.put("id", user.getString("id"));
                item.put("user_nickname", user.getString("user_nickname"));
                item.put("avatar", user.getString("avatar"));
                item.put("sex", user.getString("sex"));
                item.put("age", Profile.age(user.getString("birthday")));
                item.put("signature", user.getString("signature"));
                item.put("is_online", s.im.signedIn.contains(user.getString("id")) || !"0".equals(Profile.roomOf(s, user.getString("id"))) ? 1 : 0);
                item.put("voice_id", store.rooms.containsKey(user.getString("id")) ? user.getString("id") : "0");
                list.add(item);
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return StubServer.ok(data);
        });
        s.route("/ranking_api/earnings_ranking_list", r -> rank(store, r, "to_uid"));
        s.route("/ranking_api/consumption_ranking_list", r -> rank(store, r, "uid"));
        s.route("/ranking_api/room_ranking_lists", r -> rank(store, r, "room_id"));
        // The weekly gift stars (what each received) and contributions (what each gave).
        s.route("/rank_api/get_week_user_list", r -> week(store, "to_uid", 0));
        s.route("/rank_api/get_contribution_list", r -> week(store, "uid", 0));
        s.route("/rank_api/get_last_week", r -> lastWeek(store, "to_uid"));
        s.route("/rank_api/get_last_contribution", r -> lastWeek(store, "uid"));
        // The gifts a weekly rank can be narrowed to.
        s.route("/rank_api/get_week_top_list", r -> {
            JSONArray data = new JSONArray();
            for (JSONObject gift : store.gifts.values()) data.add(giftClass(gift));
            JSONObject list = new JSONObject();
            list.put("data", data);
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", list);
            return answer;
        });
    }

    /** The start of the period of kind type ("days", "weeks", "months"; else all time) that holds day, in seconds. */
    private static long start(String type, LocalDate day) {
        switch (type) {
            case "days":
                break;
            case "weeks":
                day = day.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                break;
            case "months":
                day = day.withDayOfMonth(1);
                break;
            default:
                return 0;
        }
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    private static long next(String type, long start) {
        LocalDate day = new Date(start * 1000).toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        day = "days".equals(type) ? day.plusDays(1) : "weeks".equals(type) ? day.plusWeeks(1) : day.plusMonths(1);
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Coins given in the records that pass, summed by the record's key, the largest first. */
    private static List<Map.Entry<String, Integer>> totals(Store store, String key, Predicate<JSONObject> in) {
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JSONObject record : store.giftLog) {
            String id = record.getString(key);
            if (id == null || id.isEmpty() || !in.test(record)) continue;
            sums.merge(id, record.getIntValue("coin"), Integer::sum);
        }
        List<Map.Entry<String, Integer>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> b.getValue() - a.getValue());
        return sorted;
    }

    private static Predicate<JSONObject> between(long from, long to) {
        return record -> record.getLongValue("time") >= from && record.getLongValue("time") < to;
    }

    /** An app rank: this period's totals by key, and the winner of the period before. */
    private static JSONObject rank(Store store, StubServer.Request r, String key) {
        String type = r.get("type");
        long from = start(type, LocalDate.now());
        long to = from == 0 ? Long.MAX_VALUE : next(type, from);
        boolean room = "room_id".equals(key);
        JSONArray list = new JSONArray();
        List<Map.Entry<String, Integer>> sorted = totals(store, key, between(from, to));
        for (Map.Entry<String, Integer> e : Home.page(sorted, r.getInt("page"), PAGE)) {
            JSONObject item = room ? roomItem(store, e.getKey()) : userItem(store, e.getKey());
            if (item == null) continue;
            item.put("total_ticket", String.valueOf(e.getValue()));
            item.put("total_diamonds", String.valueOf(e.getValue()));
            list.add(item);
        }
        JSONObject info = new JSONObject();
        info.put("countdown_time", from == 0 ? 0 : to - System.currentTimeMillis() / 1000);
        if (from != 0) {
            long before = start(type, new Date((from - 1) * 1000).toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
            List<Map.Entry<String, Integer>> last = totals(store, key, between(before, from));
            if (!last.isEmpty()) info.put("top_user", room ? roomItem(store, last.get(0).getKey()) : userItem(store, last.get(0).getKey()));
        }
        JSONObject answer = StubServer.answer(1, "ok");
        answer.put("list", list);
        answer.put("info", info);
        return answer;
    }

    private static JSONObject userItem(Store store, String id) {
        JSONObject user = store.users.get(id);
        if (user == null) return null;
        JSONObject item = new JSONObject(true);
        for (String field : new String[]{"id", "user_nickname", "avatar", "level", "sex", "signature"}) {
            item.put(field, user.get(field));
        }
        return item;
    }

    private static JSONObject roomItem(Store store, String id) {
        JSONObject room = store.rooms.get(id);
        if (room == null) return null;
        JSONObject item = new JSONObject(true);
        item.put("id", room.getString("id"));
        item.put("voice_id", room.getString("id"));
        item.put("user_nickname", room.getString("title"));
        item.put("avatar", room.getString("avatar"));
        return item;
    }

    /** This week's totals by key, the largest first. */
    private static JSONObject week(Store store, String key, int weeksAgo) {
        long from = start("weeks", LocalDate.now().minusWeeks(weeksAgo));
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : totals(store, key, between(from, next("weeks", from)))) {
            JSONObject item = userItem(store, e.getKey());
            if (item == null) continue;
            item.put("total", String.valueOf(e.getValue()));
            list.add(item);
        }
        JSONObject answer = StubServer.answer(1, "ok");
        answer.put("list", list);
        return answer;
    }

    /** Last week's winner overall, then the winner of each gift given last week, with the gifts in the same order. */
    private static JSONObject lastWeek(Store store, String key) {
        long from = start("weeks", LocalDate.now().minusWeeks(1));
        long to = next("weeks", from);
        JSONArray users = new JSONArray();
        JSONArray gifts = new JSONArray();
        List<Map.Entry<String, Integer>> overall = totals(store, key, between(from, to));
        JSONObject top = overall.isEmpty() ? null : userItem(store, overall.get(0).getKey());
        users.add(top != null ? top : new JSONObject());
        for (JSONObject gift : store.gifts.values()) {
            List<Map.Entry<String, Integer>> byGift = totals(store, key,
                    between(from, to).and(record -> gift.getString("id").equals(record.getString("gift_id"))));
            if (byGift.isEmpty() || userItem(store, byGift.get(0).getKey()) == null) continue;
            users.add(userItem(store, byGift.get(0).getKey()));
            gifts.add(giftClass(gift));
        }
        JSONObject list = new JSONObject();
        list.put("gift_list", gifts);
        list.put("user_list", users);
        JSONObject answer = StubServer.answer(1, "ok");
        answer.put("list", list);
        return answer;
    }

    private static JSONObject giftClass(JSONObject gift) {
        JSONObject item = new JSONObject(true);
        item.put("gift_id", gift.getIntValue("id"));
        item.put("gift_name", gift.getString("name"));
        item.put("img", gift.getString("img"));
        return item;
    }
}
