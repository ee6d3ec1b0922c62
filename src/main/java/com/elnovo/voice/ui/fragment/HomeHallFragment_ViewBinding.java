/*
 * Finds the pager, tab strip and banner of HomeHallFragment in the given view and stores them in
 * the fragment's fields. unbind must be called once and later sets those fields back to null. Each
 * lookup throws if its view is missing from the layout or has another type.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnovo.voice.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * Binds the views and clicks of HomeHallFragment; unbind clears every reference it set.
 */
public class HomeHallFragment_ViewBinding implements Unbinder {
  private HomeHallFragment target;

  @UiThread
  public HomeHallFragment_ViewBinding(final HomeHallFragment target, View source) {
    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // The tab field is bound from qmui_tab_segment as a TabLayout. The view with that id must
    // really be a TabLayout, or the type check throws.
    target.tab_segment = Utils.findRequiredViewAsType(source, R.id.qmui_tab_segment, "field 'tab_segment'", TabLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeHallFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab_segment = null;
    target.banner = null;
  }
}
