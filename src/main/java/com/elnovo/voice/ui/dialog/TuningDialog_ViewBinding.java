/*
 * Connects a TuningDialog to its inflated layout. The constructor looks up the required list and
 * close views, stores them in the dialog's fields, and sends clicks on the close view to the
 * dialog's onC through a debouncing listener. unbind undoes this exactly once, clearing both
 * fields and detaching that listener.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class TuningDialog_ViewBinding implements Unbinder {
  private TuningDialog target;

  /**
   * Keeps the clicked close view so unbind can remove its listener after the dialog's own field
   * has been cleared.
   */
  private View view7f080437;

  @UiThread
  public TuningDialog_ViewBinding(final TuningDialog target, View source) {
    this.target = target;

    View view;
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.off, "field 'off' and method 'onC'");
    target.off = view;
    view7f080437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TuningDialog target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.off = null;

    view7f080437.setOnClickListener(null);
    view7f080437 = null;
  }
}
