/*
 * Connects the nickname screen's et_input field to its layout view by id and clears it again on
 * unbind; the base class binds and releases its own views around this.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class CuckooAuthUserNicknameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooAuthUserNicknameActivity target;

  @UiThread
  public CuckooAuthUserNicknameActivity_ViewBinding(CuckooAuthUserNicknameActivity target) {
    // Searches the window's decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooAuthUserNicknameActivity_ViewBinding(CuckooAuthUserNicknameActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
  }

  @Override
  public void unbind() {
    CuckooAuthUserNicknameActivity target = this.target;
    // Throws if called twice, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;

    super.unbind();
  }
}
