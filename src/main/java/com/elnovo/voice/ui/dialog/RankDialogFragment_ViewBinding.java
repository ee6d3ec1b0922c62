/*
 * Finds the rank dialog's title TextView and stores it in tv_title. unbind clears that field and
 * drops the target.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnovo.voice.R;

/**
 * Binds the views and clicks of RankDialogFragment; unbind clears every reference it set.
 */
public class RankDialogFragment_ViewBinding implements Unbinder {
  private RankDialogFragment target;

  @UiThread
  public RankDialogFragment_ViewBinding(final RankDialogFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankDialogFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target. Because of @CallSuper,
    // subclasses that override unbind must call this one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
