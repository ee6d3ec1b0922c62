/*
 * Attaches a debounced click handler to the jump button that forwards the click to the activity's
 * onClick. unbind detaches that handler and drops both references.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class RecommendActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecommendActivity target;

  /**
   * This reference is kept so unbind can remove the listener from the button.
   */
  private View viewBtnJump;

  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_jump, "method 'onClick'");
    viewBtnJump = view;
    // DebouncingOnClickListener drops clicks that come in quick succession after the first and
    // passes the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed so the button no longer holds the activity.
    viewBtnJump.setOnClickListener(null);
    viewBtnJump = null;

    super.unbind();
  }
}
