/*
 * Applies the app's styling to a chat screen. customizeChatLayout must run after
 * ChatLayout.initDefault, because the title bar it colours exists only from then on.
 */
package com.elnovo.tencent.qcloud.tim.uikit.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.elnovo.voice.R;

/**
 * The app's look of a chat.
 */
public class ChatLayoutHelper {
    private final Context context;

    public ChatLayoutHelper(Context context) {
        this.context = context;
    }

    public void customizeChatLayout(ChatLayout layout) {
        layout.getTitleBar().setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }
}
