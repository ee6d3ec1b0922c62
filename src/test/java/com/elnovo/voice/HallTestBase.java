/*
 * Helpers shared by the hall and message tests. openTabController signs a seeded user in, starts
 * the app from the splash, takes the main screen's controller and taps one of its tabs. texts()
 * lays a view tree out on a 1080 px wide screen and flattens its visible texts into one "|"-joined
 * string. barrageLines() records every line the given barrage views add from then on into a single
 * shared builder.
 */
package com.elnovo.voice;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;

import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The event hall's and the messages' tests: a seeded user on a main-screen tab, and what a screen shows. */
public abstract class HallTestBase extends AppTestBase {

    /** Starts the app as the seeded user (token seed-token-id) and opens the tab. */
    protected MainActivityNewActivity openTab(String id, int tab) {
        // Only the activity is kept; callers that need to bring the main screen back use
        // openTabController.
        return openTabController(id, tab).get();
    }

    /** Like openTab, keeping the controller so that the test can bring the main screen back to the front. */
    protected ActivityController<MainActivityNewActivity> openTabController(String id, int tab) {
        // The phone is "1380008" plus the id without its first two characters: 108001 gives
        // 13800088001. An id shorter than two characters makes substring throw.
        loggedIn(id, "seed-token-" + id, "1380008" + id.substring(2));
        start(SplashActivity.class);
        ActivityController<MainActivityNewActivity> main = nextController(MainActivityNewActivity.class);
        ((LinearLayout) main.get().findViewById(R.id.main_tabs)).getChildAt(tab).performClick();
        return main;
    }

    /** Every text the screen shows under root, laid out on a phone-sized screen after a frame. */
    protected static String texts(View root) {
        // Running 20 ms of main-looper time lets posted updates, such as adapter changes, land
        // before the tree is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The width is exactly 1080 px and the height at most 5000 px, so long lists lay out more
        // rows than a phone would show. layout() then places the children, so RecyclerViews get
        // their rows attached.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        List<String> out = new ArrayList<>();
        collect(root, out);
        // Joining with "|" lets tests match neighbouring texts as one substring. An empty text
        // shows up as "||".
        return String.join("|", out);
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE is skipped together with its whole subtree, even if its
        // children are visible.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass, such as a Button or an EditText, counts as well, and its children
        // are not searched.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Collects the lines the hall's barrage views fly from now on, each followed by "|". */
    protected static StringBuilder barrageLines(View... barrages) {
        // One builder is shared by all the barrages, so their lines interleave in the order they
        // were added.
        StringBuilder shown = new StringBuilder();
        for (View barrage : barrages) {
            ((ViewGroup) barrage.findViewById(R.id.danmuView)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                @Override
                public void onChildViewAdded(View parent, View child) {
                    // Each added child must contain a tv_content TextView, or this throws.
                    shown.append(((TextView) child.findViewById(R.id.tv_content)).getText()).append('|');
                }

                @Override
                public void onChildViewRemoved(View parent, View child) {
                }
            });
        }
        return shown;
    }
}
