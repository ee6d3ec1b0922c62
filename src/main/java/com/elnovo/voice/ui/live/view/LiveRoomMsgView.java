/*
 * Shows "私信" ("private message") with a count: each private-message event raises the count and
 * redraws the text, and a click resets it. It counts only while registered, so the room must call
 * register and unRegister in step with its own lifetime.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.elnovo.voice.event.EImOnPrivateMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The private message button of a voice room: it counts the private messages that arrive while
 * the room shows; opening the messages clears the count.
 */
public class LiveRoomMsgView extends TextView {
    private int unread;

    public LiveRoomMsgView(Context context) {
        this(context, null);
    }

    public LiveRoomMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        show();
    }

    public void register() {
        // Checked first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
    }

    public void unRegister() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrivateMessage(EImOnPrivateMessage event) {
        unread++;
        show();
    }

    @Override
    public boolean performClick() {
        // Cleared before super, so the click listener already sees the new text.
        unread = 0;
        show();
        return super.performClick();
    }

    private void show() {
        // For example, after three events the text reads "私信(3)".
        setText(unread == 0 ? "私信" : "私信(" + unread + ")");
    }
}
