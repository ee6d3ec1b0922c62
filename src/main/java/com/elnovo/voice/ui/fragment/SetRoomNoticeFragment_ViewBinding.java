/*
 * Finds the announcement edit box in the inflated view and stores it in the fragment's ed field,
 * then nulls that field on unbind. The lookup throws if the view is absent or not an EditText.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class SetRoomNoticeFragment_ViewBinding implements Unbinder {
  private SetRoomNoticeFragment target;

  @UiThread
  public SetRoomNoticeFragment_ViewBinding(SetRoomNoticeFragment target, View source) {
    this.target = target;

    target.ed = Utils.findRequiredViewAsType(source, R.id.ed, "field 'ed'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetRoomNoticeFragment target = this.target;
    // A second unbind throws; the target is dropped before its field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed = null;
  }
}
