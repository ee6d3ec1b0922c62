/*
 * Connects HallHotFragment's two @BindView fields to views found by id under the given root view,
 * and clears them again on unbind. The constructor must run before the fragment touches mSwRefresh
 * or bottomRoomRv. unbind may run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class HallHotFragment_ViewBinding implements Unbinder {
  private HallHotFragment target;

  @UiThread
  public HallHotFragment_ViewBinding(HallHotFragment target, View source) {
    this.target = target;

    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.bottomRoomRv = Utils.findRequiredViewAsType(source, R.id.hall_hot_bottom_room_rv, "field 'bottomRoomRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HallHotFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwRefresh = null;
    target.bottomRoomRv = null;
  }
}
