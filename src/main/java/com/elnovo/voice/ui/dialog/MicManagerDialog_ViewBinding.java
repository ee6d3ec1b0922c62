/*
 * ButterKnife binding for MicManagerDialog: it finds seven views under the source view and assigns
 * them to the dialog's fields. It also attaches click listeners that call onClick() for me_bt and
 * showUpList() for brsm. Both clickable views are kept in fields so unbind() can remove their
 * listeners after clearing the dialog's fields. A second unbind() throws IllegalStateException.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class MicManagerDialog_ViewBinding implements Unbinder {
  private MicManagerDialog target;

  private View meBtView;

  private View brsmView;

  @UiThread
  public MicManagerDialog_ViewBinding(MicManagerDialog target, View source) {
    this.target = target;

    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
    target.me_icon = Utils.findRequiredViewAsType(source, R.id.me_icon, "field 'me_icon'", ImageView.class);
    View view;
    // me_bt is bound both as a field and as a click target, so it is looked up once, cast to
    // TextView, and also kept as meBtView.
    view = Utils.findRequiredView(source, R.id.me_bt, "field 'me_bt' and method 'onClick'");
    target.me_bt = Utils.castView(view, R.id.me_bt, "field 'me_bt'", TextView.class);
    meBtView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap calls onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.me_name = Utils.findRequiredViewAsType(source, R.id.me_name, "field 'me_name'", TextView.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    target.back = Utils.findRequiredView(source, R.id.back, "field 'back'");
    target.rl_up_mic = Utils.findRequiredViewAsType(source, R.id.rl_up_mic, "field 'rl_up_mic'", RelativeLayout.class);
    // brsm has only a method binding and no field, so the view is kept solely to remove its
    // listener later.
    view = Utils.findRequiredView(source, R.id.brsm, "method 'showUpList'");
    brsmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showUpList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MicManagerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy = null;
    target.me_icon = null;
    target.me_bt = null;
    target.me_name = null;
    target.hint = null;
    target.back = null;
    target.rl_up_mic = null;

    // The listeners reference the target, so they are removed here, after the target fields are
    // cleared, to release that reference.
    meBtView.setOnClickListener(null);
    meBtView = null;
    brsmView.setOnClickListener(null);
    brsmView = null;
  }
}
