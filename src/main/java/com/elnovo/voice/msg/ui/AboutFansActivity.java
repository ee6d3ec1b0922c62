/*
 * A screen that shows either the fans list or the follows list. It reads the "title" intent extra,
 * puts that text in the top bar, and places the matching fragment into the about_fans_content
 * container.
 */
package com.elnovo.voice.msg.ui;

import android.content.Context;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.fragment.AboutFansfragment;
import com.elnovo.voice.fragment.Attentionfragment;

/**
 * My fans or my follows: the "title" extra ("粉丝" or "关注") is the screen's title and picks the
 * list it shows.
 */
public class AboutFansActivity extends BaseActivity {

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_about_fans;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra("title");
        getTopBar().setTitle(title);
        // Only an exact "粉丝" picks AboutFansfragment. Any other value, including a missing extra
        // (null), shows Attentionfragment. replace() leaves only one list in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.about_fans_content, "粉丝".equals(title) ? new AboutFansfragment() : new Attentionfragment())
                .commit();
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }
}
