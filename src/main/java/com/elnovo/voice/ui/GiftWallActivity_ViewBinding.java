/*
 * Links GiftWallActivity's refresh layout and RecyclerView fields to the views with matching ids,
 * found under the window's decor view or under a given root, and sets them back to null on unbind.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class GiftWallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GiftWallActivity target;

  @UiThread
  public GiftWallActivity_ViewBinding(GiftWallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftWallActivity_ViewBinding(GiftWallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.giftWallRv = Utils.findRequiredViewAsType(source, R.id.gift_wall_rv, "field 'giftWallRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftWallActivity target = this.target;
    // unbind may run only once. The first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwRefresh = null;
    target.giftWallRv = null;

    super.unbind();
  }
}
