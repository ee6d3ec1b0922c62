/*
 * Stand-in backend: the in-memory state shared by the areas: the seeded users (with their coins and
 * the tickets, "income", that gifts earn them), the voice rooms and their types, who follows whom,
 * the gift catalogue and every gift given, the mounts users hold and the best-friend pairs. Each area's own state stays in that area's class.
 */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Random;
import java.util.UUID;

final class Store {
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** The last SMS code sent to each mobile. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** Voice rooms by id (a seeded room's id is its owner's id), and the room types. */
    final Map<String, JSONObject> rooms = new LinkedHashMap<>();
    final List<JSONObject> voiceTypes = new ArrayList<>();
    /** Who each user follows; friends are mutual follows. */
    final Map<String, Set<String>> follows = new HashMap<>();
    /** The gift catalogue by id, and every gift given: {uid, to_uid, gift_id, count, coin, room_id, time}. */
    final Map<String, JSONObject> gifts = new LinkedHashMap<>();
    final List<JSONObject> giftLog = new ArrayList<>();
    /** Whom each user blocked (the IM service refuses their messages to the user). */
    final Map<String, Set<String>> blocked = new HashMap<>();
    /** Every home page ("page") or room ("room", to_uid its owner) a user opened: {uid, to_uid, kind, time}. */
    final List<JSONObject> visits = new ArrayList<>();
    /** The mounts users hold, {id, uid, car_id, car_name, ...}, and the best-friend pairs, {id, uid, touid, friend_name, bg_img, starttime}. */
    final List<JSONObject> mounts = new ArrayList<>();
    final List<JSONObject> bestFriends = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 200001;

    Store() {
        for (Object seeded : StubServer.seed("users.json")) {
            JSONObject user = (JSONObject) seeded;
            users.put(user.getString("id"), user);
        }
        for (Object room : StubServer.seed("rooms.json")) {
            rooms.put(((JSONObject) room).getString("id"), (JSONObject) room);
        }
        for (Object type : StubServer.seed("voice_types.json")) {
            voiceTypes.add((JSONObject) type);
        }
        for (Object gift : StubServer.seed("gifts.json")) {
            gifts.put(((JSONObject) gift).getString("id"), (JSONObject) gift);
        }
        for (Object mount : StubServer.seed("mounts.json")) {
            mounts.add((JSONObject) mount);
        }
        for (Object pair : StubServer.seed("best_friends.json")) {
            bestFriends.add((JSONObject) pair);
        }
    }

    Set<String> following(String uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    boolean isFollowing(String uid, String other) {
        return following(uid).contains(other);
    }

    /** Whether the two follow each other. */
    boolean isFriend(String uid, String other) {
        return isFollowing(uid, other) && isFollowing(other, uid);
    }

    Set<String> blocked(String uid) {
        return blocked.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    /** Records that uid opened the home page, or the room, of toUid. */
    void visit(String uid, String toUid, String kind) {
        JSONObject visit = new JSONObject(true);
        visit.put("uid", uid);
        visit.put("to_uid", toUid);
        visit.put("kind", kind);
        visit.put("time", System.currentTimeMillis() / 1000);
        visits.add(visit);
    }

    /**
     * Gives count of a catalogue gift from one user to another: debits the giver's coins, credits
     * the receiver's tickets ("income") and records it. Answers the record, or null when the gift
     * is unknown or the giver has too few coins.
     */
    JSONObject giveGift(JSONObject from, JSONObject to, String giftId, int count, String roomId) {
        JSONObject gift = gifts.get(giftId);
        if (gift == null || count <= 0) return null;
        int total = gift.getIntValue("coin") * count;
        if (from.getIntValue("coin") < total) return null;
        from.put("coin", from.getIntValue("coin") - total);
        to.put("income", to.getIntValue("income") + total);
        JSONObject record = new JSONObject(true);
        record.put("uid", from.getString("id"));
        record.put("to_uid", to.getString("id"));
        record.put("gift_id", giftId);
        record.put("count", count);
        record.put("coin", total);
        record.put("room_id", roomId);
        record.put("time", System.currentTimeMillis() / 1000);
        giftLog.add(record);
        return record;
    }

    JSONObject byMobile(String mobile) {
        if (mobile.isEmpty()) return null;
        for (JSONObject user : users.values()) {
            if (mobile.equals(user.getString("mobile"))) return user;
        }
        return null;
    }

    /** The user whose uid and token the request carries, or null when they do not match. */
    JSONObject session(StubServer.Request request) {
        JSONObject user = users.get(request.get("uid"));
        return user != null && user.getString("token").equals(request.get("token")) ? user : null;
    }

    JSONObject newUser(String mobile) {
        JSONObject user = new JSONObject(true);
        user.put("id", String.valueOf(nextId++));
        user.put("token", UUID.randomUUID().toString());
        user.put("mobile", mobile);
        user.put("password", "");
        user.put("user_nickname", "");
        user.put("sex", 0);
        user.put("avatar", "");
        user.put("birthday", "");
        user.put("is_reg_perfect", 0);
        user.put("signature", "");
        user.put("level", "1");
        user.put("coin", 0);
        user.put("income", 0);
        users.put(user.getString("id"), user);
        return user;
    }

    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** Whether code is the one last sent to mobile; a code is good for one use. */
    boolean useCode(String mobile, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(mobile))) return false;
        smsCodes.remove(mobile);
        return true;
    }
}
