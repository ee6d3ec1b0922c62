/*
 * Binds the two views of EditSignActivity by id when constructed and clears them in unbind; the
 * one-argument constructor searches from the window's decor view.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class EditSignActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditSignActivity target;

  @UiThread
  public EditSignActivity_ViewBinding(EditSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditSignActivity_ViewBinding(EditSignActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has another
    // type, so dropping these ids from the layout breaks creation.
    target.ed_sign = Utils.findRequiredViewAsType(source, R.id.ed_sign, "field 'ed_sign'", EditText.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSignActivity target = this.target;
    // unbind may run only once; clearing target makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_sign = null;
    target.tv_num = null;

    super.unbind();
  }
}
