package com.elnovo.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnovo.voice.ui.MainActivityNewActivity;
import com.elnovo.voice.ui.SplashActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** G1-G6: live video from the main screen's live tab. */
public class LiveTest extends AppTestBase {

    /** Logs in the seeded user and opens the live tab. */
    private MainActivityNewActivity liveTab(String id) {
        loggedIn(id, "seed-token-" + id, "1380000000" + id.charAt(5));
        start(SplashActivity.class);
        MainActivityNewActivity main = next(MainActivityNewActivity.class);
        ((LinearLayout) main.findViewById(R.id.main_tabs)).getChildAt(2).performClick();
        waitUntil(() -> main.findViewById(R.id.roll_view_viewpage) != null);
        return main;
    }

    /** The names a live list page shows. */
    private static List<String> names(ViewPager pager, int page) {
        RecyclerView list = findList(((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView());
        List<String> names = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.item_common_title);
            if (title != null) names.add(title.getText().toString());
        }
        return names;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void hotAndNearbyListTheSeededLives() {
        MainActivityNewActivity main = liveTab("100003");
        ViewPager pager = main.findViewById(R.id.roll_view_viewpage);
        waitUntil(() -> names(pager, 0).contains("橘子") && names(pager, 0).contains("微信用户"));
        pager.setCurrentItem(1);
        waitUntil(() -> names(pager, 1).size() >= 2);
        assertTrue(names(pager, 1).containsAll(List.of("橘子", "微信用户")));
    }
}
