/*
 * Binds the tab segment view of a DynamicFragment from its inflated layout when constructed, and
 * clears that field on unbind. Unbind can run only once: a second call finds the stored target
 * already null and throws IllegalStateException.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.qmuiteam.qmui.widget.QMUITabSegment;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  @UiThread
  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // This fails when the layout has no view with this id, so every layout this fragment binds
    // must contain one.
    target.dynamicTablayout = Utils.findRequiredViewAsType(source, R.id.qmui_tab_segment, "field 'dynamicTablayout'", QMUITabSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dynamicTablayout = null;
  }
}
