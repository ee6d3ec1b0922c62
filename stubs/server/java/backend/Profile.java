/*
 * Stand-in backend: the mine tab and the home pages: a user's counters, editing the profile
 * (nickname, signature, birthday, wall pictures), a user's home page (details, gifts received,
 * photos, mounts, friends), blocking and reporting a user, visitors and history, and the H5 pages
 * the configuration hands out, with the wallet's recharge orders (payment is a stand-in, so an
 * order stays unpaid and the coins do not change).
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Profile {
    private static final String[] REPORT_TYPES = {"色情低俗", "政治敏感", "广告骚扰", "人身攻击", "其他"};
    /** The wallet's recharge rules by id (from 1): coins and price in yuan. */
    private static final int[][] RECHARGES = {{60, 6}, {300, 30}, {980, 98}};
    private static final int MAX_WALL = 6;

    /** Each user's wall pictures and private photos: {id, img}. */
    private final Map<String, List<JSONObject>> walls = new HashMap<>();
    private final Map<String, List<JSONObject>> photos = new HashMap<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private final List<JSONObject> orders = new ArrayList<>();
    private int nextId = 1;

    static void register(StubServer s) {
        Store store = s.store;
        Profile p = new Profile();
        p.pages(s);
        s.route("/user_api/edit_user_info", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            JSONObject data = new JSONObject(true);
            data.put("user_nickname", user.getString("user_nickname"));
            data.put("sex", user.getIntValue("sex"));
            data.put("sign", str(user, "signature"));
            data.put("birthday", str(user, "birthday"));
            data.put("constellation", str(user, "constellation"));
            data.put("city", str(user, "city"));
            data.put("img", p.wall(user.getString("id")));
            return StubServer.ok(data);
        });
        // Saves the profile; each imgN is a wall picture to add.
        s.route("/user_api/update_user_info_190708", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (r.get("user_nickname").trim().isEmpty()) return StubServer.answer(0, "昵称不能为空");
            List<JSONObject> wall = p.wall(user.getString("id"));
            int added = 0;
            while (r.params.containsKey("img" + added)) added++;
            if (wall.size() + added > MAX_WALL) return StubServer.answer(0, "最多上传" + MAX_WALL + "张照片");
            for (int i = 0; i < added; i++) wall.add(p.picture(r.get("img" + i)));
            user.put("user_nickname", r.get("user_nickname").trim());
            user.put("signature", r.get("sign"));
            user.put("birthday", r.get("birthday"));
            user.put("constellation", r.get("constellation"));
            user.put("city", r.get("city"));
            if (!r.get("avatar").isEmpty()) user.put("avatar", r.get("avatar"));
            return StubServer.answer(1, "保存成功");
        });
        s.route("/user_api/del_image", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (!p.wall(user.getString("id")).removeIf(img -> img.getString("id").equals(r.get("id")))) {
                return StubServer.answer(0, "图片不存在");
            }
            return StubServer.answer(1, "删除成功");
        });
        // The home page's head; opening another user's page records a visit.
        s.route("/user_api/get_user_page_info", r -> {
            JSONObject me = store.session(r);
            if (me == null) return StubServer.expired();
            JSONObject to = store.users.get(r.get("to_user_id"));
            if (to == null) return StubServer.answer(0, "用户不存在");
            String id = to.getString("id");
            if (!id.equals(me.getString("id"))) store.visit(me.getString("id"), id, "page");
            JSONObject data = withCounts(store, userInfo(to));
            data.put("attention", store.isFollowing(me.getString("id"), id) ? "1" : "0");
            data.put("is_black", store.blocked(me.getString("id")).contains(id) ? 1 : 0);
            // Every home page reports is_noble as "0" here, whatever the user holds.
            data.put("is_noble", "0");
            data.put("voice_id", roomOf(s, id));
            JSONArray img = new JSONArray();
            for (JSONObject picture : p.wall(id)) img.add(new JSONObject().fluentPut("img", picture.getString("img")));
            data.put("img", img);
            return StubServer.ok(data);
        });
        s.route("/user_api/get_user_page_user_info", r -> {
            JSONObject to = store.users.get(r.get("to_user_id"));
            if (to == null) return StubServer.answer(0, "用户不存在");
            JSONObject auth = new JSONObject(true);
            auth.put("city", str(to, "city"));
            auth.put("constellation", str(to, "constellation"));
            // Height and weight are always empty here.
            auth.put("height", "");
            auth.put("weight", "");
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("signature", str(to, "signature"));
            answer.put("auth_info", auth);
            return answer;
        });
        // Gifts received, type 1 in catalogue order, 2 by the gift's value, 3 by how many.
        s.route("/user_api/roger_gift_list", r -> {
            List<JSONObject> gifts = received(store, r.get("to_user_id"));
            if ("2".equals(r.get("type"))) gifts.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("coin")).reversed());
            if ("3".equals(r.get("type"))) gifts.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("gift_count")).reversed());
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("gift_list", gifts);
            return answer;
        });
        s.route("/user_api/request_get_gift_cabinet", r -> StubServer.ok(received(store, r.get("to_user_id"))));
        // The user's mounts (seeded: the dress-up store, an H5 page, sells nothing here).
        s.route("/user_api/get_my_car", r -> {
            JSONArray list = new JSONArray();
            for (JSONObject mount : store.mounts) {
                if (mount.getString("uid").equals(r.get("to_user_id"))) list.add(mount);
            }
            return StubServer.answer(1, "ok").fluentPut("list", list);
        });
        // The user's best friends (seeded pairs: the friend shop sells no tokens here), each with the other's name and the days since.
        s.route("/user_api/get_my_friend", r -> {
            JSONArray data = new JSONArray();
            for (JSONObject pair : store.bestFriends) {
                String other = r.get("to_user_id").equals(pair.getString("uid")) ? pair.getString("touid")
                        : r.get("to_user_id").equals(pair.getString("touid")) ? pair.getString("uid") : null;
                if (other == null || !store.users.containsKey(other)) continue;
                JSONObject row = new JSONObject(true);
                row.putAll(pair);
                row.put("user_nickname", store.users.get(other).getString("user_nickname"));
                row.put("avatar", store.users.get(other).getString("avatar"));
                row.put("time_day", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(pair.getString("starttime")), LocalDate.now())));
                data.add(row);
            }
            return StubServer.answer(1, "ok").fluentPut("list", new JSONObject(true).fluentPut("count", data.size()).fluentPut("data", data));
        });
        // One of a best-friend pair ends it.
        s.route("/friend_api/friend_del", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            boolean removed = store.bestFriends.removeIf(pair -> pair.getString("id").equals(r.get("id"))
                    && (user.getString("id").equals(pair.getString("uid")) || user.getString("id").equals(pair.getString("touid"))));
            return removed ? StubServer.answer(1, "删除成功") : StubServer.answer(0, "挚友不存在");
        });
        s.route("/user_api/get_user_img", r -> StubServer.answer(1, "ok").fluentPut("list", p.photos(r.get("to_user_id"))));
        // Each uploaded file is a photo; the store keeps it under /files/.
        s.route("/private_photo_api/private_photos_upload", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (r.files.isEmpty()) return StubServer.answer(0, "请选择照片");
            for (byte[] file : r.files.values()) {
                String key = "photos/" + user.getString("id") + "/" + p.nextId;
                s.storeFile(key, file);
                JSONObject photo = p.picture(s.base + "/files/" + key);
                photo.put("status", 1);
                p.photos(user.getString("id")).add(photo);
            }
            return StubServer.answer(1, "上传成功");
        });
        s.route("/private_photo_api/del_photo", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (!p.photos(user.getString("id")).removeIf(photo -> photo.getString("id").equals(r.get("pid")))) {
                return StubServer.answer(0, "照片不存在");
            }
            return StubServer.answer(1, "删除成功");
        });
        s.route("/page_data_api/get_report_type", r -> {
            JSONArray types = new JSONArray();
            for (int i = 0; i < REPORT_TYPES.length; i++) {
                types.add(new JSONObject(true).fluentPut("id", i + 1).fluentPut("title", REPORT_TYPES[i]));
            }
            return StubServer.ok(types);
        });
        s.route("/user_api/do_report_user", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (!store.users.containsKey(r.get("to_user_id"))) return StubServer.answer(0, "用户不存在");
            if (r.getInt("type") < 1 || r.getInt("type") > REPORT_TYPES.length) return StubServer.answer(0, "请选择举报原因");
            JSONObject report = new JSONObject(true);
            report.put("uid", user.getString("id"));
            report.put("to_user_id", r.get("to_user_id"));
            report.put("type", r.getInt("type"));
            report.put("content", r.get("content"));
            p.reports.add(report);
            return StubServer.answer(1, "举报成功");
        });
        // Blocks the user, or lifts the block.
        s.route("/personal_api/black_user", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (!store.users.containsKey(r.get("to_user_id"))) return StubServer.answer(0, "用户不存在");
            if (store.blocked(user.getString("id")).remove(r.get("to_user_id"))) return StubServer.answer(1, "已解除拉黑");
            store.blocked(user.getString("id")).add(r.get("to_user_id"));
            return StubServer.answer(1, "拉黑成功");
        });
        s.route("/user_api/get_visitors_log", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            return StubServer.ok(new JSONObject().fluentPut("list", visitors(store, user.getString("id"))));
        });
        s.route("/user_api/get_access_log", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            return StubServer.ok(new JSONObject().fluentPut("list", history(store, user.getString("id"))));
        });
        s.route("/user_api/clear_access_log", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            for (JSONObject visit : store.visits) {
                if (visit.getString("uid").equals(user.getString("id"))) visit.put("cleared", true);
            }
            return StubServer.answer(1, "已清空");
        });
        // A recharge order (rid the rule, pid the payment: 1 Alipay, 2 WeChat), left unpaid.
        s.route("/pay_api/pay", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (r.getInt("rid") < 1 || r.getInt("rid") > RECHARGES.length) return StubServer.answer(0, "充值规则不存在");
            if (r.getInt("pid") != 1 && r.getInt("pid") != 2) return StubServer.answer(0, "不支持的支付方式");
            int[] rule = RECHARGES[r.getInt("rid") - 1];
            String orderId = "order" + p.nextId++;
            p.orders.add(new JSONObject(true).fluentPut("id", orderId).fluentPut("uid", user.getString("id"))
                    .fluentPut("coin", rule[0]).fluentPut("money", rule[1]).fluentPut("status", 0));
            JSONObject pay = new JSONObject(true);
            pay.put("type", String.valueOf(r.getInt("pid")));
            pay.put("is_wap", "0");
            pay.put("post_url", "");
            // The Alipay order string and the WeChat prepay JSON are built here, unsigned, instead
            // of being issued by Alipay or WeChat Pay, so neither payment SDK can complete a
            // payment from them.
            pay.put("pay_info", r.getInt("pid") == 1
                    ? "out_trade_no=" + orderId + "&total_amount=" + rule[1] + "&subject=" + rule[0] + "coins"
                    : new JSONObject(true).fluentPut("prepayid", orderId).fluentPut("total_fee", rule[1] * 100).toJSONString());
            return StubServer.answer(1, "ok").fluentPut("pay", pay);
        });
    }

    /** The user's follows, fans, visitors and history counts, as the mine tab shows them. */
    static JSONObject withCounts(Store store, JSONObject user) {
        String id = user.getString("id");
        int fans = 0;
        for (Map.Entry<String, java.util.Set<String>> e : store.follows.entrySet()) {
            if (e.getValue().contains(id) && store.users.containsKey(e.getKey())) fans++;
        }
        user.put("attention_all", String.valueOf(store.following(id).size()));
        user.put("attention_fans", String.valueOf(fans));
        user.put("to_user_access", visitors(store, id).size());
        user.put("user_access", history(store, id).size());
        return user;
    }

    /** The room the user is in, or "0". */
    static String roomOf(StubServer s, String uid) {
        for (String id : s.store.rooms.keySet()) {
            if (s.rooms != null && s.rooms.room(id).online.contains(uid)) return id;
        }
        return "0";
    }

    /** A plain page at each address the configuration hands out, holding the links the app handles. */
    private void pages(StubServer s) {
        JSONObject h5 = StubServer.seedObject("config.json").getJSONObject("app_h5");
        for (Map.Entry<String, Object> e : h5.entrySet()) {
            StringBuilder body = new StringBuilder("<h3>" + e.getKey() + "</h3>");
            if ("my_wallet".equals(e.getKey())) {
                for (int i = 0; i < RECHARGES.length; i++) {
                    body.append("<p>").append(RECHARGES[i][0]).append(" coins, ").append(RECHARGES[i][1]).append(" yuan: ")
                            .append("<a href=\"wallet://open_native?id=").append(i + 1).append("&pay_type=1\">Alipay</a> ")
                            .append("<a href=\"wallet://open_native?id=").append(i + 1).append("&pay_type=2\">WeChat</a></p>");
                }
            }
            if ("invited_share_url".equals(e.getKey())) {
                body.append("<a href=\"invite_share\">share</a> <a href=\"bogo://voice?link=").append(s.base)
                        .append("/mapi/public/index.php/api/download_api/index\">copy link</a>");
            }
            String page = "<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
            s.pages.put((String) e.getValue(), r -> page);
        }
        s.pages.put("/h5/about", r -> "<html><body><h3>about</h3></body></html>");
        s.pages.put("/mapi/public/index.php/api/download_api/index", r -> "<html><body><h3>download</h3></body></html>");
    }

    private List<JSONObject> wall(String uid) {
        return walls.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private List<JSONObject> photos(String uid) {
        return photos.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    private JSONObject picture(String img) {
        return new JSONObject(true).fluentPut("id", String.valueOf(nextId++)).fluentPut("img", img);
    }

    /** The catalogue's gifts the user received, each with how many: {id, name, img, coin, gift_count}. */
    private static List<JSONObject> received(Store store, String uid) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject gift : store.gifts.values()) {
            int count = 0;
            for (JSONObject record : store.giftLog) {
                if (uid.equals(record.getString("to_uid")) && gift.getString("id").equals(record.getString("gift_id"))) {
                    count += record.getIntValue("count");
                }
            }
            if (count == 0) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", gift.getString("id"));
            row.put("name", gift.getString("name"));
            row.put("img", gift.getString("img"));
            row.put("coin", gift.getString("coin"));
            row.put("gift_count", String.valueOf(count));
            out.add(row);
        }
        return out;
    }

    /** Who opened the user's home page, latest first, with how many times. */
    private static List<JSONObject> visitors(Store store, String uid) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject visit : store.visits) {
            JSONObject from = store.users.get(visit.getString("uid"));
            if (!uid.equals(visit.getString("to_uid")) || !"page".equals(visit.getString("kind")) || from == null) continue;
            JSONObject row = rows.remove(from.getString("id"));
            int num = row == null ? 1 : row.getIntValue("num") + 1;
            rows.put(from.getString("id"), listRow(from, "看过你的主页", num, visit.getLongValue("time")));
        }
        return latestFirst(rows);
    }

    /** The pages and rooms the user opened and has not cleared, latest first. */
    private static List<JSONObject> history(Store store, String uid) {
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject visit : store.visits) {
            JSONObject to = store.users.get(visit.getString("to_uid"));
            if (!uid.equals(visit.getString("uid")) || visit.getBooleanValue("cleared") || to == null) continue;
            String key = visit.getString("kind") + visit.getString("to_uid");
            JSONObject row = rows.remove(key);
            int num = row == null ? 1 : row.getIntValue("num") + 1;
            rows.put(key, listRow(to, "room".equals(visit.getString("kind")) ? "进入过TA的房间" : "看过TA的主页", num, visit.getLongValue("time")));
        }
        return latestFirst(rows);
    }

    private static List<JSONObject> latestFirst(Map<String, JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows.values());
        java.util.Collections.reverse(out);
        return out;
    }

    private static JSONObject listRow(JSONObject user, String msg, int num, long time) {
        JSONObject row = userInfo(user);
        row.put("msg", msg);
        row.put("num", String.valueOf(num));
        row.put("addtime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000)));
        return row;
    }

    /** What lists show of a user. */
    private static JSONObject userInfo(JSONObject user) {
        JSONObject row = new JSONObject(true);
        row.put("id", user.getString("id"));
        row.put("user_nickname", user.getString("user_nickname"));
        row.put("avatar", str(user, "avatar"));
        row.put("sex", user.getIntValue("sex"));
        row.put("age", age(str(user, "birthday")));
        row.put("level", str(user, "level"));
        return row;
    }

    /** Years since the birthday (yyyy-MM-dd), or "" when it is not one. */
    static String age(String birthday) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String str(JSONObject user, String key) {
        String value = user.getString(key);
        return value == null ? "" : value;
    }
}
