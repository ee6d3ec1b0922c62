/*
 * Connects MainHomeFragment's annotated fields to the views in a layout and routes click_search
 * taps to its onClick. unbind undoes all of this. The constructor looks each view up by id through
 * ButterKnife's required-view helpers, which throw if a view is missing or has the wrong type. The
 * search view is kept in a field so unbind can detach its listener.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.google.android.material.tabs.TabLayout;

public class MainHomeFragment_ViewBinding implements Unbinder {
  private MainHomeFragment target;

  private View clickSearchView;

  @UiThread
  public MainHomeFragment_ViewBinding(final MainHomeFragment target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TabLayout.class);
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    view = Utils.findRequiredView(source, R.id.click_search, "method 'onClick'");
    clickSearchView = view;
    // ButterKnife's debouncing listener ignores a tap that comes too soon after another, then
    // passes the tapped view to the fragment's onClick.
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
    MainHomeFragment target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab1 = null;
    target.bg = null;

    // Removing the listener drops the view's reference to the fragment, which the anonymous
    // listener captured.
    clickSearchView.setOnClickListener(null);
    clickSearchView = null;
  }
}
