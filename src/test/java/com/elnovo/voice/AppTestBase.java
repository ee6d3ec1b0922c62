/*
 * Base for Robolectric tests that run the app's real screens against StubServer, which listens on
 * the port of the api_domain resource. Before each test it drains leftover main-looper work,
 * starts the server, and resets the static state of the listed classes. Helpers then wait for
 * screens, toasts and conditions, drive views, and call the backend over HTTP as other clients
 * would. Every wait goes through waitUntil, which keeps idling the main looper so that posted
 * network answers run, and fails after 30 seconds.
 */
package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnovo.live.im.LiveIMMessage;
import com.elnovo.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.elnovo.voice.floatingview.FloatingView;
import com.elnovo.voice.json.JsonRequestUserBase;
import com.elnovo.voice.manage.JsonDataManage;
import com.elnovo.voice.manage.RequestConfig;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.manage.SaveOldRoomData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.GlobalMassage;
import com.elnovo.voice.pk.PkTimeUtils;
import com.elnovo.voice.ui.live.music.LiveSongDownloadManager;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.elnovo.voice.ui.live.service.RtcManager;
import com.elnovo.voice.utils.DoubleClickUtils;
import com.elnovo.voice.utils.LiveHeatHeartUtils;
import com.elnovo.voice.utils.MusicHeartUtils;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import backend.StubServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Drives the app as a user would, against the stand-in backend: starts the backend, forgets the
 * previous test's singletons, and follows the screens the app opens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Set by startBackend for each test; it is the Robolectric application of this test.
     */
    protected Application app;
    /**
     * Base URL from R.string.api_domain; its port decides where StubServer listens, so the app's
     * requests and the test's direct calls reach the same server.
     */
    protected String api;

    @Before
    public void startBackend() throws Exception {
        // Answers the previous test's screens still had coming land first; those screens are
        // gone, so what they make of them is not this test's.
        for (long end = System.currentTimeMillis() + 500; System.currentTimeMillis() < end; Thread.sleep(10)) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException leftover) {
                // a closed screen's late answer
            }
        }
        app = RuntimeEnvironment.getApplication();
        api = app.getString(R.string.api_domain);
        // Started before any screen of this test exists, so the first request the app makes
        // already finds the server.
        StubServer.start(Uri.parse(api).getPort());
        // The app's singletons and other static state outlive a test's Application; each test
        // starts from a fresh install, as a new process would.
        for (Class<?> cls : new Class<?>[]{SaveData.class, ConfigModel.class, SaveOldRoomData.class, EventBus.class,
                DoubleClickUtils.class, LiveIMMessage.class, GlobalMassage.class, PkTimeUtils.class, RequestConfig.class,
                JsonDataManage.class, LiveSongDownloadManager.class, MusicManager.class, RtcManager.class, FloatingView.class,
                MusicHeartUtils.class, LiveHeatHeartUtils.class, GroupChatManagerKit.class, AudioPlayer.class}) {
            // Only fields declared in the class itself are reset, not inherited ones.
            for (java.lang.reflect.Field f : cls.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Final statics are skipped, so even a static final collection is not cleared;
                // every non-final static is reset below.
                if (!java.lang.reflect.Modifier.isStatic(mod) || java.lang.reflect.Modifier.isFinal(mod)) continue;
                f.setAccessible(true);
                // Collections are emptied in place rather than nulled, so code holding the same
                // reference sees them empty.
                if (f.get(null) instanceof java.util.Collection) {
                    ((java.util.Collection<?>) f.get(null)).clear();
                } else if (f.getType() == boolean.class) {
                    f.setBoolean(null, false);
                } else if (f.getType() == long.class) {
                    // Other primitives such as int or float are left as they are, so a static int
                    // counter keeps its value from one test to the next.
                    f.setLong(null, 0);
                } else if (!f.getType().isPrimitive()) {
                    f.set(null, null);
                }
            }
        }
    }

    /** Runs the main thread until the condition holds, as the network answers come in. */
    protected static void waitUntil(BooleanSupplier condition) {
        // 30-second limit; the condition is checked after each idle, so a condition that already
        // holds passes after one idle.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** Waits for the app to open a screen, checks it is cls, and brings it up. */
    protected <T extends Activity> T next(Class<T> cls) {
        return nextController(cls).get();
    }

    /** Like next, keeping the controller so that the test can bring the screen back to the front. */
    protected <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        // Builds the screen from the intent the app actually sent, so its extras arrive, and setup
        // takes it through create, start and resume.
        return Robolectric.buildActivity(cls, started(cls)).setup();
    }

    /** Waits for the app to open a screen and checks it is cls, leaving it closed. */
    protected Intent started(Class<?> cls) {
        // peek waits without consuming; get then removes the intent from the started queue, so the
        // next call sees the following screen.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Fails if the app opened another screen first, so screens must be awaited in the order
        // they open.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void type(Activity a, int id, String text) {
        type((android.widget.EditText) a.findViewById(id), text);
    }

    /** Types into the field, whose hint shows the user words, not the field's id. */
    protected static void type(android.widget.EditText field, String text) {
        // Fails when the hint equals the id's resource name, such as a field with id et_pwd whose
        // hint reads et_pwd; a null hint becomes "null" and passes.
        assertNotEquals(field.getResources().getResourceEntryName(field.getId()), String.valueOf(field.getHint()));
        field.setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps a view and lets the main thread run what the tap posted. */
    protected static void click(Activity a, int id) {
        // performClick runs the listener synchronously and idle runs what it posted, but network
        // answers can arrive later, so callers wait with next or toast.
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        // Opens the first screen directly instead of through started, so it is not matched against
        // the started queue.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Waits for a toast and answers its text. */
    protected static String toast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        // The message is read from android.R.id.message inside the toast's own view.
        if (text == null && toast.getView() != null) {
            // The utility library shows its text in a view of its own.
            text = ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
        }
        // After the reset, the next call waits for a newer toast, so two calls never return the
        // same one.
        ShadowToast.reset();
        return text;
    }

    /** Waits for a toast with the text, passing over those other screens showed before it. */
    protected static void toastShows(String text) {
        String shown = toast();
        // Has no limit of its own; each toast() waits up to 30 seconds, so a text that never
        // appears fails there.
        while (!text.equals(shown)) {
            shown = toast();
        }
    }

    /** A call to the stand-in backend from the test, as another client would make it. */
    protected JSONObject call(String pathAndQuery) throws Exception {
        // Blocks the test thread while the main looper does not run; try-with-resources closes the
        // response after its body is read.
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(api + pathAndQuery).build()).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    /** A custom message sent over IM by another user's client, to a user (C2C) or a group. */
    protected void imSend(String from, String type, String peer, String customMsg) throws Exception {
        JSONObject elem = new JSONObject();
        elem.put("kind", "Custom");
        // The custom data is Base64 of its UTF-8 bytes, so non-ASCII text survives the JSON body.
        elem.put("data", java.util.Base64.getEncoder().encodeToString(customMsg.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        JSONObject m = new JSONObject();
        m.put("from", from);
        m.put("type", type);
        m.put("peer", peer);
        m.put("elems", java.util.Collections.singletonList(elem));
        imCall("/im/send", m.toJSONString());
    }

    /** Another user sends a text to a user (C2C) or a group; answers the IM service's reply. */
    protected JSONObject imText(String from, String type, String peer, String text) throws Exception {
        // Built by joining strings without escaping, so from, peer and text must contain no quotes
        // or backslashes, or the JSON will not parse.
        return imCall("/im/send", "{\"from\":\"" + from + "\",\"type\":\"" + type + "\",\"peer\":\"" + peer
                + "\",\"elems\":[{\"kind\":\"Text\",\"text\":\"" + text + "\"}]}");
    }

    /** A call to the stand-in's IM service, which takes JSON. */
    protected JSONObject imCall(String path, String json) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(api + path)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.get("application/json"), json)).build()).execute()) {
            return JSON.parseObject(r.body().string());
        }
    }

    /** A seeded user's coins, as their user center shows them. */
    protected int coins(String id) throws Exception {
        // Uses the seeded token form seed-token-<id>, so it works only for seeded users whose
        // token is unchanged.
        return call("/user_api/get_user_center_info?uid=" + id + "&token=seed-token-" + id).getJSONObject("data").getIntValue("coin");
    }

    /** The code the backend "sent" to the mobile by SMS. */
    protected String smsCode(String mobile) throws Exception {
        // data is null when no code was sent, and the test then fails with the mobile named.
        String code = call("/stub/sms_code?mobile=" + mobile).getString("data");
        assertNotNull("no code sent to " + mobile, code);
        return code;
    }

    /** Starts the app as the user, logged in, and answers the main screen it opens. */
    protected MainActivityNewActivity mainScreen(String id, String token, String mobile) {
        // The session is saved before the splash screen starts, so the splash finds a user already
        // logged in.
        loggedIn(id, token, mobile);
        start(SplashActivity.class);
        return next(MainActivityNewActivity.class);
    }

    /**
     * Saves a user as logged in, as a previous session's login would have left it: the user as the
     * backend answers it (none for a token it no longer knows), parsed as a login's answer is.
     */
    protected UserModel loggedIn(String id, String token, String mobile) {
        UserModel user;
        try {
            // Round-trips through toJSONString so that the answer is parsed into the app's own
            // JsonRequestUserBase type.
            user = JSON.parseObject(call("/user_api/get_user_center_info?uid=" + id + "&token=" + token).toJSONString(), JsonRequestUserBase.class).getData();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // A token the backend does not know gives no user, so a blank UserModel is saved instead
        // and the app starts with a session the backend rejects.
        if (user == null) user = new UserModel();
        user.setId(id);
        user.setToken(token);
        user.setMobile(mobile);
        // Marked as having finished registration, with a sig of "sig-" plus the id, so user 100002
        // gets sig-100002.
        user.setIs_reg_perfect(1);
        user.setUser_sig("sig-" + id);
        SaveData.getInstance().saveData(user);
        return user;
    }
}
