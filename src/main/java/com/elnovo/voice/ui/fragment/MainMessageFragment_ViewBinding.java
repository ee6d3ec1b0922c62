/*
 * Binds MainMessageFragment's five view fields and attaches debounced click listeners to three
 * views, all of which forward to the fragment's onClick. Each clickable view is kept in its own
 * field so unbind can remove its listener. unbind then sets both the fragment's fields and these
 * references to null, and it may run only once.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class MainMessageFragment_ViewBinding implements Unbinder {
  private MainMessageFragment target;

  private View rlSystemMessageView;

  private View ivContactsView;

  private View bestFriendInviteRlView;

  @UiThread
  public MainMessageFragment_ViewBinding(final MainMessageFragment target, View source) {
    this.target = target;

    View view;
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    // rl_system_message is both a field and a click target. It is looked up once, then cast to
    // RelativeLayout for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_system_message, "field 'rl_system_message' and method 'onClick'");
    target.rl_system_message = Utils.castView(view, R.id.rl_system_message, "field 'rl_system_message'", RelativeLayout.class);
    rlSystemMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_un_read_msg_count = Utils.findRequiredViewAsType(source, R.id.tv_un_read_msg_count, "field 'tv_un_read_msg_count'", TextView.class);
    target.bestFriendMsgContentTv = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'bestFriendMsgContentTv'", TextView.class);
    target.bestFriendMsgNumTv = Utils.findRequiredViewAsType(source, R.id.message_num, "field 'bestFriendMsgNumTv'", TextView.class);
    // iv_contacts and best_friend_invite_rl have no field in the fragment; only the views
    // themselves are kept here, for removing their listeners.
    view = Utils.findRequiredView(source, R.id.iv_contacts, "method 'onClick'");
    ivContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.best_friend_invite_rl, "method 'onClick'");
    bestFriendInviteRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMessageFragment target = this.target;
    // Once target is null, any later call fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.rl_system_message = null;
    target.tv_un_read_msg_count = null;
    target.bestFriendMsgContentTv = null;
    target.bestFriendMsgNumTv = null;

    // Each anonymous listener captured the fragment, so detaching them stops these views from
    // keeping it reachable.
    rlSystemMessageView.setOnClickListener(null);
    rlSystemMessageView = null;
    ivContactsView.setOnClickListener(null);
    ivContactsView = null;
    bestFriendInviteRlView.setOnClickListener(null);
    bestFriendInviteRlView = null;
  }
}
