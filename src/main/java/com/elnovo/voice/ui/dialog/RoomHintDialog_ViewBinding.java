/*
 * Binds RoomHintDialog's hint TextView and its close button. Close clicks pass through a
 * debouncing listener to the dialog's hide. unbind clears hint, detaches the listener and fails
 * with IllegalStateException on a second call.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class RoomHintDialog_ViewBinding implements Unbinder {
  private RoomHintDialog target;

  private View closeView;

  @UiThread
  public RoomHintDialog_ViewBinding(final RoomHintDialog target, View source) {
    this.target = target;

    View view;
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    // The close view has no field in the dialog, so the binding keeps it to detach the listener
    // later.
    view = Utils.findRequiredView(source, R.id.close, "method 'hide'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hide();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hint = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
