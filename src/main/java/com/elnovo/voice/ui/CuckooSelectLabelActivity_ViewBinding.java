/*
 * Binds the tab_flow TagFlowLayout of a CuckooSelectLabelActivity from its view tree, and on
 * unbind clears that field before the base class releases its own bindings.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CuckooSelectLabelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooSelectLabelActivity target;

  @UiThread
  public CuckooSelectLabelActivity_ViewBinding(CuckooSelectLabelActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooSelectLabelActivity_ViewBinding(CuckooSelectLabelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tab_flow = Utils.findRequiredViewAsType(source, R.id.tab_flow, "field 'tab_flow'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    CuckooSelectLabelActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_flow = null;

    super.unbind();
  }
}
