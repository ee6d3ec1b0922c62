/*
 * Binds a list and an input field of the activity and routes clicks on the publish button to the
 * activity's onClick, then undoes all three in unbind. It implements Unbinder directly instead of
 * extending a base binding, so unbind has no parent step to call.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  private DynamicDetailActivity target;

  /**
   * Kept so unbind can detach the listener, since the activity has no field for this button.
   */
  private View btnPublishCommon;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    target.rv_common_list = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'rv_common_list'", RecyclerView.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_publish_common, "method 'onClick'");
    btnPublishCommon = view;
    // The debouncing listener ignores further clicks until the main thread has handled the pending
    // one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_common_list = null;
    target.et_input = null;

    // Detaching the listener drops the anonymous class's reference to the activity, so the button
    // no longer holds the activity.
    btnPublishCommon.setOnClickListener(null);
    btnPublishCommon = null;
  }
}
