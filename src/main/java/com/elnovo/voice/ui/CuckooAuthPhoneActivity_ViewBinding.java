/*
 * Connects CuckooAuthPhoneActivity's fields to the views in its layout and routes taps on the
 * send-code label and the skip button to its onClick. unbind reverses all of it. Each lookup is
 * required, so a layout missing one of these ids fails at bind time instead of leaving a null
 * field.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class CuckooAuthPhoneActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooAuthPhoneActivity target;

  /**
   * The two clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View view2131298477;

  private View view2131296473;

  @UiThread
  public CuckooAuthPhoneActivity_ViewBinding(CuckooAuthPhoneActivity target) {
    // With no explicit source, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooAuthPhoneActivity_ViewBinding(final CuckooAuthPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ed_code = Utils.findRequiredViewAsType(source, R.id.ed_code, "field 'ed_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    view2131298477 = view;
    // The debouncing listener drops extra taps that arrive before the main thread next runs, so a
    // quick double tap yields a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_jump, "field 'btn_jump' and method 'onClick'");
    target.btn_jump = Utils.castView(view, R.id.btn_jump, "field 'btn_jump'", Button.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooAuthPhoneActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.ed_code = null;
    target.tv_send_code = null;
    target.btn_jump = null;

    view2131298477.setOnClickListener(null);
    view2131298477 = null;
    view2131296473.setOnClickListener(null);
    view2131296473 = null;

    // The parent's bindings are released last, after this class's own.
    super.unbind();
  }
}
