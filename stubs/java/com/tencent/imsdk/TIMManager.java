/*
 * Replacement for Tencent IM (com.tencent.imsdk, not served): a small IM client. It signs in to the
 * IM service of the stand-in backend (the app's string resource im_server), sends C2C and group
 * messages there, and polls it for the messages addressed to the user or to the groups the user
 * joined, the backend's own pushes included. Callbacks and new messages come on the main thread,
 * as the real SDK's do.
 */
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TIMManager {
    /** The code the real SDK gives for a user signature it cannot verify. */
    public static final int ERR_USER_SIG_INVALID = 70001;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NETWORK = 6012;
    private static final long POLL_MS = 200;
    private static final TIMManager INSTANCE = new TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private TIMSdkConfig config;
    private TIMUserConfig userConfig;
    private String server;
    private volatile String loginUser = "";
    private volatile long since;
    private Thread poller;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only reads the im_server string resource and keeps the config. Unlike the real SDK, it opens
     * no connection and never uses the app id. It answers false when that resource is absent.
     */
    public boolean init(Context context, TIMSdkConfig config) {
        this.config = config;
        int id = context.getResources().getIdentifier("im_server", "string", context.getPackageName());
        server = id == 0 ? null : context.getString(id);
        return server != null;
    }

    /** Its connection listener hears when the IM service goes away and comes back. */
    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    public void login(final String identifier, String userSig, final TIMCallBack callBack) {
        if (config == null) {
            main.post(() -> callBack.onError(6013, "sdk not initialized"));
            return;
        }
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            main.post(() -> callBack.onError(ERR_USER_SIG_INVALID, "invalid user sig"));
            return;
        }
        JSONObject body = new JSONObject();
        body.put("user", identifier);
        body.put("sig", userSig);
        call("/im/login", body, new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }

            @Override
            public void onSuccess(JSONObject data) {
                // Signing in again as the same user keeps the place it had read to, so no message
                // between the two sign-ins is lost.
                if (!identifier.equals(loginUser)) since = data.getLongValue("seq");
                loginUser = identifier;
                startPolling();
                callBack.onSuccess();
            }
        });
    }

    /**
     * Unlike the real SDK, success is posted at once without waiting for the backend, and the
     * backend's answer to /im/logout is ignored either way.
     */
    public void logout(final TIMCallBack callBack) {
        JSONObject body = new JSONObject();
        body.put("user", loginUser);
        call("/im/logout", body, new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(JSONObject data) {
            }
        });
        loginUser = "";
        if (poller != null) poller.interrupt();
        poller = null;
        if (callBack != null) main.post(callBack::onSuccess);
    }

    void send(TIMConversation conversation, final TIMMessage msg, final TIMValueCallBack<TIMMessage> callback) {
        if (loginUser.isEmpty()) {
            main.post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        JSONObject body = new JSONObject();
        body.put("from", loginUser);
        body.put("type", conversation.getType().name());
        body.put("peer", conversation.getPeer());
        JSONArray elems = new JSONArray();
        for (int i = 0; i < msg.getElementCount(); i++) {
            TIMElem elem = msg.getElement(i);
            JSONObject e = new JSONObject();
            e.put("kind", elem.getType().name());
            if (elem instanceof TIMTextElem) e.put("text", ((TIMTextElem) elem).getText());
            if (elem instanceof TIMCustomElem) e.put("data", Base64.getEncoder().encodeToString(((TIMCustomElem) elem).getData()));
            elems.add(e);
        }
        body.put("elems", elems);
        msg.setSender(loginUser);
        msg.setConversation(conversation);
        call("/im/send", body, new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(JSONObject data) {
                msg.setSeq(data.getLongValue("seq"));
                msg.setNickName(data.getString("nickName"));
                callback.onSuccess(msg);
            }
        });
    }

    /** The user's conversations, the latest first, each with its last message and its unread count. */
    public void getConversationList(final TIMValueCallBack<List<TIMMessage>> callback) {
        JSONObject body = new JSONObject();
        body.put("user", loginUser);
        fetchMessages("/im/conversations", body, callback);
    }

    void history(TIMConversation conversation, int count, final TIMValueCallBack<List<TIMMessage>> callback) {
        JSONObject body = new JSONObject();
        body.put("user", loginUser);
        body.put("type", conversation.getType().name());
        body.put("peer", conversation.getPeer());
        body.put("count", count);
        fetchMessages("/im/history", body, callback);
    }

    /**
     * Only C2C conversations are reported read, and the answer is ignored; the real SDK also
     * reports group conversations read.
     */
    void markRead(TIMConversation conversation) {
        if (loginUser.isEmpty() || conversation.getType() != TIMConversationType.C2C) return;
        JSONObject body = new JSONObject();
        body.put("user", loginUser);
        body.put("peer", conversation.getPeer());
        call("/im/read", body, new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(JSONObject data) {
            }
        });
    }

    /** Asks the IM service for a list of messages, read as the signed-in user sees them. */
    private void fetchMessages(String path, JSONObject body, final TIMValueCallBack<List<TIMMessage>> callback) {
        final String user = loginUser;
        call(path, body, new TIMValueCallBack<JSONObject>() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess(JSONObject data) {
                List<TIMMessage> list = new ArrayList<>();
                JSONArray messages = data.getJSONArray("messages");
                for (int i = 0; i < messages.size(); i++) list.add(toMessage(messages.getJSONObject(i), user));
                callback.onSuccess(list);
            }
        });
    }

    /** Posts to the IM service; its answer is {code, msg, data}, code 0 meaning success. */
    void call(String path, JSONObject body, final TIMValueCallBack<JSONObject> callback) {
        Request request = new Request.Builder().url(server + path)
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), body.toJSONString())).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                main.post(() -> callback.onError(ERR_NETWORK, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(okhttp3.Call call, Response response) throws IOException {
                JSONObject answer = JSON.parseObject(response.body().string());
                response.close();
                main.post(() -> {
                    if (answer.getIntValue("code") == 0) callback.onSuccess(answer.getJSONObject("data"));
                    else callback.onError(answer.getIntValue("code"), answer.getString("msg"));
                });
            }
        });
    }

    /**
     * New messages arrive by polling every POLL_MS (200 ms) on a daemon thread, not over the real
     * SDK's long-lived connection. A failed poll reports a disconnect once, and the next good poll
     * reports a reconnect.
     */
    private void startPolling() {
        if (poller != null) poller.interrupt();
        poller = new Thread(() -> {
            boolean connected = true;
            while (!Thread.currentThread().isInterrupted() && !loginUser.isEmpty()) {
                try {
                    poll();
                    if (!connected) onConnection(connected = true, null);
                    Thread.sleep(POLL_MS);
                } catch (InterruptedException e) {
                    return;
                } catch (Exception e) {
                    // the service is away for now; the next poll tries again
                    if (connected) onConnection(connected = false, String.valueOf(e.getMessage()));
                }
            }
        }, "im-poll");
        poller.setDaemon(true);
        poller.start();
    }

    private void onConnection(boolean connected, String desc) {
        final TIMConnListener listener = userConfig == null ? null : userConfig.getConnectionListener();
        if (listener == null) return;
        main.post(() -> {
            if (connected) listener.onConnected();
            else listener.onDisconnected(ERR_NETWORK, desc);
        });
    }

    private void poll() throws IOException {
        String user = loginUser;
        Request request = new Request.Builder().url(server + "/im/poll?user=" + user + "&since=" + since).build();
        JSONObject answer;
        try (Response response = client.newCall(request).execute()) {
            answer = JSON.parseObject(response.body().string());
        }
        JSONArray messages = answer.getJSONObject("data").getJSONArray("messages");
        if (messages.isEmpty()) return;
        final List<TIMMessage> list = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            JSONObject m = messages.getJSONObject(i);
            since = Math.max(since, m.getLongValue("seq"));
            list.add(toMessage(m, user));
        }
        // Each message is handed on by itself, as the SDK does with the messages pushed to it, so a
        // listener that reads the first of a list misses none.
        main.post(() -> {
            if (!user.equals(loginUser)) return;
            for (TIMMessage msg : list) {
                for (TIMMessageListener listener : listeners) {
                    if (listener.onNewMessages(java.util.Collections.singletonList(msg))) break;
                }
            }
        });
    }

    private static TIMMessage toMessage(JSONObject m, String user) {
        TIMMessage msg = new TIMMessage();
        msg.setSender(m.getString("from"));
        msg.setFaceUrl(m.getString("faceUrl") == null ? "" : m.getString("faceUrl"));
        msg.setTimestamp(m.getLongValue("time"));
        msg.setSeq(m.getLongValue("seq"));
        msg.setNickName(m.getString("nickName") == null ? m.getString("from") : m.getString("nickName"));
        TIMConversationType type = TIMConversationType.valueOf(m.getString("type"));
        // A C2C message belongs to the conversation with the other user.
        String peer = type == TIMConversationType.Group ? m.getString("peer") : user.equals(m.getString("from")) ? m.getString("peer") : m.getString("from");
        TIMConversation conversation = new TIMConversation(type, peer);
        conversation.setUnreadMessageNum(m.getLongValue("unread"));
        conversation.setShowName(m.getString("showName"));
        msg.setConversation(conversation);
        JSONArray elems = m.getJSONArray("elems");
        for (int i = 0; i < elems.size(); i++) {
            JSONObject e = elems.getJSONObject(i);
            switch (TIMElemType.valueOf(e.getString("kind"))) {
                case Text:
                    TIMTextElem text = new TIMTextElem();
                    text.setText(e.getString("text"));
                    msg.addElement(text);
                    break;
                case Custom:
                    TIMCustomElem custom = new TIMCustomElem();
                    custom.setData(Base64.getDecoder().decode(e.getString("data")));
                    msg.addElement(custom);
                    break;
                case GroupSystem:
                    String data = e.getString("data");
                    msg.addElement(new TIMGroupSystemElem(TIMGroupSystemElemType.valueOf(e.getString("subtype")),
                            m.getString("peer"), data == null ? new byte[0] : Base64.getDecoder().decode(data)));
                    break;
                default:
                    break;
            }
        }
        return msg;
    }
}
