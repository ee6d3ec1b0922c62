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
        /** Users on a seat who turned their own mic off. */
        final Set<String> micOff = new LinkedHashSet<>();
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

    final StubServer s;
    final Store store;
    private final Map<String, Room> live = new HashMap<>();
    /** The titles each user published to home, the latest first. */
    private final Map<String, java.util.List<String>> releases = new HashMap<>();
    private final java.util.Random random = new java.util.Random();

    private Rooms(StubServer s) {
        this.s = s;
        this.store = s.store;
    }

    static void register(StubServer s) {
        Rooms rooms = new Rooms(s);
        s.rooms = rooms;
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
            if (!room.owner().equals(uid)) store.visit(uid, room.owner(), "room");
            return rooms.info(room, user);
        });
        rooms.route("/voice_api/is_voice_psd", false, (r, uid, room) -> {
            JSONObject data = new JSONObject();
            data.put("is_psd", !room.voice.getString("voice_psd").isEmpty() && !room.owner().equals(uid) ? 1 : 0);
            return StubServer.ok(data);
        });
        rooms.route("/voice_api/live_exit", false, (r, uid, room) -> {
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
        rooms.route("/app_api/live_heartbeat", false, (r, uid, room) -> {
            JSONObject data = new JSONObject();
            data.put("heat", room.voice.getString("heat"));
            return StubServer.ok(data);
        });
        rooms.registerSeats();
        rooms.registerModeration();
        rooms.registerSettings();
    }

    /** A route of a room's path: the session's user id and the room of the request's "id". */
    interface RoomRoute {
        JSONObject handle(StubServer.Request r, String uid, Room room) throws Exception;
    }

    /** Registers a path of a room, for its owner and admins only when managers says so. */
    void route(String path, boolean managers, RoomRoute route) {
        s.route(path, r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            Room room = room(r.get("id"));
            if (room == null) return StubServer.answer(0, "房间不存在");
            if (managers && !room.isManager(user.getString("id"))) return StubServer.answer(0, "没有权限");
            return route.handle(r, user.getString("id"), room);
        });
    }

    /**
     * The seats and the mic queue. A member takes a free seat at once (the room hears of it from
     * here), asks for a seat taken by application (the owner or an admin agrees), and cannot take
     * a locked one. Leaving, agreeing and holding users on or off a seat the acting client
     * announces itself.
     */
    private void registerSeats() {
        route("/voice_api/add_wheat_user", false, (r, uid, room) -> {
            int seat = seat(r.get("wheat_id"));
            if (seat < 1) return StubServer.answer(0, "麦位不存在");
            if (LOCKED.equals(room.seatType[seat])) return StubServer.answer(0, "该麦位已锁定");
            if (room.seatUser[seat] != null) return StubServer.answer(0, "该麦位已有人");
            if (room.seatOf(uid) > 0) return StubServer.answer(0, "你已在麦上");
            if (APPLY.equals(room.seatType[seat]) && !room.isManager(uid)) {
                room.queue.put(uid, String.valueOf(seat));
                return seatAnswer("已申请上麦");
            }
            room.queue.remove(uid);
            room.seatUser[seat] = uid;
            JSONObject msg = new JSONObject();
            msg.put("sender", member(room, uid));
            msg.put("wheat_id", String.valueOf(seat));
            msg.put("gift_earnings", "0");
            push(room, 59, msg);
            return seatAnswer("上麦成功");
        });
        // status 1 agrees to an application, 2 refuses it or takes the user off their seat, 3 is
        // the user leaving their seat (with its wheat id) or withdrawing their application (without).
        route("/voice_api/upd_wheat_user", false, (r, uid, room) -> {
            String to = r.get("to_user_id");
            String status = r.get("status");
            if (!"3".equals(status) && !room.isManager(uid)) return StubServer.answer(0, "没有权限");
            if ("3".equals(status) && !to.equals(uid)) return StubServer.answer(0, "没有权限");
            if ("1".equals(status)) {
                int seat = seat(r.get("wheat_id"));
                if (!room.queue.containsKey(to)) return StubServer.answer(0, "该用户没有申请上麦");
                if (seat < 1 || room.seatUser[seat] != null) return StubServer.answer(0, "该麦位已有人");
                room.queue.remove(to);
                room.seatUser[seat] = to;
                return seatAnswer("上麦成功");
            }
            room.queue.remove(to);
            if ("3".equals(status) && r.get("wheat_id").isEmpty()) return seatAnswer("ok");
            if (room.seatOf(to) > 0) room.seatUser[room.seatOf(to)] = null;
            return seatAnswer("ok");
        });
        route("/voice_api/voice_up", true, (r, uid, room) -> {
            int seat = seat(r.get("wheat_id"));
            String to = r.get("to_user_id");
            if (seat < 1 || room.seatUser[seat] != null || LOCKED.equals(room.seatType[seat])) return StubServer.answer(0, "该麦位不可用");
            if (!room.online.contains(to) || room.seatOf(to) > 0) return StubServer.answer(0, "该用户不在房间或已在麦上");
            room.queue.remove(to);
            room.seatUser[seat] = to;
            return seatAnswer("上麦成功");
        });
        route("/voice_api/wheat_apply", true, (r, uid, room) -> {
            int seat = seat(r.get("wheat_id"));
            String type = r.get("type");
            if (seat < 1 || !(FREE.equals(type) || APPLY.equals(type) || LOCKED.equals(type))) return StubServer.answer(0, "参数错误");
            room.seatType[seat] = type;
            return StubServer.answer(1, "修改成功");
        });
        // The queue (status 0, with the seat asked for) and the users on the seats (status 1).
        route("/voice_api/management_voice", true, (r, uid, room) -> {
            JSONArray list = new JSONArray();
            for (Map.Entry<String, String> e : room.queue.entrySet()) {
                JSONObject m = member(room, e.getKey());
                m.put("location", String.valueOf(Integer.parseInt(e.getValue()) + 1));
                m.put("status", "0");
                list.add(m);
            }
            for (int i = 1; i < SEATS; i++) {
                if (room.seatUser[i] == null) continue;
                JSONObject m = member(room, room.seatUser[i]);
                m.put("location", String.valueOf(i + 1));
                m.put("status", "1");
                list.add(m);
            }
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("applySize", room.queue.size());
            answer.put("list", list);
            return answer;
        });
    }

    /** A seat index from a wheat id, or -1. */
    private static int seat(String wheatId) {
        try {
            int i = Integer.parseInt(wheatId);
            return i >= 0 && i < SEATS ? i : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JSONObject seatAnswer(String msg) {
        JSONObject answer = StubServer.answer(1, msg);
        answer.put("gift_earnings", "0");
        answer.put("headdress", "");
        return answer;
    }

    /**
     * The user card and moderation: the owner and admins kick (the kicked stay out a while), bar
     * from the chat, hold off the mic; a member turns their own mic off and on; the owner names
     * the admins. The acting client announces each change to the room.
     */
    private void registerModeration() {
        s.route("/voice_api/sel_voice_user", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            return userInfo(room(r.get("id")), user.getString("id"), r.get("to_user_id"));
        });
        route("/voice_api/kick_out_voice", true, (r, uid, room) -> {
            String to = r.get("to_user_id");
            if (to.equals(room.owner()) || to.equals(uid)) return StubServer.answer(0, "不能踢出该用户");
            room.kicked.put(to, System.currentTimeMillis() + KICK_MS);
            room.online.remove(to);
            room.queue.remove(to);
            if (room.seatOf(to) > 0) room.seatUser[room.seatOf(to)] = null;
            return StubServer.answer(1, "踢出成功");
        });
        route("/voice_api/banned_speak", true, (r, uid, room) -> flag(room.bannedSpeak, r.get("to_user_id"), true, "已禁言"));
        route("/voice_api/remove_banned_speak", true, (r, uid, room) -> flag(room.bannedSpeak, r.get("to_user_id"), false, "已解除禁言"));
        // A user's own mic, or a manager holding a user off the mic.
        route("/voice_api/user_ban_voice", false, (r, uid, room) -> banVoice(room, uid, r.get("to_user_id"), true));
        route("/voice_api/remove_user_ban_voice", false, (r, uid, room) -> banVoice(room, uid, r.get("to_user_id"), false));
        route("/voice_api/add_voice_administrator", false, (r, uid, room) -> admin(room, uid, r.get("to_user_id"), true));
        route("/voice_api/del_voice_administrator", false, (r, uid, room) -> admin(room, uid, r.get("to_user_id"), false));
        route("/voice_api/voice_administrator", false, (r, uid, room) -> {
            JSONArray admins = new JSONArray();
            for (String id : room.admins) admins.add(member(room, id));
            return StubServer.ok(admins);
        });
        s.route("/personal_api/get_user_base_info", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject to = store.users.get(r.get("to_user_id"));
            if (to == null) return StubServer.answer(0, "用户不存在");
            JSONObject data = profile(to);
            data.put("focus", store.isFollowing(user.getString("id"), to.getString("id")) ? 1 : 0);
            return StubServer.ok(data);
        });
    }

    private JSONObject userInfo(Room room, String uid, String to) {
        JSONObject user = store.users.get(to);
        if (user == null) return StubServer.answer(0, "用户不存在");
        JSONObject list = profile(user);
        if (room != null) {
            list.putAll(member(room, to));
        } else {
            for (String key : new String[]{"is_admin", "is_ban_voice", "is_kick_out"}) list.put(key, "0");
        }
        list.put("focus", store.isFollowing(uid, to) ? "1" : "0");
        JSONObject answer = StubServer.answer(1, "ok");
        answer.put("list", list);
        return answer;
    }

    /** A user's public profile. */
    private static JSONObject profile(JSONObject user) {
        JSONObject p = new JSONObject(true);
        for (String key : new String[]{"id", "user_nickname", "avatar", "sex", "level", "signature", "birthday"}) p.put(key, user.get(key));
        p.put("user_id", user.getString("id"));
        p.put("is_vip", 0);
        return p;
    }

    private static JSONObject flag(Set<String> set, String uid, boolean on, String msg) {
        if (on) set.add(uid);
        else set.remove(uid);
        return StubServer.answer(1, msg);
    }

    private static JSONObject banVoice(Room room, String uid, String to, boolean on) {
        if (to.equals(uid)) return flag(room.micOff, to, on, on ? "已闭麦" : "已开麦");
        if (!room.isManager(uid)) return StubServer.answer(0, "没有权限");
        return flag(room.banVoice, to, on, on ? "已禁麦" : "已解除禁麦");
    }

    private JSONObject admin(Room room, String uid, String to, boolean on) {
        if (!room.owner().equals(uid)) return StubServer.answer(0, "只有房主可以设置管理员");
        if (to.equals(uid) || store.users.get(to) == null) return StubServer.answer(0, "不能设置该用户");
        return flag(room.admins, to, on, on ? "已设为管理员" : "已取消管理员");
    }

    /**
     * The room's settings, by its owner and admins: password, guest seat, type, title, notice,
     * background; and a title published to home. A changed password, title or background goes to
     * the room's members from here.
     */
    private void registerSettings() {
        route("/voice_api/voice_psd", true, (r, uid, room) -> {
            String psd = "-1".equals(r.get("voice_psd")) ? "" : r.get("voice_psd");
            if (!psd.isEmpty() && !psd.matches("\\d{6}")) return StubServer.answer(0, "请输入6位数字密码");
            room.voice.put("voice_psd", psd);
            JSONObject info = new JSONObject();
            info.put("voice_status", psd.isEmpty() ? "0" : "1");
            info.put("voice_psd", psd);
            JSONObject msg = new JSONObject();
            msg.put("voice_info", info);
            push(room, 101, msg);
            return StubServer.answer(1, psd.isEmpty() ? "房间锁已关闭" : "房间锁已打开");
        });
        // type 1 opens the guest seat, 2 closes it.
        route("/voice_api/set_guest_wheat", true, (r, uid, room) -> {
            if (!"1".equals(r.get("type")) && !"2".equals(r.get("type"))) return StubServer.answer(0, "参数错误");
            room.voice.put("is_open_guest", "1".equals(r.get("type")) ? "1" : "0");
            return StubServer.answer(1, "设置成功");
        });
        route("/voice_api/selected_voice_type", true, (r, uid, room) -> {
            for (JSONObject type : store.voiceTypes) {
                if (type.getString("id").equals(r.get("voice_type"))) {
                    room.voice.put("voice_type", r.get("voice_type"));
                    return StubServer.answer(1, "房间类型已修改");
                }
            }
            return StubServer.answer(0, "房间类型不存在");
        });
        route("/voice_api/upd_voice_title", true, (r, uid, room) -> {
            if (r.get("title").trim().isEmpty()) return StubServer.answer(0, "房间名称不能为空");
            room.voice.put("title", r.get("title").trim());
            pushDetail(room);
            return StubServer.answer(1, "修改成功");
        });
        route("/voice_api/get_voice_bg", false, (r, uid, room) -> {
            JSONObject answer = StubServer.answer(1, "ok");
            JSONArray list = new JSONArray();
            int selected = 0;
            for (Object o : StubServer.seed("voice_bgs.json")) {
                JSONObject bg = (JSONObject) o;
                bg.put("image", s.base + bg.getString("image"));
                bg.put("preview", s.base + bg.getString("preview"));
                if (bg.getString("image").equals(room.voice.getString("voice_bg_image"))) selected = bg.getIntValue("id");
                list.add(bg);
            }
            answer.put("voice_bg", selected);
            answer.put("voice_bg_list", list);
            return answer;
        });
        route("/voice_api/selected_voice_bg", true, (r, uid, room) -> {
            for (Object o : StubServer.seed("voice_bgs.json")) {
                JSONObject bg = (JSONObject) o;
                if (bg.getString("id").equals(r.get("voice_bg"))) {
                    room.voice.put("voice_bg_image", s.base + bg.getString("image"));
                    pushDetail(room);
                    return StubServer.answer(1, "背景已更换");
                }
            }
            return StubServer.answer(0, "背景不存在");
        });
        route("/voice_additional_api/get_announcement", false, (r, uid, room) -> {
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("announcement", room.voice.getString("announcement"));
            return answer;
        });
        route("/voice_additional_api/upd_announcement", true, (r, uid, room) -> {
            room.voice.put("announcement", r.get("announcement"));
            return StubServer.answer(1, "保存成功");
        });
        // Publishes a title for the room to home; the user's titles list the latest first.
        route("/voice_additional_api/add_voice_release", true, (r, uid, room) -> {
            String title = r.get("title").trim();
            if (title.isEmpty()) return StubServer.answer(0, "请输入标题");
            room.voice.put("release_title", title);
            java.util.List<String> titles = releases.computeIfAbsent(uid, k -> new java.util.ArrayList<>());
            titles.remove(title);
            titles.add(0, title);
            return StubServer.answer(1, "发布成功");
        });
        s.route("/voice_additional_api/get_voice_release", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONArray list = new JSONArray();
            for (String title : releases.getOrDefault(user.getString("id"), java.util.List.of())) {
                JSONObject item = new JSONObject(true);
                item.put("id", String.valueOf(list.size() + 1));
                item.put("title", title);
                list.add(item);
            }
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", list);
            return answer;
        });
        // The room's emoji, and one of an emoji's faces drawn at random (a die shows one of six).
        s.route("/voice_additional_api/room_memes_list", r -> {
            JSONArray list = new JSONArray();
            for (Object o : StubServer.seed("room_memes.json")) {
                JSONObject meme = (JSONObject) o;
                meme.put("img", s.base + meme.getString("img"));
                meme.remove("faces");
                list.add(meme);
            }
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("list", list);
            return answer;
        });
        s.route("/voice_additional_api/random_room_memes_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            for (Object o : StubServer.seed("room_memes.json")) {
                JSONObject meme = (JSONObject) o;
                if (!meme.getString("id").equals(r.get("id"))) continue;
                JSONArray faces = meme.getJSONArray("faces");
                JSONObject data = new JSONObject();
                data.put("url", s.base + (faces == null || faces.isEmpty() ? meme.getString("img") : faces.getString(random.nextInt(faces.size()))));
                return StubServer.ok(data);
            }
            return StubServer.answer(0, "表情不存在");
        });
        // Real-name authentication: a submission waits for review.
        s.route("/user_api/request_submit_auth_info", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (r.get("nickname").isEmpty() || !r.get("id_number").matches("\\d{17}[\\dXx]")) return StubServer.answer(0, "请填写正确的姓名和身份证号");
            user.put("user_auth_status", "0");
            return StubServer.answer(1, "提交成功，请等待审核");
        });
        s.route("/user_api/is_auth", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject data = new JSONObject();
            data.put("status", user.containsKey("user_auth_status") ? user.getString("user_auth_status") : "-1");
            return StubServer.ok(data);
        });
    }

    /** Tells the room its title, cover and background. */
    private void pushDetail(Room room) {
        JSONObject msg = new JSONObject();
        msg.put("voice_title", room.voice.getString("title"));
        msg.put("voice_avatar", store.users.get(room.owner()).getString("avatar"));
        msg.put("voice_bg", room.voice.getString("voice_bg_image"));
        push(room, 47, msg);
    }

    /** Sends the backend's custom message to the room's IM group. */
    void push(Room room, int type, JSONObject msg) {
        msg.put("type", type);
        s.im.push(room.voice.getString("group_id"), msg);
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
        JSONObject pk = s.pk.running.get(room.voice.getString("id"));
        answer.put("is_pk", pk == null ? "0" : "1");
        answer.put("pk_id", pk == null ? "" : pk.getString("id"));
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
        m.put("gift_earnings", String.valueOf(s.extras.tally(store, room.voice.getString("id"), uid)));
        m.put("voice_status", room.banVoice.contains(uid) || room.micOff.contains(uid) ? 0 : 1);
        m.put("is_admin", room.admins.contains(uid));
        m.put("is_room", room.online.contains(uid) ? 1 : 0);
        return m;
    }
}
