/* Stand-in backend: configuration, sign-up, login, SMS codes, profile, password, mobile binding, uploads. */
package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

final class Accounts {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    static void register(StubServer s) {
        Store store = s.store;
        s.route("/app_api/config", r -> {
            JSONObject config = StubServer.seedObject("config.json");
            JSONObject h5 = config.getJSONObject("app_h5");
            for (Map.Entry<String, Object> e : h5.entrySet()) {
                e.setValue(s.base + e.getValue());
            }
            return StubServer.ok(config);
        });
        s.route("/login_api/code", r -> {
            if (!MOBILE.matcher(r.get("mobile")).matches()) return StubServer.answer(0, "手机号码格式不正确");
            store.sendCode(r.get("mobile"));
            return StubServer.answer(1, "验证码已发送");
        });
        // Not of the backend: where a test reads the code the SMS gateway would have delivered.
        s.route("/stub/sms_code", r -> StubServer.ok(store.smsCodes.get(r.get("mobile"))));
        s.route("/login_api/do_registered", r -> {
            if (store.byMobile(r.get("mobile")) != null) return StubServer.answer(0, "该手机号已注册");
            if (r.get("password").length() < 6) return StubServer.answer(0, "密码不能少于6位");
            if (!store.useCode(r.get("mobile"), r.get("code"))) return StubServer.answer(0, "验证码错误");
            JSONObject user = store.newUser(r.get("mobile"));
            user.put("password", r.get("password"));
            return StubServer.ok(publicUser(user));
        });
        s.route("/login_api/do_mobile_pass", r -> {
            JSONObject user = store.byMobile(r.get("mobile"));
            if (user == null || user.getString("password").isEmpty() || !user.getString("password").equals(r.get("password"))) {
                return StubServer.answer(0, "手机号或密码错误");
            }
            return StubServer.ok(publicUser(user));
        });
        s.route("/login_api/do_login", r -> {
            if (!store.useCode(r.get("mobile"), r.get("code"))) return StubServer.answer(0, "验证码错误");
            JSONObject user = store.byMobile(r.get("mobile"));
            return StubServer.ok(publicUser(user != null ? user : store.newUser(r.get("mobile"))));
        });
        s.route("/login_api/perfect_reg_info", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (r.get("user_nickname").isEmpty()) return StubServer.answer(0, "昵称不能为空");
            user.put("user_nickname", r.get("user_nickname"));
            user.put("sex", r.getInt("sex"));
            user.put("avatar", r.get("avatar"));
            user.put("birthday", r.get("birthday"));
            user.put("is_reg_perfect", 1);
            return StubServer.ok(publicUser(user));
        });
        s.route("/login_api/upd_pass", r -> {
            JSONObject user = store.byMobile(r.get("mobile"));
            if (user == null) return StubServer.answer(0, "该手机号未注册");
            if (r.get("password").length() < 6) return StubServer.answer(0, "密码不能少于6位");
            if (!store.useCode(r.get("mobile"), r.get("code"))) return StubServer.answer(0, "验证码错误");
            user.put("password", r.get("password"));
            return StubServer.answer(1, "密码修改成功");
        });
        s.route("/user_api/binging_mobile", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (store.byMobile(r.get("mobile")) != null) return StubServer.answer(0, "该手机号已被绑定");
            if (!store.useCode(r.get("mobile"), r.get("code"))) return StubServer.answer(0, "验证码错误");
            user.put("mobile", r.get("mobile"));
            return StubServer.ok(publicUser(user));
        });
        s.route("/user_api/is_binding_mobile", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            // The account security screen reads these beside code and msg.
            JSONObject answer = StubServer.answer(1, "ok");
            answer.put("is_binding_mobile", user.getString("mobile").isEmpty() ? 0 : 1);
            answer.put("mobile", user.getString("mobile"));
            return answer;
        });
        s.route("/user_api/get_user_center_info", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            return StubServer.ok(Profile.withCounts(s.store, publicUser(user)));
        });
        // Cancels the account, confirmed by a code sent to its own mobile.
        s.route("/login_api/do_loginout", r -> {
            JSONObject user = store.session(r);
            if (user == null) return StubServer.expired();
            if (!user.getString("mobile").equals(r.get("mobile"))) return StubServer.answer(0, "手机号与账号不符");
            if (!store.useCode(r.get("mobile"), r.get("code"))) return StubServer.answer(0, "验证码错误");
            store.users.remove(user.getString("id"));
            return StubServer.answer(1, "账号已注销");
        });
        s.route("/app_api/get_qiniu_upload_token", r -> {
            if (store.session(r) == null) return StubServer.expired();
            JSONObject data = new JSONObject();
            // A random string here, where a Qiniu upload token is an access key, a signature and
            // an encoded put policy.
            data.put("token", UUID.randomUUID().toString());
            data.put("domain", s.base + "/files");
            data.put("upload_url", s.base + "/upload");
            return StubServer.ok(data);
        });
        // The file store that the upload token is for.
        s.route("/upload", r -> {
            byte[] file = r.files.get("file");
            // Takes a request with any token or none; Qiniu's upload turns away one whose token is
            // not valid.
            if (file == null || r.get("key").isEmpty()) return StubServer.answer(0, "no file");
            s.storeFile(r.get("key"), file);
            JSONObject data = new JSONObject();
            data.put("key", r.get("key"));
            return StubServer.ok(data);
        });
    }

    /** The user as the app sees it: everything but the password, with the IM signature. */
    static JSONObject publicUser(JSONObject user) {
        JSONObject out = new JSONObject(true);
        out.putAll(user);
        out.remove("password");
        out.put("user_sig", "sig-" + user.getString("id"));
        return out;
    }
}
