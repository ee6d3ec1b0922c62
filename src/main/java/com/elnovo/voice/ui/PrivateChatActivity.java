/*
 * Shows the private chat screen by placing a new ConversationFragment into the layout's fragment
 * container when the view is set up. The other BaseActivity hooks are left empty, so this activity
 * itself reads no intent data.
 */
package com.elnovo.voice.ui;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.ui.fragment.ConversationFragment;

/**
 * 私聊
 */
public class PrivateChatActivity extends BaseActivity {

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_private_chat;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected void initPlayerDisplayData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initSet() {

    }

    @Override
    protected void initView() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the container, and commit schedules the change
        // instead of applying it at once.
        fragmentTransaction.replace(R.id.fragment, new ConversationFragment());
        fragmentTransaction.commit();
    }
}
