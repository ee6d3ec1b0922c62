/*
 * Stand-in backend: live video (/live_api, /live_pk_api): the lives with their host, IM group,
 * viewers, likes and the tickets earned in them, and the PK pairs of two hosts. What the others in
 * a live must see and the app never sends itself (a viewer joining or leaving, a like, the end of
 * a live, a PK starting, its gift progress and its end) goes out through the live's IM group as
 * the custom message types the live room dispatches.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Lives {
    /** Live messages: text 0, gift 1, viewer in 5, viewer out 6, live ended 7, notice 8; PK start 27, end 24, gift progress 31. */
    private static final int JOIN = 5, EXIT = 6, END = 7, NOTICE = 8, PK_END = 24, PK_START = 27, PK_PROGRESS = 31;
    private static final int PK_ASKED = 0, PK_RUNNING = 1;
    private static final String[] PK_TIMES = {"1", "3", "5"};

    /** The lives by id, ended ones kept; each: lid, user_id, title, live_image, group_id, push/play addresses, position, begin_time, likes, vote_number, ended. */
    private final Map<String, JSONObject> lives = new LinkedHashMap<>();
    private final Map<String, Set<String>> viewers = new LinkedHashMap<>();
    /** Everyone who ever joined each live. */
    private final Map<String, Set<String>> watched = new LinkedHashMap<>();
    private final Map<Integer, JSONObject> pks = new LinkedHashMap<>();
    private int nextLid = 1001;
    private int nextPk = 1;

    static void register(StubServer s) {
        Store store = s.store;
        Lives l = new Lives();
        for (Object seeded : StubServer.seed("lives.json")) {
            JSONObject seed = (JSONObject) seeded;
            l.open(store.users.get(seed.getString("user_id")), seed.getString("title"), seed.getString("longitude"), seed.getString("latitude"));
        }
        s.route("/live_api/hot", r -> l.list(store, r.getInt("page"), l.running(null).stream()
                .sorted(Comparator.comparingInt((JSONObject live) -> -l.viewers.get(live.getString("lid")).size())).toList()));
        // The lives with a position, nearest first (from where the user is, when the app knows it).
        s.route("/live_api/nearby", r -> {
            double lng = number(r.get("longitude")), lat = number(r.get("latitude"));
            List<JSONObject> near = new ArrayList<>();
            for (JSONObject live : l.running(null)) {
                if (!live.getString("longitude").isEmpty()) near.add(live);
            }
            near.sort(Comparator.comparingDouble(live -> Math.hypot(number(live.getString("longitude")) - lng, number(live.getString("latitude")) - lat)));
            return l.list(store, r.getInt("page"), near);
        });
        s.route("/live_api/live_start", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (r.get("title").isEmpty()) return StubServer.answer(0, "请输入直播标题");
            JSONObject old = l.liveOf(user.getString("id"));
            if (old != null) l.end(s, old);
            JSONObject live = l.open(user, r.get("title"), r.get("longitude"), r.get("latitude"));
            live.put("live_image", r.get("live_image"));
            JSONObject data = new JSONObject(true);
            data.putAll(live);
            data.put("user_id", user.getIntValue("id"));
            data.put("head_image", user.getString("avatar"));
            data.put("sex", user.getIntValue("sex"));
            data.put("live_in", 1);
            data.put("watch_number", "0");
            data.put("vote_number", "0");
            return StubServer.ok(data);
        });
        // The host's heartbeat; anyone in the live reads its counts here.
        s.route("/live_api/updateLive", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject live = l.lives.get(r.get("lid"));
            if (live == null) return StubServer.answer(0, "直播不存在");
            if (user.getString("id").equals(live.getString("user_id"))) live.put("heartbeat", now());
            return StubServer.ok(l.counts(live));
        });
        s.route("/live_api/stop", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject live = l.lives.get(r.get("lid"));
            if (live == null || !user.getString("id").equals(live.getString("user_id"))) return StubServer.answer(0, "直播不存在");
            if (!live.getBooleanValue("ended")) l.end(s, live);
            JSONObject answer = StubServer.answer(1, "直播已结束");
            answer.put("data", l.counts(live));
            return answer;
        });
        s.route("/live_api/userJoin", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject live = l.lives.get(r.get("lid"));
            if (live == null || live.getBooleanValue("ended")) return StubServer.answer(0, "直播已结束");
            String lid = live.getString("lid");
            if (l.viewers.get(lid).add(user.getString("id"))) {
                l.watched.get(lid).add(user.getString("id"));
                s.im.push(live.getString("group_id"), message(JOIN, user, user.getString("user_nickname") + " 进入了直播间"));
            }
            JSONObject data = new JSONObject(true);
            data.put("count", l.viewers.get(lid).size());
            data.put("liveInfo", l.card(store, live));
            JSONObject pk = l.pkOf(lid);
            if (pk != null) data.put("pkInfo", l.pkInfo(pk));
            return StubServer.ok(data);
        });
        s.route("/live_api/userExit", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject live = l.lives.get(r.get("lid"));
            if (live == null) return StubServer.answer(0, "直播不存在");
            if (l.viewers.get(live.getString("lid")).remove(user.getString("id")) && !live.getBooleanValue("ended")) {
                s.im.push(live.getString("group_id"), message(EXIT, user, user.getString("user_nickname") + " 离开了直播间"));
            }
            return StubServer.answer(1, "已退出直播间");
        });
        s.route("/live_api/userInfo", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject to = store.users.get(r.get("to_uid"));
            if (to == null) return StubServer.answer(0, "用户不存在");
            String id = to.getString("id");
            JSONObject data = new JSONObject(true);
            data.put("user_nickname", to.getString("user_nickname"));
            data.put("avatar", to.getString("avatar"));
            data.put("sex", to.getIntValue("sex"));
            data.put("level", to.getString("level"));
            data.put("address", "");
            data.put("follow", store.following(id).size());
            data.put("fans", (int) store.users.keySet().stream().filter(other -> store.isFollowing(other, id)).count());
            data.put("income_total", to.getIntValue("income"));
            data.put("score", store.giftLog.stream().filter(g -> id.equals(g.getString("uid"))).mapToInt(g -> g.getIntValue("coin")).sum());
            data.put("is_follow", store.isFollowing(user.getString("id"), id) ? 1 : 0);
            data.put("user_status", 0);
            return StubServer.ok(data);
        });
        s.route("/live_api/userList", r -> {
            JSONArray list = new JSONArray();
            Set<String> in = l.viewers.get(r.get("lid"));
            if (in != null && r.getInt("page") <= 1) {
                for (String id : in) {
                    JSONObject viewer = new JSONObject(true);
                    viewer.put("uid", id);
                    viewer.put("user_nickname", store.users.get(id).getString("user_nickname"));
                    viewer.put("avatar", store.users.get(id).getString("avatar"));
                    list.add(viewer);
                }
            }
            JSONObject data = new JSONObject();
            data.put("data", list);
            return StubServer.ok(data);
        });
        // A like: counted once per viewer and told to the live.
        s.route("/live_api/light", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject live = l.lives.get(r.get("lid"));
            if (live == null || live.getBooleanValue("ended")) return StubServer.answer(0, "直播已结束");
            if (!live.getJSONArray("likes").contains(user.getString("id"))) {
                live.getJSONArray("likes").add(user.getString("id"));
                s.im.push(live.getString("group_id"), message(NOTICE, user, user.getString("user_nickname") + " 点亮了直播间"));
            }
            return StubServer.answer(1, "点亮成功");
        });
        // A gift given in a live counts for it and, during a PK, for its host's side.
        s.gifts.onGift.add((record, from, to) -> {
            JSONObject live = l.lives.get(record.getString("room_id"));
            if (live == null || !to.getString("id").equals(live.getString("user_id"))) return;
            live.put("vote_number", live.getIntValue("vote_number") + record.getIntValue("coin"));
            JSONObject pk = l.pkOf(live.getString("lid"));
            if (pk == null || pk.getIntValue("status") != PK_RUNNING) return;
            String side = live.getString("lid").equals(pk.getString("live_id1")) ? "1" : "2";
            pk.put("income" + side, pk.getIntValue("income" + side) + record.getIntValue("coin"));
            pk.put("gift_count" + side, pk.getIntValue("gift_count" + side) + record.getIntValue("count"));
            JSONObject progress = message(PK_PROGRESS, from, "");
            progress.put("info", l.pkInfo(pk));
            s.im.push(pk.getString("group_id1"), progress);
            s.im.push(pk.getString("group_id2"), progress);
        });

        // The other hosts live now and free for a PK.
        s.route("/live_pk_api/liveList", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONArray list = new JSONArray();
            for (JSONObject live : l.running(user.getString("id"))) {
                if (l.pkOf(live.getString("lid")) != null) continue;
                JSONObject host = store.users.get(live.getString("user_id"));
                JSONObject item = new JSONObject(true);
                item.put("id", host.getString("id"));
                item.put("lid", live.getString("lid"));
                item.put("group_id", live.getString("group_id"));
                item.put("channel_id", live.getString("play_rtmp"));
                item.put("user_nickname", host.getString("user_nickname"));
                item.put("head_image", host.getString("avatar"));
                list.add(item);
            }
            return StubServer.ok(list);
        });
        s.route("/live_pk_api/getPKTime", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONArray times = new JSONArray();
            for (String time : PK_TIMES) {
                JSONObject item = new JSONObject();
                item.put("time", time);
                times.add(item);
            }
            return StubServer.ok(times);
        });
        s.route("/live_pk_api/applyPK", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject mine = l.liveOf(user.getString("id"));
            JSONObject other = l.lives.get(r.get("live_id2"));
            if (mine == null || !mine.getString("lid").equals(r.get("live_id1"))) return StubServer.answer(0, "请先开播");
            if (other == null || other.getBooleanValue("ended") || !other.getString("user_id").equals(r.get("user_id2"))) return StubServer.answer(0, "对方主播已下播");
            if (l.pkOf(mine.getString("lid")) != null || l.pkOf(other.getString("lid")) != null) return StubServer.answer(0, "主播正在PK中");
            if (!List.of(PK_TIMES).contains(r.get("time"))) return StubServer.answer(0, "PK时长不正确");
            JSONObject pk = new JSONObject(true);
            pk.put("id", l.nextPk++);
            side(pk, "1", mine);
            side(pk, "2", other);
            pk.put("time", Integer.parseInt(r.get("time")));
            pk.put("status", PK_ASKED);
            l.pks.put(pk.getIntValue("id"), pk);
            JSONObject data = new JSONObject(true);
            data.put("id", pk.getIntValue("id"));
            data.put("user_id2", other.getString("user_id"));
            return StubServer.ok(data);
        });
        s.route("/live_pk_api/acceptPK", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject pk = l.asked(r.getInt("pk_id"), user);
            if (pk == null) return StubServer.answer(0, "PK请求已失效");
            pk.put("status", PK_RUNNING);
            pk.put("begin_time", now());
            JSONObject start = message(PK_START, user, "PK开始");
            start.put("pkInfo", l.pkInfo(pk));
            s.im.push(pk.getString("group_id1"), start);
            s.im.push(pk.getString("group_id2"), start);
            JSONObject data = new JSONObject();
            data.put("pkInfo", l.pkInfo(pk));
            JSONObject answer = StubServer.answer(1, "已接受PK");
            answer.put("data", data);
            return answer;
        });
        s.route("/live_pk_api/refusedPK", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject pk = l.asked(r.getInt("pk_id"), user);
            if (pk == null) return StubServer.answer(0, "PK请求已失效");
            l.pks.remove(pk.getIntValue("id"));
            JSONObject data = new JSONObject();
            data.put("user_id1", pk.getString("user_id1"));
            JSONObject answer = StubServer.answer(1, "已拒绝PK");
            answer.put("data", data);
            return answer;
        });
        // Either host ends the PK; both lives hear of it, the host who ended it excepted.
        s.route("/live_pk_api/endPK", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject pk = l.pks.get(r.getInt("pk_id"));
            String id = user.getString("id");
            if (pk == null || !(id.equals(pk.getString("user_id1")) || id.equals(pk.getString("user_id2")))) return StubServer.answer(0, "PK已结束");
            l.endPk(s, pk, user);
            JSONObject data = new JSONObject();
            data.put("id", pk.getString("id"));
            JSONObject answer = StubServer.answer(1, "PK已结束");
            answer.put("data", data);
            return answer;
        });
    }

    private JSONObject open(JSONObject host, String title, String longitude, String latitude) {
        String lid = String.valueOf(nextLid++);
        JSONObject live = new JSONObject(true);
        live.put("lid", lid);
        live.put("user_id", host.getString("id"));
        live.put("title", title);
        live.put("live_image", host.getString("avatar"));
        live.put("group_id", "live_" + lid);
        live.put("push_rtmp", "rtmp://127.0.0.1/live/" + lid);
        live.put("play_rtmp", "rtmp://127.0.0.1/live/" + lid);
        live.put("longitude", longitude);
        live.put("latitude", latitude);
        live.put("begin_time", now());
        live.put("vote_number", 0);
        live.put("likes", new JSONArray());
        lives.put(lid, live);
        viewers.put(lid, new LinkedHashSet<>());
        watched.put(lid, new LinkedHashSet<>());
        return live;
    }

    /** One host's side of a PK: who, which live and IM group, the stream the other host plays, and what the side earned. */
    private static void side(JSONObject pk, String n, JSONObject live) {
        pk.put("user_id" + n, live.getIntValue("user_id"));
        pk.put("live_id" + n, live.getIntValue("lid"));
        pk.put("group_id" + n, live.getString("group_id"));
        pk.put("channel_id" + n, live.getString("play_rtmp"));
        pk.put("income" + n, 0);
        pk.put("gift_count" + n, 0);
    }

    /** Ends a live: its PK ends, its viewers hear of the end and leave. */
    private void end(StubServer s, JSONObject live) {
        JSONObject pk = pkOf(live.getString("lid"));
        if (pk != null) endPk(s, pk, s.store.users.get(live.getString("user_id")));
        live.put("ended", true);
        live.put("end_time", now());
        s.im.push(live.getString("group_id"), message(END, s.store.users.get(live.getString("user_id")), "直播已结束"));
        viewers.get(live.getString("lid")).clear();
    }

    /** Ends the PK that host (one of its two) ends: both lives hear of it, the host excepted. */
    private void endPk(StubServer s, JSONObject pk, JSONObject host) {
        pks.remove(pk.getIntValue("id"));
        JSONObject end = message(PK_END, host, "PK结束");
        end.put("pk_id", pk.getIntValue("id"));
        s.im.push(pk.getString("group_id1"), end, host.getString("id"));
        s.im.push(pk.getString("group_id2"), end, host.getString("id"));
    }

    private List<JSONObject> running(String except) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject live : lives.values()) {
            if (!live.getBooleanValue("ended") && !live.getString("user_id").equals(except)) out.add(live);
        }
        return out;
    }

    private JSONObject liveOf(String uid) {
        for (JSONObject live : running(null)) {
            if (live.getString("user_id").equals(uid)) return live;
        }
        return null;
    }

    /** A live as the lists and the viewer's screen read it. */
    private JSONObject card(Store store, JSONObject live) {
        JSONObject host = store.users.get(live.getString("user_id"));
        JSONObject card = new JSONObject(true);
        card.put("lid", live.getString("lid"));
        card.put("user_id", host.getString("id"));
        card.put("user_nickname", host.getString("user_nickname"));
        card.put("head_image", host.getString("avatar"));
        card.put("group_id", live.getString("group_id"));
        card.put("play_rtmp", live.getString("play_rtmp"));
        return card;
    }

    /** One page of lives, in the {data: [...]} the lists parse; a page holds them all. */
    private JSONObject list(Store store, int page, List<JSONObject> found) {
        JSONArray cards = new JSONArray();
        if (page <= 1) {
            for (JSONObject live : found) cards.add(card(store, live));
        }
        JSONObject data = new JSONObject();
        data.put("data", cards);
        return StubServer.ok(data);
    }

    /** watch_number: the viewers in the live now; watch_number_log: all who watched; vote_number: tickets earned in it. */
    private JSONObject counts(JSONObject live) {
        JSONObject data = new JSONObject(true);
        data.put("watch_number", viewers.get(live.getString("lid")).size());
        data.put("watch_number_log", watched.get(live.getString("lid")).size());
        data.put("vote_number", live.getIntValue("vote_number"));
        return data;
    }

    /** The PK (asked or running) a live is in; one whose time and punishment are over has ended. */
    private JSONObject pkOf(String lid) {
        for (JSONObject pk : new ArrayList<>(pks.values())) {
            if (pk.getIntValue("status") == PK_RUNNING && now() > pk.getLongValue("begin_time") + pk.getIntValue("time") * 60L + PUNISH_TIME) {
                pks.remove(pk.getIntValue("id"));
            } else if (lid.equals(pk.getString("live_id1")) || lid.equals(pk.getString("live_id2"))) {
                return pk;
            }
        }
        return null;
    }

    /** The PK asked of this host and not yet answered. */
    private JSONObject asked(int id, JSONObject user) {
        JSONObject pk = pks.get(id);
        return pk != null && pk.getIntValue("status") == PK_ASKED && user.getString("id").equals(pk.getString("user_id2")) ? pk : null;
    }

    /** A PK as PkInfoBean reads it; status 2 once its time is up and the punishment runs. */
    private JSONObject pkInfo(JSONObject pk) {
        JSONObject info = new JSONObject(true);
        info.putAll(pk);
        long now = now();
        info.put("now_time", now);
        if (pk.getIntValue("status") == PK_RUNNING && now > pk.getLongValue("begin_time") + pk.getIntValue("time") * 60L) {
            info.put("status", 2);
        }
        return info;
    }

    /** Seconds of punishment after a PK's time, as the app's configuration says (pk_punish_time). */
    private static final int PUNISH_TIME = StubServer.seedObject("config.json").getIntValue("pk_punish_time");

    private static JSONObject message(int type, JSONObject sender, String msg) {
        JSONObject m = new JSONObject(true);
        m.put("type", type);
        JSONObject who = new JSONObject(true);
        for (String key : new String[]{"id", "user_nickname", "avatar", "sex", "level"}) {
            who.put(key, sender.get(key));
        }
        m.put("sender", who);
        m.put("msg", msg);
        return m;
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
