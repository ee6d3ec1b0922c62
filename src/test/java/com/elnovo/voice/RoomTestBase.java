/*
 * Helpers for the voice room tests, built on AppTestBase. main opens a seeded user's main screen,
 * myRoom follows its home button into a room, and room checks a LiveRoomActivity by its header
 * title. The static helpers search the view tree by shown text, step the main Looper so lists lay
 * out rows, and tap rows. as builds an API call that carries a seeded user's uid and token.
 */
package com.elnovo.voice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;

import java.time.Duration;

/** The voice room tests' way in: a seeded user's main screen, and the room it opens. */
public abstract class RoomTestBase extends AppTestBase {

    protected MainActivityNewActivity main(String id) {
        // The seeded login is derived from the id: "100003" gives token "seed-token-100003" and
        // mobile "1380000000" plus its sixth character, so "13800000003". An id shorter than six
        // characters makes charAt throw.
        MainActivityNewActivity main = mainScreen(id, "seed-token-" + id, "1380000000" + id.charAt(5));
        // Callers click the home button next, so this waits until it exists in the laid-out main
        // screen.
        waitUntil(() -> main.findViewById(R.id.click_home) != null);
        return main;
    }

    /** The user's own room, opened from home. */
    protected LiveRoomActivity myRoom(String id, String title) {
        click(main(id), R.id.click_home);
        return room(title);
    }

    protected LiveRoomActivity room(String title) {
        // The activity the tap started is taken first, then this waits until its header shows
        // exactly the title, which means the room's data has arrived.
        LiveRoomActivity room = next(LiveRoomActivity.class);
        waitUntil(() -> title.contentEquals(((TextView) room.findViewById(R.id.header_name)).getText()));
        return room;
    }

    /** Taps the room in the hall's hot list. */
    protected static void tapHotRoom(MainActivityNewActivity main, String title) {
        // The hall's page may still be on its way; the hottest two rooms head its list, the others are below them.
        waitUntil(() -> {
            // Each round steps the Looper a frame first, so rows brought in by the previous scroll
            // get laid out before the search.
            shadowIdle();
            View hot = main.findViewById(R.id.hall_hot_bottom_room_rv);
            if (hot == null) return false;
            if (find(hot, title) != null) return true;
            // A RecyclerView has views only for rows it has laid out, so a row further down stays
            // unfound until the list scrolls 100 px nearer to it.
            hot.scrollBy(0, 100);
            return false;
        });
        tapRow(main.findViewById(R.id.hall_hot_bottom_room_rv), title);
    }

    /** Taps the view, or the nearest parent that takes taps (a list row), and lets the tap's work run. */
    protected static void tap(View view) {
        View row = view;
        // The climb stops at the first view with a click listener, at the top of the tree, or at a
        // direct child of a RecyclerView. If it stopped elsewhere on a view without listeners, the
        // original view gets the click instead.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        (row.hasOnClickListeners() || row.getParent() instanceof androidx.recyclerview.widget.RecyclerView ? row : view).performClick();
        // Runs the work the click posted to the main thread before the caller looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the network answers still on their way come in. */
    protected static void settle() {
        // The deadline is fixed once before waiting, so the condition turns true only after 500 ms
        // from the call.
        long until = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > until);
    }

    /** Runs the main thread a frame on, so lists lay out their rows. */
    protected static void shadowIdle() {
        // 20 ms is just over one 60 Hz frame of about 16.7 ms, so at least one frame's layout work
        // is due and runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits for a view under root to show the text, letting lists lay out their rows meanwhile. */
    protected static View shown(View root, String text) {
        waitUntil(() -> {
            shadowIdle();
            return find(root, text) != null;
        });
        // The waited-for view is not kept by the wait, so it is looked up again.
        return find(root, text);
    }

    /** The visible view under root that shows the text, or null. */
    protected static View find(View root, String text) {
        // A view that is not VISIBLE hides its whole subtree, even children that are themselves
        // VISIBLE.
        if (root.getVisibility() != View.VISIBLE) return null;
        // The match is exact, not a substring. contentEquals compares the characters, so styled or
        // spanned text matches too.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of the class under root, or null. */
    protected static <T extends View> T first(View root, Class<T> cls) {
        // Depth first, in child order. Unlike find, visibility is not checked, and root itself
        // counts when it is of the class.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a list that shows the text, once it shows. */
    protected static View row(View root, String text) {
        // The text must sit inside a RecyclerView. The climb then stops at that list's direct
        // child, the row, and would run off the top of the tree otherwise.
        View row = shown(root, text);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }

    /** Taps the row of a list that shows the text. */
    protected static void tapRow(View root, String text) {
        tap(row(root, text));
    }

    /** A seeded user's call to a room path, as their client makes it. */
    protected com.alibaba.fastjson.JSONObject as(String uid, String path) throws Exception {
        // The "?" or "&" depends on whether the path already has a query. For example,
        // "/voice_api/index?id=100005" as "100006" becomes
        // "/voice_api/index?id=100005&uid=100006&token=seed-token-100006".
        return call(path + (path.contains("?") ? "&" : "?") + "uid=" + uid + "&token=seed-token-" + uid);
    }
}
