/*
 * Looks up the birthday dialog's OK text, date picker and close image by id and assigns them to
 * the dialog's fields. unbind nulls them again. A missing view fails here in the constructor, not
 * later when it is used.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

/**
 * Binds the birthday dialog's OK button, date picker and close button.
 */
public class BirthdayDialog_ViewBinding implements Unbinder {
  private BirthdayDialog target;

  @UiThread
  public BirthdayDialog_ViewBinding(BirthdayDialog target, View source) {
    this.target = target;

    target.ok = Utils.findRequiredViewAsType(source, R.id.ok, "field 'ok'", TextView.class);
    target.data_picker = Utils.findRequiredViewAsType(source, R.id.data_picker, "field 'data_picker'", DatePicker.class);
    target.im_close = Utils.findRequiredViewAsType(source, R.id.im_close, "field 'im_close'", ImageView.class);
  }

  @Override
  public void unbind() {
    BirthdayDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ok = null;
    target.data_picker = null;
    target.im_close = null;
  }
}
