/*
 * Routes clicks on the search icon to IndexPageFragment.onClick through a debouncing listener. The
 * icon view is kept so unbind can detach that listener and drop both references. A second unbind
 * throws IllegalStateException.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class IndexPageFragment_ViewBinding implements Unbinder {
  private IndexPageFragment target;

  private View view7f0903fd;

  @UiThread
  public IndexPageFragment_ViewBinding(final IndexPageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view7f0903fd = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener captured the fragment itself, so detaching it is what stops later clicks from
    // reaching the released fragment.
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
  }
}
