/*
 * Links the chat screen's annotated fields and its close handler to views in the layout, and
 * undoes those links on unbind. The two-argument constructor looks up each required view by id,
 * stores the four widgets in the activity, and attaches a debouncing listener to close that
 * forwards to onClick. The one-argument form uses the window's decor view as the source.
 */
package com.elnovo.tencent.qcloud.tim.uikit.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.elnovo.voice.widget.HorizontalScrollTextView;

public class UserChatActivity_ViewBinding extends BaseActivity_ViewBinding {
    private UserChatActivity target;

    private View closeView;

    @UiThread
    public UserChatActivity_ViewBinding(UserChatActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public UserChatActivity_ViewBinding(UserChatActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.rightIv = Utils.findRequiredViewAsType(source, R.id.right_iv, "field 'rightIv'", ImageView.class);
        target.chatUserHintLl = Utils.findRequiredViewAsType(source, R.id.chat_user_hint_ll, "field 'chatUserHintLl'", LinearLayout.class);
        target.chatUserHintTv = Utils.findRequiredViewAsType(source, R.id.chat_user_hint_tv, "field 'chatUserHintTv'", HorizontalScrollTextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }
    @Override
    public void unbind() {
        UserChatActivity target = this.target;
        // unbind works only once; a second call throws because target has already been cleared.
        // Clearing the fields drops the activity's view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvUserName = null;
        target.rightIv = null;
        target.chatUserHintLl = null;
        target.chatUserHintTv = null;

        // The close listener is removed before the reference is dropped, so the view no longer
        // calls back into the activity.
        closeView.setOnClickListener(null);
        closeView = null;
        super.unbind();
    }
}
