/*
 * Finds TextListSelectDialog's recycler view and dismiss button under a root view and writes the
 * recycler view into the dialog. Dismiss clicks go through a debouncing listener to the dialog's
 * onClick. unbind clears the field and the listener and throws if it is called a second time.
 */
package com.elnovo.voice.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class TextListSelectDialog_ViewBinding implements Unbinder {
  private TextListSelectDialog target;

  private View view7f0901e8;

  @UiThread
  public TextListSelectDialog_ViewBinding(TextListSelectDialog target) {
    // Searches from the decor view of the dialog's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TextListSelectDialog_ViewBinding(final TextListSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or is not a RecyclerView.
    target.textSelectRv = Utils.findRequiredViewAsType(source, R.id.dialog_select_text_rv, "field 'textSelectRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dialog_select_dismiss_tv, "method 'onClick'");
    // Kept so that unbind can detach the listener.
    view7f0901e8 = view;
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
    TextListSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.textSelectRv = null;

    view7f0901e8.setOnClickListener(null);
    view7f0901e8 = null;
  }
}
