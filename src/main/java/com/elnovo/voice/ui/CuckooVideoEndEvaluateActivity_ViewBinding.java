/*
 * Binds CuckooVideoEndEvaluateActivity's views from a root view: it stores the required
 * TagFlowLayout in the activity's id_flow_layout field and sends clicks on the submit view to the
 * activity's onClick. unbind undoes this by clearing the field, detaching the click listener and
 * dropping its own references before the base binding releases its part. A second unbind call
 * throws.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CuckooVideoEndEvaluateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVideoEndEvaluateActivity target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View tvSubmitView;

  @UiThread
  public CuckooVideoEndEvaluateActivity_ViewBinding(CuckooVideoEndEvaluateActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVideoEndEvaluateActivity_ViewBinding(final CuckooVideoEndEvaluateActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.id_flow_layout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'id_flow_layout'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    // The debouncing listener drops clicks that come in rapid succession before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooVideoEndEvaluateActivity target = this.target;
    // The null target marks an unbind that has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_flow_layout = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
