/*
 * Stand-in backend: the home tab's paths: the banner, the room types, the hot rooms, the rooms of
 * a type, the make-friend rooms, searching users and rooms, and following a user with the
 * friends, follow and fans lists that follows make (friends are mutual follows). Rooms, types,
 * users and follows are the Store's; the banners (their pictures and pages) are this area's own,
 * seeded from banners.json.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

final class Home {
    /** Rows a list page holds. */
    static final int PAGE = 10;

    static void register(StubServer s) {
        Store store = s.store;
        JSONArray banners = StubServer.seed("banners.json");
        for (Object o : banners) {
            JSONObject banner = (JSONObject) o;
            s.storeFile(banner.getString("image").substring("/files/".length()), picture(banner.getString("color")));
            String page = "<html><head><meta charset=\"utf-8\"></head><body><h3>" + banner.getString("title") + "</h3></body></html>";
            s.pages.put(banner.getString("url"), r -> page);
        }
        // The banner kind ("shuffling") asked for; pictures and pages are the server's own.
        s.route("/recommended_api/shuffling", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONArray data = new JSONArray();
            for (Object o : banners) {
                JSONObject banner = (JSONObject) o;
                if (!banner.getString("type").equals(r.get("shuffling"))) continue;
                JSONObject out = new JSONObject(true);
                out.put("image", s.base + banner.getString("image"));
                out.put("title", banner.getString("title"));
                out.put("url", s.base + banner.getString("url"));
                data.add(out);
            }
            return StubServer.ok(data);
        });
        s.route("/page_data_api/voice_type", r -> StubServer.ok(new JSONArray(new ArrayList<>(store.voiceTypes))));
        // The hot rooms: every room, the hottest first.
        s.route("/page_data_api/get_popular_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            return StubServer.ok(rooms(s, room -> true, 1, Integer.MAX_VALUE));
        });
        s.route("/page_data_api/voice_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            return StubServer.ok(rooms(s, room -> room.getString("voice_type").equals(r.get("type")), r.getInt("page"), PAGE));
        });
        s.route("/page_data_api/dating_voice_list", r -> {
            if (store.session(r) == null) return StubServer.expired();
            return StubServer.ok(rooms(s, room -> room.getIntValue("dating") == 1, r.getInt("page"), PAGE));
        });
        // Search by id or by a part of the name; no match answers an empty list.
        s.route("/page_data_api/request_search", r -> {
            String key = r.get("key_word");
            JSONArray data = new JSONArray();
            for (JSONObject user : store.users.values()) {
                if (!key.isEmpty() && (user.getString("id").equals(key) || user.getString("user_nickname").contains(key))) {
                    data.add(card(s, r.get("uid"), user));
                }
            }
            return StubServer.ok(data);
        });
        s.route("/voice_additional_api/search_room", r -> {
            String key = r.get("key_word");
            return StubServer.ok(rooms(s, room -> !key.isEmpty() && (room.getString("id").equals(key) || room.getString("title").contains(key)), 1, Integer.MAX_VALUE));
        });
        // Follows the user "id", or unfollows one already followed.
        s.route("/personal_api/click_attention", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            String uid = user.getString("id");
            String id = r.get("id");
            if (!store.users.containsKey(id)) return StubServer.answer(0, "用户不存在");
            if (uid.equals(id)) return StubServer.answer(0, "不能关注自己");
            boolean follow = store.following(uid).add(id);
            if (!follow) store.following(uid).remove(id);
            JSONObject answer = StubServer.answer(1, follow ? "关注成功" : "已取消关注");
            answer.put("follow", follow ? 1 : 0);
            answer.put("mutual_follow", store.isFriend(uid, id) ? 1 : 0);
            answer.put("mutual_msg", store.isFriend(uid, id) ? "你们已互相关注，成为好友" : "");
            return answer;
        });
        s.route("/user_api/get_follow_list", r -> contacts(s, r, (me, other) -> store.isFollowing(me, other)));
        s.route("/user_api/get_fans_list", r -> contacts(s, r, (me, other) -> store.isFollowing(other, me)));
        s.route("/user_api/get_friends_list", r -> contacts(s, r, store::isFriend));
    }

    interface Relation {
        boolean holds(String uid, String other);
    }

    /**
     * A page of the users in the relation to the caller whose id or name holds key_word; with
     * is_focus 1, only those of the other sex.
     */
    private static JSONObject contacts(StubServer s, StubServer.Request r, Relation relation) {
        Store store = s.store;
        JSONObject me = store.session(r);
        if (me == null) return StubServer.expired();
        String uid = me.getString("id");
        String key = r.get("key_word");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject user : store.users.values()) {
            String id = user.getString("id");
            if (id.equals(uid) || !relation.holds(uid, id)) continue;
            if (!key.isEmpty() && !id.equals(key) && !user.getString("user_nickname").contains(key)) continue;
            if ("1".equals(r.get("is_focus")) && user.getIntValue("sex") == me.getIntValue("sex")) continue;
            found.add(user);
        }
        JSONArray data = new JSONArray();
        for (JSONObject user : page(found, r.getInt("page"), PAGE)) data.add(card(s, uid, user));
        return StubServer.ok(data);
    }

    /** A user as the lists show one; focus is whether the caller follows them, voice_id the room they are in. */
    static JSONObject card(StubServer s, String uid, JSONObject user) {
        Store store = s.store;
        JSONObject out = new JSONObject(true);
        out.put("id", user.getString("id"));
        out.put("user_nickname", user.getString("user_nickname"));
        out.put("avatar", user.getString("avatar"));
        out.put("sex", user.getString("sex"));
        out.put("level", user.getString("level"));
        out.put("signature", user.getString("signature"));
        out.put("focus", store.isFollowing(uid, user.getString("id")) ? "1" : "0");
        out.put("is_noble", "0");
        out.put("voice_id", Profile.roomOf(s, user.getString("id")));
        return out;
    }

    /** A page of the rooms that pass, the hottest first, each with its owner's name and picture and its members online. */
    private static JSONArray rooms(StubServer s, Predicate<JSONObject> filter, int page, int size) {
        Store store = s.store;
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject room : store.rooms.values()) {
            if (filter.test(room)) found.add(room);
        }
        found.sort(Comparator.comparingInt((JSONObject room) -> room.getIntValue("heat")).reversed());
        JSONArray data = new JSONArray();
        for (JSONObject room : page(found, page, size)) {
            JSONObject owner = store.users.get(room.getString("user_id"));
            JSONObject out = new JSONObject(true);
            out.put("id", room.getString("id"));
            out.put("user_id", room.getString("user_id"));
            out.put("user_nickname", owner == null ? "" : owner.getString("user_nickname"));
            out.put("avatar", owner == null ? "" : owner.getString("avatar"));
            out.put("title", room.getString("title"));
            // A room not published to the home page goes by its own title.
            String release = room.getString("release_title");
            out.put("release_title", release == null || release.isEmpty() ? room.getString("title") : release);
            out.put("heat", room.getString("heat"));
            out.put("watch_number", s.rooms.room(room.getString("id")).online.size());
            out.put("voice_psd", room.getString("voice_psd").isEmpty() ? "0" : "1");
            data.add(out);
        }
        return data;
    }

    /** A banner's picture: a plain field of its colour. */
    private static byte[] picture(String color) {
        BufferedImage image = new BufferedImage(360, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.decode(color));
        g.fillRect(0, 0, 360, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The items of page (from 1) of the list, size to a page. */
    static <T> List<T> page(List<T> list, int page, int size) {
        int from = (int) Math.min(list.size(), (long) (Math.max(page, 1) - 1) * size);
        return list.subList(from, (int) Math.min(list.size(), (long) from + size));
    }
}
