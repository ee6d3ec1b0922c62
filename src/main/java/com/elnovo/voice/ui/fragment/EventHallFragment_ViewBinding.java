/*
 * Butter Knife binding for EventHallFragment. The constructor looks up five views into the
 * fragment's fields. It then attaches click listeners to five other views, and each listener
 * forwards the clicked view to the fragment's onClick. unbind undoes both steps and may run only
 * once per binding.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.widget.barrage.BarrageView;

public class EventHallFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the binding as already cleared.
   */
  private EventHallFragment target;

  /**
   * This field and the four below keep the clickable views so unbind can detach their listeners.
   */
  private View view7f09030a;

  private View view7f09030c;

  private View view7f090672;

  private View view7f0902a9;

  private View view7f09023e;

  @UiThread
  public EventHallFragment_ViewBinding(final EventHallFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.heartGrabEnvelopeIv = Utils.findRequiredViewAsType(source, R.id.red_bag_get_iv, "field 'heartGrabEnvelopeIv'", ImageView.class);
    target.rankHeadRv = Utils.findRequiredViewAsType(source, R.id.home_hall_rank_head_rv, "field 'rankHeadRv'", RecyclerView.class);
    target.giftBarrageView = Utils.findRequiredViewAsType(source, R.id.gift_barrageView, "field 'giftBarrageView'", BarrageView.class);
    target.regBagBarrageView = Utils.findRequiredViewAsType(source, R.id.red_bag_barrageView, "field 'regBagBarrageView'", BarrageView.class);
    target.chatRoomBarrageView = Utils.findRequiredViewAsType(source, R.id.chat_room_barrageView, "field 'chatRoomBarrageView'", BarrageView.class);
    view = Utils.findRequiredView(source, R.id.home_hall_find_friend_rl, "method 'onClick'");
    view7f09030a = view;
    // The debouncing listener filters rapid repeat clicks before passing the view on, so onClick's
    // switch sees the real view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_hall_rank_rl, "method 'onClick'");
    view7f09030c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.red_bag_get_parent_rl, "method 'onClick'");
    view7f090672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_wall_ll, "method 'onClick'");
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_hall_chat_room_ll, "method 'onClick'");
    view7f09023e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventHallFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment's giftBarrageView null checks skip the barrage
    // start and stop calls.
    target.heartGrabEnvelopeIv = null;
    target.rankHeadRv = null;
    target.giftBarrageView = null;
    target.regBagBarrageView = null;
    target.chatRoomBarrageView = null;

    // Removing each listener drops the views' references back to the fragment before the fields
    // are cleared.
    view7f09030a.setOnClickListener(null);
    view7f09030a = null;
    view7f09030c.setOnClickListener(null);
    view7f09030c = null;
    view7f090672.setOnClickListener(null);
    view7f090672 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f09023e.setOnClickListener(null);
    view7f09023e = null;
  }
}
