/*
 * Binds the back button of the image preview screen to the activity's onClick after the base
 * binding runs, and removes that listener before the base unbind runs.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class DynamicImagePreviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DynamicImagePreviewActivity target;

  private View ivBack;

  @UiThread
  public DynamicImagePreviewActivity_ViewBinding(DynamicImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicImagePreviewActivity_ViewBinding(final DynamicImagePreviewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unlike the other unbind methods, this one nulls the field directly without a local copy, but
    // the check above still makes a second call throw.
    target = null;

    // Removing the listener releases the activity reference captured by the anonymous listener on
    // the back button.
    ivBack.setOnClickListener(null);
    ivBack = null;

    super.unbind();
  }
}
