/*
 * Wires the two authentication buttons of RealAuthHintDialog to its single onClick through
 * debouncing listeners. Each button is kept so unbind can detach it. The dialog has no bound
 * fields, so unbind only drops the target and the listeners. It throws IllegalStateException if
 * called again.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class RealAuthHintDialog_ViewBinding implements Unbinder {
  private RealAuthHintDialog target;

  private View unAuthView;

  private View goAuthView;

  @UiThread
  public RealAuthHintDialog_ViewBinding(RealAuthHintDialog target, View source) {
    this.target = target;

    View view;
    // Both buttons share one handler, and onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.un_auth, "method 'onClick'");
    unAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_auth, "method 'onClick'");
    goAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target null, a later unbind throws.
    target = null;

    unAuthView.setOnClickListener(null);
    unAuthView = null;
    goAuthView.setOnClickListener(null);
    goAuthView = null;
  }
}
