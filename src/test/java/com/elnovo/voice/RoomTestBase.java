package com.elnovo.voice;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

/** The voice room tests' way in: a seeded user's main screen, and the room it opens. */
public abstract class RoomTestBase extends AppTestBase {

    protected MainActivityNewActivity main(String id) {
        loggedIn(id, "seed-token-" + id, "1380000000" + id.charAt(5));
        start(SplashActivity.class);
        MainActivityNewActivity main = next(MainActivityNewActivity.class);
        waitUntil(() -> main.findViewById(R.id.click_home) != null);
        return main;
    }

    /** The user's own room, opened from home. */
    protected LiveRoomActivity myRoom(String id, String title) {
        click(main(id), R.id.click_home);
        return room(title);
    }

    protected LiveRoomActivity room(String title) {
        LiveRoomActivity room = next(LiveRoomActivity.class);
        waitUntil(() -> title.contentEquals(((TextView) room.findViewById(R.id.header_name)).getText()));
        return room;
    }

    /** The visible view under root that shows the text, or null. */
    protected static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A seeded user's call to a room path, as their client makes it. */
    protected com.alibaba.fastjson.JSONObject as(String uid, String path) throws Exception {
        return call(path + (path.contains("?") ? "&" : "?") + "uid=" + uid + "&token=seed-token-" + uid);
    }
}
