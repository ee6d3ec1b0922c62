/*
 * Binds the rv_content_list RecyclerView of a CuckooVideoCallListActivity and nulls it on unbind,
 * after the base class has done its own binding.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class CuckooVideoCallListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVideoCallListActivity target;

  @UiThread
  public CuckooVideoCallListActivity_ViewBinding(CuckooVideoCallListActivity target) {
    // With no root view given, the window's decor view is used, so the activity's layout must be
    // in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVideoCallListActivity_ViewBinding(CuckooVideoCallListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CuckooVideoCallListActivity target = this.target;
    // Unbinding twice is an error, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;

    super.unbind();
  }
}
