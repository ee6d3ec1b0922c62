/*
 * Butter Knife binding for the birthday screen: it finds the sign label and the date picker by id
 * under the given root and assigns them into the activity's package-private fields. unbind clears
 * those fields and refuses to run twice.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class EditBirthdayActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditBirthdayActivity target;

  @UiThread
  public EditBirthdayActivity_ViewBinding(EditBirthdayActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBirthdayActivity_ViewBinding(EditBirthdayActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvConstellation = Utils.findRequiredViewAsType(source, R.id.tv_constellation, "field 'tvConstellation'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.data_picker, "field 'datePicker'", DatePicker.class);
  }

  @Override
  public void unbind() {
    EditBirthdayActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConstellation = null;
    target.datePicker = null;

    super.unbind();
  }
}
