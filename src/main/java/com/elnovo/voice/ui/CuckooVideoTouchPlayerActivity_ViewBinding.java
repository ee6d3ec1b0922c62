/*
 * Binds CuckooVideoTouchPlayerActivity's required VerticalViewPager into its vertical_view_page
 * field and, on unbind, clears that field before the base binding releases the rest. Once unbound,
 * target is null, so a second unbind throws IllegalStateException.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class CuckooVideoTouchPlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVideoTouchPlayerActivity target;

  @UiThread
  public CuckooVideoTouchPlayerActivity_ViewBinding(CuckooVideoTouchPlayerActivity target) {
    // Uses the decor view as the lookup root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVideoTouchPlayerActivity_ViewBinding(CuckooVideoTouchPlayerActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.vertical_view_page = Utils.findRequiredViewAsType(source, R.id.vertical_view_page, "field 'vertical_view_page'", VerticalViewPager.class);
  }

  @Override
  public void unbind() {
    CuckooVideoTouchPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vertical_view_page = null;

    // Runs after this class's own field is cleared.
    super.unbind();
  }
}
