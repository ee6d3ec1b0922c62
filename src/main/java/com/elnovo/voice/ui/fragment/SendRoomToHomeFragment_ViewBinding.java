/*
 * Looks up the list and edit box in the fragment's inflated view and stores them in its fields,
 * then nulls those fields on unbind. findRequiredViewAsType throws, naming the field, when a view
 * with that id is absent or of another type.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class SendRoomToHomeFragment_ViewBinding implements Unbinder {
  private SendRoomToHomeFragment target;

  @UiThread
  public SendRoomToHomeFragment_ViewBinding(SendRoomToHomeFragment target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.lv, "field 'list'", RecyclerView.class);
    target.ed_info = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'ed_info'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendRoomToHomeFragment target = this.target;
    // A second unbind throws; the target reference is dropped before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ed_info = null;
  }
}
