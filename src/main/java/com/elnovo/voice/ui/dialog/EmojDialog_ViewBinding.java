/*
 * ButterKnife binding for EmojDialog: the constructor finds the pager and the dot container under
 * the source view and stores them in the dialog's fields. unbind() nulls those fields and drops
 * the target, so calling it a second time throws IllegalStateException.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class EmojDialog_ViewBinding implements Unbinder {
  private EmojDialog target;

  @UiThread
  public EmojDialog_ViewBinding(EmojDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // requested class, so a layout without these views fails at bind time.
    target.vpg_content = Utils.findRequiredViewAsType(source, R.id.vpg_content, "field 'vpg_content'", QMUIViewPager.class);
    target.llpoint = Utils.findRequiredViewAsType(source, R.id.ll_point, "field 'llpoint'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpg_content = null;
    target.llpoint = null;
  }
}
