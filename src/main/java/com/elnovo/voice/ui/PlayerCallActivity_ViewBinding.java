/*
 * Binds PlayerCallActivity's iv_bg image view from the window's view tree and clears it again on
 * unbind. Binding fails at once if the id is missing or is not an ImageView.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class PlayerCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlayerCallActivity target;

  @UiThread
  public PlayerCallActivity_ViewBinding(PlayerCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayerCallActivity_ViewBinding(PlayerCallActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType finds the view and casts it, and throws if the view is absent or of
    // the wrong type.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlayerCallActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;

    super.unbind();
  }
}
