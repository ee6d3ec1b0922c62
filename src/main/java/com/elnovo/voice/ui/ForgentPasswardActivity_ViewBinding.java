/*
 * Looks up ForgentPasswardActivity's three input fields and its code button by id. It attaches
 * click listeners to the code, back and submit views, and each one forwards to the activity's
 * onClick. unbind clears the fields, detaches the three listeners, and then lets the base binding
 * clean up its own part.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class ForgentPasswardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgentPasswardActivity target;

  /**
   * Kept so unbind can detach the listeners; back and submit have no activity field, so these are
   * the only references to them here.
   */
  private View sendCodeView;
  private View backView;
  private View submitView;

  @UiThread
  public ForgentPasswardActivity_ViewBinding(ForgentPasswardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgentPasswardActivity_ViewBinding(final ForgentPasswardActivity target, View source) {
    super(target, source);

    this.target = target;

    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_pwd_mobile, "field 'etMobile'", EditText.class);
    target.etPwdCode = Utils.findRequiredViewAsType(source, R.id.et_pwd_code, "field 'etPwdCode'", EditText.class);
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etNewPwd'", EditText.class);
    View view;
    // The code view is both a field and a click target, so it is found once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.send_code_tv, "field 'sendCodeTv' and method 'onClick'");
    target.sendCodeTv = Utils.castView(view, R.id.send_code_tv, "field 'sendCodeTv'", TextView.class);
    sendCodeView = view;
    // Each listener passes the clicked view through, and onClick tells the three views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgentPasswardActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etPwdCode = null;
    target.etNewPwd = null;
    target.sendCodeTv = null;

    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
