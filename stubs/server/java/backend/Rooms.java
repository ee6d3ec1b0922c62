/*
 * Stand-in backend: what goes on in the voice rooms. The rooms' settings (owner, title, password,
 * notice, background, type, guest seat, published title) are the Store's; here is each room's live
 * state: its seats (wheat) with their state and who sits on them, the mic queue, admins, members
 * online, kicked, muted and held-off-mic users. The changes the members' clients do not announce
 * themselves go to the room's IM group as the custom messages the room screen handles.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

final class Rooms {
    /** Seats: index 0 is the owner's, 1 the guest seat, 2 to 9 the others; a seat's wheat id is its index. */
    static final int SEATS = 10;
    /** Seat states: taken at will, taken by application (the mic queue), locked. */
    static final String FREE = "0", APPLY = "1", LOCKED = "2";
    /** How long a kicked member stays out, in milliseconds. */
    static final long KICK_MS = 10 * 60 * 1000;

    /** The live state of one room. */
    static final class Room {
        final JSONObject voice;
        final String[] seatType = new String[SEATS];
        final String[] seatUser = new String[SEATS];
        /** Applicants in the mic queue, with the seat each asked for. */
        final Map<String, String> queue = new LinkedHashMap<>();
        final Set<String> admins = new LinkedHashSet<>();
        final Set<String> online = new LinkedHashSet<>();
        /** Users who may not chat, and users held off the mic. */
        final Set<String> bannedSpeak = new LinkedHashSet<>();
        final Set<String> banVoice = new LinkedHashSet<>();
        /** Kicked users, until when they stay out. */
        final Map<String, Long> kicked = new HashMap<>();

        Room(JSONObject voice) {
            this.voice = voice;
            for (int i = 0; i < SEATS; i++) seatType[i] = i < 2 ? APPLY : FREE;
            seatUser[0] = voice.getString("user_id");
        }

        String owner() {
            return voice.getString("user_id");
        }

        boolean isManager(String uid) {
            return owner().equals(uid) || admins.contains(uid);
        }

        int seatOf(String uid) {
            for (int i = 1; i < SEATS; i++) if (uid.equals(seatUser[i])) return i;
            return -1;
        }
    }

    private final StubServer s;
    private final Store store;
    private final Map<String, Room> live = new HashMap<>();

    private Rooms(StubServer s) {
        this.s = s;
        this.store = s.store;
    }

    static void register(StubServer s) {
        Rooms rooms = new Rooms(s);
        Store store = s.store;
        // Enters a room; an empty id is the user's own room, made on first use.
        s.route("/voice_api/index", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            String uid = user.getString("id");
            String id = r.get("id").isEmpty() ? uid : r.get("id");
            if (id.equals(uid) && !store.rooms.containsKey(id)) store.rooms.put(id, newRoom(user));
            Room room = rooms.room(id);
            if (room == null) return StubServer.answer(0, "房间不存在");
            if (!room.owner().equals(uid)) {
                if (room.kicked.getOrDefault(uid, 0L) > System.currentTimeMillis()) return StubServer.answer(0, "你已被踢出房间，请稍后再进");
                String psd = room.voice.getString("voice_psd");
                if (!psd.isEmpty() && !psd.equals(r.get("voice_psd"))) return StubServer.answer(0, "房间密码错误");
            }
            room.online.add(uid);
            return rooms.info(room, user);
        });
        s.route("/voice_api/is_voice_psd", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            Room room = rooms.room(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            JSONObject data = new JSONObject();
            data.put("is_psd", !room.voice.getString("voice_psd").isEmpty() && !room.owner().equals(user.getString("id")) ? 1 : 0);
            return StubServer.ok(data);
        });
        s.route("/voice_api/live_exit", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            Room room = rooms.room(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            String uid = user.getString("id");
            room.online.remove(uid);
            room.queue.remove(uid);
            if (room.seatOf(uid) > 0) room.seatUser[room.seatOf(uid)] = null;
            return StubServer.answer(1, "已退出房间");
        });
        s.route("/voice_api/get_voice_userlist", r -> {
            Room room = rooms.room(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            JSONArray list = new JSONArray();
            for (String uid : room.online) list.add(rooms.member(room, uid));
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("sum", String.valueOf(list.size()));
            answer.put("userlist", list);
            return answer;
        });
        // The room's heartbeat: the member is still there; answers the room's heat.
        s.route("/app_api/live_heartbeat", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            Room room = rooms.room(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            JSONObject data = new JSONObject();
            data.put("heat", room.voice.getString("heat"));
            return StubServer.ok(data);
        });
    }

    Room room(String id) {
        JSONObject voice = store.rooms.get(id);
        return voice == null ? null : live.computeIfAbsent(id, k -> new Room(voice));
    }

    private static JSONObject newRoom(JSONObject owner) {
        JSONObject room = new JSONObject(true);
        room.put("id", owner.getString("id"));
        room.put("user_id", owner.getString("id"));
        room.put("title", owner.getString("user_nickname") + "的房间");
        room.put("voice_type", "1");
        room.put("voice_psd", "");
        room.put("group_id", "voice_" + owner.getString("id"));
        room.put("announcement", "");
        room.put("voice_bg_image", "");
        room.put("heat", "0");
        room.put("is_open_guest", "0");
        room.put("release_title", "");
        room.put("dating", 0);
        return room;
    }

    /** A user as the room's lists and messages show them. */
    JSONObject member(Room room, String uid) {
        JSONObject user = store.users.get(uid);
        JSONObject m = new JSONObject(true);
        m.put("id", uid);
        m.put("user_id", uid);
        m.put("user_nickname", user == null ? "" : user.getString("user_nickname"));
        m.put("avatar", user == null ? "" : user.getString("avatar"));
        m.put("level", user == null ? "1" : user.getString("level"));
        m.put("is_admin", room.admins.contains(uid) ? "1" : "0");
        m.put("is_ban_voice", room.banVoice.contains(uid) ? "1" : "0");
        m.put("is_kick_out", room.bannedSpeak.contains(uid) ? "1" : "0");
        return m;
    }

    /** The room as the room screen reads it on entering: settings, seats, members and the user's own state. */
    JSONObject info(Room room, JSONObject user) {
        String uid = user.getString("id");
        JSONObject owner = store.users.get(room.owner());
        JSONObject voice = new JSONObject(true);
        voice.putAll(room.voice);
        voice.put("user_nickname", owner.getString("user_nickname"));
        voice.put("avatar", owner.getString("avatar"));
        voice.put("voice_avatar", owner.getString("avatar"));
        voice.put("voice_status", room.voice.getString("voice_psd").isEmpty() ? "0" : "1");
        voice.put("is_focus", store.isFollowing(uid, room.owner()) ? 1 : 0);
        JSONArray wheatType = new JSONArray();
        JSONArray evenWheat = new JSONArray();
        for (int i = 0; i < SEATS; i++) {
            JSONObject seat = new JSONObject(true);
            seat.put("wheat_id", String.valueOf(i));
            seat.put("type", room.seatType[i]);
            wheatType.add(seat);
            if (room.seatUser[i] != null) evenWheat.add(seated(room, i));
        }
        voice.put("wheat_type", wheatType);
        JSONArray users = new JSONArray();
        for (String id : room.online) users.add(member(room, id));
        JSONObject answer = StubServer.answer(1, "ok");
        answer.put("voice", voice);
        answer.put("user", member(room, uid));
        answer.put("sender_info", member(room, uid));
        answer.put("even_wheat", evenWheat);
        answer.put("user_list", users);
        answer.put("user_list_sum", String.valueOf(users.size()));
        answer.put("is_pk", "0");
        answer.put("is_noble", "0");
        answer.put("noble_img", "");
        answer.put("privilege_id", new JSONArray());
        return answer;
    }

    /** Who sits on seat i, as the seats show them. */
    JSONObject seated(Room room, int i) {
        String uid = room.seatUser[i];
        JSONObject m = member(room, uid);
        m.put("location", i + 1);
        m.put("gift_earnings", "0");
        m.put("voice_status", room.banVoice.contains(uid) ? 0 : 1);
        m.put("is_admin", room.admins.contains(uid));
        m.put("is_room", room.online.contains(uid) ? 1 : 0);
        return m;
    }
}
