/*
 * Connects RankExplainDialog to its layout. The OK view is stored in the dialog's ok field and
 * gets a debouncing listener that calls onOK. unbind clears the field and the listener, and throws
 * IllegalStateException on a second call.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class RankExplainDialog_ViewBinding implements Unbinder {
  private RankExplainDialog target;

  private View okView;

  @UiThread
  public RankExplainDialog_ViewBinding(final RankExplainDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'onOK'");
    target.ok = view;
    // Kept here as well, so unbind can still remove the listener after target.ok is nulled.
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RankExplainDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;

    okView.setOnClickListener(null);
    okView = null;
  }
}
