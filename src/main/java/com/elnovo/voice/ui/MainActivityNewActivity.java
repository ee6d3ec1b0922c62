package com.elnovo.voice.ui;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;

/**
 * The main screen: a tab bar at the bottom, each tab showing its fragment above it. The first tab
 * is shown at start; a fragment is created the first time its tab is chosen and kept afterwards.
 */
public class MainActivityNewActivity extends BaseActivity {

    private final int[] titles = {};
    private final Fragment[] fragments = new Fragment[titles.length];
    private TextView[] tabs;
    private int current = -1;

    private Fragment createFragment(int index) {
        return null;
    }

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
        tabs = new TextView[titles.length];
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setOnClickListener(v -> showTab(index));
            bar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
            tabs[i] = tab;
        }
        if (titles.length > 0) showTab(0);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    private void showTab(int index) {
        if (index == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setTextColor(ContextCompat.getColor(this, R.color.tab_normal));
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.main_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        tabs[index].setTextColor(ContextCompat.getColor(this, R.color.tab_selected));
        transaction.commit();
        current = index;
    }
}
