/*
 * Finds the grid's RecyclerView in the inflated view, stores it in the fragment's recy field, and
 * clears it on unbind. The lookup throws, naming the field, if the view is missing or of another
 * type.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class SetBackGroundFragment_ViewBinding implements Unbinder {
  private SetBackGroundFragment target;

  @UiThread
  public SetBackGroundFragment_ViewBinding(SetBackGroundFragment target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBackGroundFragment target = this.target;
    // A second unbind throws; the target is released before its field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
  }
}
