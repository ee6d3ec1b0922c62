/*
 * Shows CuckooContactFragment on a screen of its own, with the title "通讯录" in the top bar.
 */
package com.elnovo.voice.ui;

import android.content.Context;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.ui.fragment.CuckooContactFragment;

/**
 * The contacts page of the home tab on a screen of its own.
 */
public class CuckooContactActivity extends BaseActivity {

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        // Uses the fans layout only for its about_fans_content container, which the fragment below
        // replaces.
        return R.layout.activity_about_fans;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("通讯录");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.about_fans_content, new CuckooContactFragment())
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
