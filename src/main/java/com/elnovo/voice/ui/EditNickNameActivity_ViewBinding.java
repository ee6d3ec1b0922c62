/*
 * Butter Knife binding for the nickname screen: it assigns the edit field into the activity and
 * routes clicks on the clear icon to the activity's onClick. The icon view is kept so that unbind
 * can detach its listener, and a second unbind throws.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class EditNickNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditNickNameActivity target;

  /**
   * Kept so unbind can remove the click listener it installs.
   */
  private View ivClearView;

  @UiThread
  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditNickNameActivity_ViewBinding(final EditNickNameActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ed_nick_name = Utils.findRequiredViewAsType(source, R.id.ed_nick_name, "field 'ed_nick_name'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
    ivClearView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditNickNameActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ed_nick_name = null;

    // Detaching the listener drops the reference it holds to the activity.
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    super.unbind();
  }
}
