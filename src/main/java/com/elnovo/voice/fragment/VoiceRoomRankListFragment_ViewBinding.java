/*
 * Connects the rank list fragment to its layout. The constructor looks up each annotated view by
 * id in source and stores it in the fragment's field. It also routes gift-button clicks to the
 * fragment's onClick through a listener that ignores rapid repeat clicks. unbind reverses this by
 * nulling those fields and the listener, and it may be called only once.
 */
package com.elnovo.voice.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VoiceRoomRankListFragment_ViewBinding implements Unbinder {
  private VoiceRoomRankListFragment target;

  private View btCb;

  @UiThread
  public VoiceRoomRankListFragment_ViewBinding(VoiceRoomRankListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout lacking any of these ids fails here with an error
    // naming the field.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.user_rank = Utils.findRequiredViewAsType(source, R.id.user_rank, "field 'user_rank'", TextView.class);
    target.bt_icon = Utils.findRequiredViewAsType(source, R.id.bt_icon, "field 'bt_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_my_ticket = Utils.findRequiredViewAsType(source, R.id.tv_my_ticket, "field 'tv_my_ticket'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cb, "method 'onClick'");
    btCb = view;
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
    VoiceRoomRankListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.user_rank = null;
    target.bt_icon = null;
    target.tv_name = null;
    target.tv_my_ticket = null;
    target.bottom = null;

    btCb.setOnClickListener(null);
    btCb = null;
  }
}
