/*
 * Hosts three contact lists in a tabbed ViewPager and drives them from one search box and one
 * check box. The three list fragments are created with this fragment and kept in fields. That way
 * every edit of the search box can push the trimmed keyword to each list directly. The online
 * filter goes out differently: each change of the check box posts a ContactFilterEvent on the
 * default EventBus.
 */
package com.elnovo.voice.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.FragAdapter;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.event.ContactFilterEvent;
import com.elnovo.voice.fragment.AboutFansfragment;
import com.elnovo.voice.fragment.Attentionfragment;
import com.elnovo.voice.fragment.Friendsfragment;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Contacts: friends, follows and fans, each searched by the typed word; the check box posts a
 * ContactFilterEvent that the three lists follow.
 */
public class CuckooContactFragment extends BaseFragment {

    /**
     * These are fields, not locals, so the text watcher can reach them. Each is created once per
     * instance of this fragment.
     */
    private final Friendsfragment friendsfragment = new Friendsfragment();
    private final Attentionfragment attentionfragment = new Attentionfragment();
    private final AboutFansfragment aboutFansfragment = new AboutFansfragment();

    @Override
    protected int getRes() {
        return R.layout.fragment_cuckoo_contact;
    }

    @Override
    protected void initView(View view) {
        // The order of pages here sets the order of tabs. The titles below match by index:
        // friends, follows, fans.
        List<Fragment> list = new ArrayList<>(Arrays.asList(friendsfragment, attentionfragment, aboutFansfragment));
        // The child fragment manager ties the pages' lifecycle to this fragment, not to the
        // activity.
        FragAdapter adapter = new FragAdapter(getChildFragmentManager(), list);
        adapter.setTitleList(Arrays.asList("好友", "关注", "粉丝"));
        ViewPager vp = view.findViewById(R.id.contact_vp);
        vp.setAdapter(adapter);
        // With three pages, a limit of 2 keeps every page alive whichever one is shown. Lists that
        // are off screen still get the keyword and exist to receive the filter event.
        vp.setOffscreenPageLimit(2);
        ((TabLayout) view.findViewById(R.id.contact_tab)).setupWithViewPager(vp);
        ((EditText) view.findViewById(R.id.contact_search_et)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is trimmed, so "  abc " and "abc" search alike. Emptying the box
                // sends "" to all three lists.
                String keyWord = s.toString().trim();
                friendsfragment.setKeyWord(keyWord);
                attentionfragment.setKeyWord(keyWord);
                aboutFansfragment.setKeyWord(keyWord);
            }
        });
        CheckBox online = view.findViewById(R.id.contact_online_cb);
        // A new event is posted on every check change. Only lists registered on the bus at that
        // moment see it.
        online.setOnCheckedChangeListener((buttonView, isChecked) -> EventBus.getDefault().post(new ContactFilterEvent(isChecked)));
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initSet(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    public String getTitle() {
        return "通讯录";
    }
}
