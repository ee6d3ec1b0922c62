/*
 * Stand-in backend: the IM service that the IM client replacement talks to. It keeps who is signed
 * in, the groups and their members, and every message with a sequence number; a user polls for the
 * messages addressed to them or to their groups (their own left out). A user's message carries their
 * nickname, and a conversation the other user's. The backend's own notices to a group
 * go through push. Its answers have the IM's shape, code 0 being success.
 */
package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Im {
    private final List<JSONObject> messages = new ArrayList<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    /** How far each user has read each C2C conversation: "user/peer" to a sequence number. */
    private final Map<String, Long> read = new HashMap<>();
    /** The users signed in now. */
    final Set<String> signedIn = new LinkedHashSet<>();
    /** The last message's number; a backend started afresh goes on from the one before it. */
    long seq;

    static void register(StubServer s) {
        Im im = s.im;
        s.route("/im/login", r -> {
            JSONObject user = s.store.users.get(r.json.getString("user"));
            if (user == null || !("sig-" + user.getString("id")).equals(r.json.getString("sig"))) {
                return error(70001, "invalid user sig");
            }
            im.signedIn.add(user.getString("id"));
            JSONObject data = new JSONObject();
            data.put("seq", im.seq);
            return ok(data);
        });
        s.route("/im/logout", r -> {
            im.signedIn.remove(r.json.getString("user"));
            return ok(new JSONObject());
        });
        s.route("/im/send", r -> {
            JSONObject m = r.json;
            if ("Group".equals(m.getString("type")) && !im.groups.containsKey(m.getString("peer"))) {
                return error(10010, "group not found");
            }
            if ("C2C".equals(m.getString("type")) && s.store.blocked(m.getString("peer")).contains(m.getString("from"))) {
                return error(20007, "in the peer's blacklist");
            }
            // A message carries its sender's nickname, as the service knows their profile.
            m.put("nickName", nickName(s, m.getString("from")));
            im.add(m);
            JSONObject data = new JSONObject();
            data.put("seq", im.seq);
            data.put("nickName", m.getString("nickName"));
            return ok(data);
        });
        s.route("/im/poll", r -> {
            String user = r.get("user");
            long since = Long.parseLong(r.get("since").isEmpty() ? "0" : r.get("since"));
            JSONArray out = new JSONArray();
            for (JSONObject m : im.messages) {
                if (m.getLongValue("seq") <= since || user.equals(m.getString("from"))) continue;
                boolean toUser = "C2C".equals(m.getString("type")) && user.equals(m.getString("peer"));
                boolean toGroup = "Group".equals(m.getString("type")) && im.groups.getOrDefault(m.getString("peer"), Set.of()).contains(user);
                if (toUser || toGroup) out.add(m);
            }
            JSONObject data = new JSONObject();
            data.put("messages", out);
            return ok(data);
        });
        s.route("/im/history", r -> {
            String user = r.json.getString("user");
            String peer = r.json.getString("peer");
            boolean group = "Group".equals(r.json.getString("type"));
            if (group && !im.groups.getOrDefault(peer, Set.of()).contains(user)) return error(10007, "not a member");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject m : im.messages) {
                boolean inGroup = group && "Group".equals(m.getString("type")) && peer.equals(m.getString("peer"));
                boolean inChat = !group && "C2C".equals(m.getString("type"))
                        && ((user.equals(m.getString("from")) && peer.equals(m.getString("peer"))) || (peer.equals(m.getString("from")) && user.equals(m.getString("peer"))));
                if (inGroup || inChat) found.add(m);
            }
            int count = r.json.getIntValue("count");
            JSONObject data = new JSONObject();
            JSONArray out = new JSONArray();
            // The latest count messages, the latest first, as the IM SDK pages back from the newest.
            List<JSONObject> page = new ArrayList<>(found.subList(Math.max(0, found.size() - count), found.size()));
            java.util.Collections.reverse(page);
            out.addAll(page);
            data.put("messages", out);
            return ok(data);
        });
        s.route("/im/conversations", r -> {
            String user = r.json.getString("user");
            Map<String, JSONObject> last = new java.util.LinkedHashMap<>();
            for (JSONObject m : im.messages) {
                if (!"C2C".equals(m.getString("type"))) continue;
                String other = user.equals(m.getString("from")) ? m.getString("peer") : user.equals(m.getString("peer")) ? m.getString("from") : null;
                if (other == null) continue;
                last.remove(other);
                last.put(other, m);
            }
            List<JSONObject> latestFirst = new ArrayList<>();
            for (Map.Entry<String, JSONObject> e : last.entrySet()) {
                JSONObject m = new JSONObject(e.getValue());
                m.put("unread", im.unread(user, e.getKey()).size());
                m.put("showName", nickName(s, e.getKey()));
                latestFirst.add(m);
            }
            java.util.Collections.reverse(latestFirst);
            JSONArray out = new JSONArray();
            out.addAll(latestFirst);
            JSONObject data = new JSONObject();
            data.put("messages", out);
            return ok(data);
        });
        // The user has read the conversation with peer up to its latest message.
        s.route("/im/read", r -> {
            im.read.put(r.json.getString("user") + "/" + r.json.getString("peer"), im.seq);
            return ok(new JSONObject());
        });
        s.route("/im/group/create", r -> {
            String group = r.json.getString("group");
            if (im.groups.containsKey(group)) return error(10025, "group id already used");
            im.groups.put(group, new LinkedHashSet<>(Set.of(r.json.getString("user"))));
            JSONObject data = new JSONObject();
            data.put("group", group);
            return ok(data);
        });
        s.route("/im/group/join", r -> {
            im.groups.computeIfAbsent(r.json.getString("group"), g -> new LinkedHashSet<>()).add(r.json.getString("user"));
            return ok(new JSONObject());
        });
        s.route("/im/group/quit", r -> {
            Set<String> members = im.groups.get(r.json.getString("group"));
            if (members == null || !members.remove(r.json.getString("user"))) return error(10007, "not a member");
            return ok(new JSONObject());
        });
        s.route("/im/group/delete", r -> {
            String group = r.json.getString("group");
            if (im.groups.remove(group) == null) return error(10010, "group not found");
            return ok(new JSONObject());
        });
    }

    /** The C2C messages from peer (from anyone when null) to user that user has not read. */
    List<JSONObject> unread(String user, String peer) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject m : messages) {
            String from = m.getString("from");
            if ("C2C".equals(m.getString("type")) && user.equals(m.getString("peer")) && (peer == null || peer.equals(from))
                    && m.getLongValue("seq") > read.getOrDefault(user + "/" + from, 0L)) {
                out.add(m);
            }
        }
        return out;
    }

    /** The user's nickname, or their id for one the backend does not know. */
    private static String nickName(StubServer s, String id) {
        JSONObject user = s.store.users.get(id);
        return user == null ? id : user.getString("user_nickname");
    }

    private void add(JSONObject m) {
        JSONObject copy = new JSONObject(m);
        copy.put("seq", ++seq);
        copy.put("time", System.currentTimeMillis() / 1000);
        messages.add(copy);
    }

    /** The backend's own custom message to a group, from the system account "admin". */
    void push(String group, JSONObject customMsg) {
        push(group, customMsg, "admin");
    }

    /** The backend's custom message to a group in a member's name: all but that member get it. */
    void push(String group, JSONObject customMsg, String from) {
        JSONObject elem = new JSONObject();
        elem.put("kind", "Custom");
        elem.put("data", Base64.getEncoder().encodeToString(customMsg.toJSONString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        JSONObject m = new JSONObject();
        m.put("from", from);
        m.put("type", "Group");
        m.put("peer", group);
        JSONArray elems = new JSONArray();
        elems.add(elem);
        m.put("elems", elems);
        add(m);
    }

    private static JSONObject ok(JSONObject data) {
        JSONObject answer = new JSONObject();
        answer.put("code", 0);
        answer.put("msg", "ok");
        answer.put("data", data);
        return answer;
    }

    private static JSONObject error(int code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}
