/* Stand-in backend: the in-memory state, the seeded users first. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class Store {
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    /** The last SMS code sent to each mobile. */
    final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private int nextId = 200001;

    Store() {
        for (Object seeded : StubServer.seed("users.json")) {
            JSONObject user = (JSONObject) seeded;
            users.put(user.getString("id"), user);
        }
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
