/*
 * Finds the video fragment's RecyclerView by id and assigns it straight into the fragment's field,
 * failing if the layout lacks it or it is another view type. Unbind clears that field again and
 * throws if called twice.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class CuckooHomePageVideoFragment_ViewBinding implements Unbinder {
  private CuckooHomePageVideoFragment target;

  @UiThread
  public CuckooHomePageVideoFragment_ViewBinding(CuckooHomePageVideoFragment target, View source) {
    this.target = target;

    target.rv_content_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_content_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the binding's reference can be nulled first while the fragment's field
    // is still cleared.
    CuckooHomePageVideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content_list = null;
  }
}
