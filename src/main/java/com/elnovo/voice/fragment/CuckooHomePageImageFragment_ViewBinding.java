/*
 * Binds the rv_content_list RecyclerView of a CuckooHomePageImageFragment from a root view and
 * clears that field again on unbind, which may run only once.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class CuckooHomePageImageFragment_ViewBinding implements Unbinder {
  private CuckooHomePageImageFragment target;

  @UiThread
  public CuckooHomePageImageFragment_ViewBinding(CuckooHomePageImageFragment target, View source) {
    this.target = target;

    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CuckooHomePageImageFragment target = this.target;
    // target is nulled just below, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;
  }
}
