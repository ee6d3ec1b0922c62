/*
 * Connects MsgInputDialog to its inflated layout. The constructor looks up the required message
 * field and send button, and sends send clicks to target.onClick through a debouncing listener
 * that drops rapid repeat clicks. unbind undoes this and may run only once.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class MsgInputDialog_ViewBinding implements Unbinder {
  private MsgInputDialog target;

  private View msgSendView;

  @UiThread
  public MsgInputDialog_ViewBinding(final MsgInputDialog target, View source) {
    this.target = target;

    View view;
    target.msg_ed = Utils.findRequiredViewAsType(source, R.id.msg_ed, "field 'msg_ed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.msg_send, "method 'onClick'");
    msgSendView = view;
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
    MsgInputDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg_ed = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    msgSendView.setOnClickListener(null);
    msgSendView = null;
  }
}
