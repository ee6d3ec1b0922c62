/*
 * Builds the bottom tab bar in code from TABS, with one TextView per tab and the bar's width
 * shared equally. A tap goes through showTab, which hides the current fragment, shows or adds the
 * chosen one, and commits at once. Each fragment is tagged "tab" plus its index, so the first
 * showTab call picks up fragments the FragmentManager restored instead of adding duplicates. A
 * voice room that returns with the FLOAT result is turned into a floating view that can re-enter
 * or close that room.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.floatingview.FloatingMagnetView;
import com.elnovo.voice.floatingview.FloatingView;
import com.elnovo.voice.floatingview.MagnetViewListener;
import com.elnovo.voice.fragment.LiveTabsFragment;
import com.elnovo.voice.ui.fragment.EventHallFragment;
import com.elnovo.voice.ui.fragment.MainHomeFragment;
import com.elnovo.voice.ui.fragment.MainMessageFragment;
import com.elnovo.voice.ui.fragment.MainMineFragment;
import com.elnovo.voice.ui.live.BaseLiveRoomActivity;
import com.elnovo.voice.ui.live.LiveRoomActivity;
import com.elnovo.voice.utils.UIHelp;

/**
 * The main screen: a tab bar at the bottom, each tab showing its fragment above it. The first tab
 * is shown at start; a fragment is created the first time its tab is chosen and kept afterwards.
 * The tabs are home, event hall, live, messages and mine.
 */
public class MainActivityNewActivity extends BaseActivity {

    /** The title of each tab and how its fragment is made. */
    private static final List<Tab> TABS = new ArrayList<>();

    static {
        // The order here is the bar's order and the index used by showTab and by the "tab" tags.
        // Inserting a tab shifts the tags of every tab after it, so a restored fragment would be
        // found under a different index.
        TABS.add(new Tab(R.string.tab_home, MainHomeFragment::new));
        TABS.add(new Tab(R.string.tab_event_hall, EventHallFragment::new));
        TABS.add(new Tab(R.string.tab_live, LiveTabsFragment::new));
        TABS.add(new Tab(R.string.tab_message, MainMessageFragment::new));
        TABS.add(new Tab(R.string.tab_mine, MainMineFragment::new));
    }

    private static class Tab {
        final int title;
        final Supplier<Fragment> fragment;

        Tab(int title, Supplier<Fragment> fragment) {
            this.title = title;
            this.fragment = fragment;
        }
    }

    /**
     * Sized from TABS, which the static block has already filled; entries stay null until they are
     * found by tag or created.
     */
    private final Fragment[] fragments = new Fragment[TABS.size()];
    private TextView[] tabs;
    /**
     * -1 means no tab has been shown yet; showTab uses it to run the restore scan only once.
     */
    private int current = -1;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_main_new;
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void initView() {
        LinearLayout bar = findViewById(R.id.main_tabs);
        tabs = new TextView[TABS.size()];
        for (int i = 0; i < TABS.size(); i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(TABS.get(i).title);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> showTab(index));
            // Width 0 with weight 1 gives every tab an equal share; with five tabs, each takes a
            // fifth.
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
        // Showing tab 0 here also runs the one-time scan for restored fragments.
        if (!TABS.isEmpty()) showTab(0);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    /**
     * A voice room left by its back button stays on in a floating view over this screen: a tap
     * goes back into it, closing the view leaves the room.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a voice-room result with the FLOAT code and non-null data is handled; any other
        // result returns here.
        if (requestCode != UIHelp.REQUEST_VOICE_ROOM || resultCode != LiveRoomActivity.FLOAT || data == null) return;
        // The icon and text, and the room_id and pwd used to re-enter the room, all come from the
        // returned intent's extras.
        FloatingView.get().icon(data.getStringExtra("img")).text(data.getStringExtra("title")).listener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
                // The floating view is removed before closeOldRoom is called.
                FloatingView.get().remove();
                BaseLiveRoomActivity.closeOldRoom();
            }

            @Override
            public void onClick(FloatingMagnetView magnetView) {
                UIHelp.startVoiceLiveRoomActivity(MainActivityNewActivity.this, data.getStringExtra("room_id"), data.getStringExtra("pwd"));
            }
        }).add().attach(this);
    }

    private void showTab(int index) {
        // Tapping the tab already shown does nothing.
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
        } else {
            // First call only: fragments restored under "tab" tags are found, and all but the
            // chosen one are hidden with their visible hint cleared, so only the chosen tab is on
            // screen.
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null && i != index) {
                    transaction.hide(fragments[i]);
                    fragments[i].setUserVisibleHint(false);
                }
            }
        }
        // A fragment is created only the first time its tab is chosen; later choices show the same
        // instance.
        if (fragments[index] == null) {
            fragments[index] = TABS.get(index).fragment.get();
            transaction.add(R.id.main_content, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        tabs[index].setTextColor(ContextCompat.getColor(this, R.color.tab_selected));
        // commitNow applies the hide, show or add before the hints below are set, so a new
        // fragment is already added when it is told it is visible.
        transaction.commitNow();
        // The tabs' fragments load their data when told they are in sight, as in a pager.
        if (current >= 0) fragments[current].setUserVisibleHint(false);
        fragments[index].setUserVisibleHint(true);
        // Updated last, so the hint above could still reach the tab being left.
        current = index;
    }
}
