/*
 * Stand-in backend: voice PK in a room: two seated users compete for a set time, by the coins of the
 * gifts they receive (type 1) or by how many members give to them (type 2). Starting (112), each
 * change of score (111) and the end (113) are pushed to the room's IM group; ended PKs are the
 * room's PK history.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VoicePk {
    /** The running PK of each room, and every ended one, newest last. */
    final Map<String, JSONObject> running = new HashMap<>();
    final List<JSONObject> ended = new ArrayList<>();
    private int nextId = 1;

    static void register(StubServer s) {
        Store store = s.store;
        VoicePk pk = new VoicePk();
        s.gifts.onGift.add((record, from, to) -> {
            JSONObject p = pk.running.get(record.getString("room_id"));
            if (p == null) return;
            String side = to.getString("id").equals(p.getString("user_id")) ? "user" : to.getString("id").equals(p.getString("to_user_id")) ? "to_user" : null;
            if (side == null) return;
            if (p.getIntValue("type") == 1) {
                p.put(side + "_total", p.getIntValue(side + "_total") + record.getIntValue("coin"));
            } else {
                @SuppressWarnings("unchecked") Set<String> givers = (Set<String>) p.get(side + "_givers");
                givers.add(from.getString("id"));
                p.put(side + "_total", givers.size());
            }
            s.im.push(store.rooms.get(p.getString("room_id")).getString("group_id"), message(111, info(store, p)));
        });
        s.route("/voice_pk_api/is_pk", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject data = new JSONObject();
            data.put("is_pk", pk.running.containsKey(r.get("id")) ? "1" : "0");
            return StubServer.ok(data);
        });
        // A new PK replaces the room's running one.
        s.route("/voice_pk_api/request_pk", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject room = store.rooms.get(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            if (!store.users.containsKey(r.get("user_id")) || !store.users.containsKey(r.get("to_user_id")) || r.get("user_id").equals(r.get("to_user_id"))) {
                return StubServer.answer(0, "请选择PK双方");
            }
            if (r.getInt("time") <= 0 || (r.getInt("type") != 1 && r.getInt("type") != 2)) return StubServer.answer(0, "请选择PK时间和类型");
            pk.end(store, r.get("id"));
            JSONObject p = new JSONObject(true);
            p.put("id", String.valueOf(pk.nextId++));
            p.put("room_id", r.get("id"));
            p.put("user_id", r.get("user_id"));
            p.put("to_user_id", r.get("to_user_id"));
            p.put("type", r.getInt("type"));
            p.put("time", r.getInt("time"));
            p.put("start", System.currentTimeMillis() / 1000);
            p.put("user_total", 0);
            p.put("to_user_total", 0);
            p.put("user_givers", new LinkedHashSet<String>());
            p.put("to_user_givers", new LinkedHashSet<String>());
            pk.running.put(r.get("id"), p);
            s.im.push(room.getString("group_id"), message(112, info(store, p)));
            return StubServer.ok(info(store, p));
        });
        s.route("/voice_pk_api/get_pk_info", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject p = pk.running.get(r.get("id"));
            if (p == null || !p.getString("id").equals(r.get("pk_id"))) return StubServer.answer(0, "PK已结束");
            return StubServer.ok(info(store, p));
        });
        s.route("/voice_pk_api/end_pk", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject p = pk.running.get(r.get("id"));
            if (p == null || !p.getString("id").equals(r.get("pk_id"))) return StubServer.answer(0, "PK已结束");
            pk.end(store, r.get("id"));
            JSONObject msg = message(113, null);
            s.im.push(store.rooms.get(r.get("id")).getString("group_id"), msg);
            return StubServer.answer(1, "PK结束");
        });
        s.route("/voice_pk_api/get_pk_log", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONArray list = new JSONArray();
            for (int i = pk.ended.size() - 1; i >= 0; i--) {
                if (r.get("id").equals(pk.ended.get(i).getString("room_id"))) list.add(pk.ended.get(i));
            }
            int from = (Math.max(1, r.getInt("page")) - 1) * 10;
            return StubServer.ok(new JSONArray(list.subList(Math.min(from, list.size()), Math.min(from + 10, list.size()))));
        });
    }

    /** Ends the room's running PK, if any, into the history. */
    private void end(Store store, String roomId) {
        JSONObject p = running.remove(roomId);
        if (p == null) return;
        JSONObject info = info(store, p);
        JSONObject log = new JSONObject(true);
        log.put("room_id", roomId);
        log.put("user_avatar", info.getString("user_avatar"));
        log.put("user_total", info.getString("user_total"));
        log.put("to_user_avatar", info.getString("to_user_avatar"));
        log.put("to_user_total", info.getString("to_user_total"));
        log.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(p.getLongValue("start") * 1000)));
        ended.add(log);
    }

    /** The PK as the room's bar shows it. */
    private static JSONObject info(Store store, JSONObject p) {
        JSONObject user = store.users.get(p.getString("user_id"));
        JSONObject to = store.users.get(p.getString("to_user_id"));
        JSONObject info = new JSONObject(true);
        info.put("id", p.getString("id"));
        info.put("user_id", user.getString("id"));
        info.put("user_nickname", user.getString("user_nickname"));
        info.put("user_avatar", user.getString("avatar"));
        info.put("user_total", String.valueOf(p.getIntValue("user_total")));
        info.put("to_user_id", to.getString("id"));
        info.put("to_user_nickname", to.getString("user_nickname"));
        info.put("to_user_avatar", to.getString("avatar"));
        info.put("to_user_total", String.valueOf(p.getIntValue("to_user_total")));
        info.put("type", p.getIntValue("type"));
        info.put("time", String.valueOf(p.getIntValue("time")));
        long left = p.getLongValue("start") + p.getIntValue("time") - System.currentTimeMillis() / 1000;
        info.put("pk_time_left", String.valueOf(Math.max(0, left)));
        info.put("is_pk", "1");
        return info;
    }

    private static JSONObject message(int type, JSONObject info) {
        JSONObject msg = new JSONObject(true);
        msg.put("type", type);
        if (info != null) msg.put("pk_info", info);
        return msg;
    }
}
