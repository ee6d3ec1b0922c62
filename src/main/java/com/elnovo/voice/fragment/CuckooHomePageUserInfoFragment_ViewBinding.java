/*
 * Connects one tappable view in the user-info fragment's layout to that fragment's onClick, and
 * undoes the link on unbind. The constructor needs the inflated root view. Unbind may run only
 * once, since the first call nulls the target and a second call throws.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class CuckooHomePageUserInfoFragment_ViewBinding implements Unbinder {
  private CuckooHomePageUserInfoFragment target;

  /**
   * Kept only so unbind can detach its listener, because the fragment never receives this view as
   * a field.
   */
  private View listBarGiftPairTv;

  @UiThread
  public CuckooHomePageUserInfoFragment_ViewBinding(final CuckooHomePageUserInfoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_bar_gift_pair_tv, "method 'onClick'");
    listBarGiftPairTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    listBarGiftPairTv.setOnClickListener(null);
    listBarGiftPairTv = null;
  }
}
