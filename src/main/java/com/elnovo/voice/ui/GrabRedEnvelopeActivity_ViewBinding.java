/*
 * Looks up the activity's swipe-refresh layout and list under a root view and stores each in the
 * activity's matching field; unbind clears those fields and then lets the base binding release its
 * own views.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class GrabRedEnvelopeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GrabRedEnvelopeActivity target;

  @UiThread
  public GrabRedEnvelopeActivity_ViewBinding(GrabRedEnvelopeActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabRedEnvelopeActivity_ViewBinding(GrabRedEnvelopeActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.redEnvelopeRv = Utils.findRequiredViewAsType(source, R.id.grab_red_envelope_rv, "field 'redEnvelopeRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GrabRedEnvelopeActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwRefresh = null;
    target.redEnvelopeRv = null;

    super.unbind();
  }
}
