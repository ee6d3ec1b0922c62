/*
 * Binds a RoomRankDialog's view pager, tab layout and two countdown text views by id from a root
 * view passed in, with no click handlers. unbind nulls those four fields. Only the two-argument
 * constructor exists, so the caller must supply the root view.
 */
package com.elnovo.voice.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class RoomRankDialog_ViewBinding implements Unbinder {
  private RoomRankDialog target;

  @UiThread
  public RoomRankDialog_ViewBinding(RoomRankDialog target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.roll_view_viewpage, "field 'vp'", QMUIViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.room_rank_time_tv, "field 'timeTv'", TextView.class);
    target.dayTv = Utils.findRequiredViewAsType(source, R.id.room_rank_day_tv, "field 'dayTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomRankDialog target = this.target;
    // Clearing target before the fields makes a second unbind fail with an exception rather than
    // run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;
    target.timeTv = null;
    target.dayTv = null;
  }
}
