/*
 * Connects ShareToHomeDialog's annotated fields and its publish button to views. The constructor
 * looks up each view under a root view, writes it into the dialog's package-visible fields, and
 * adds a debouncing listener that passes clicks to the dialog's onClick. unbind undoes all of this
 * and may run only once.
 */
package com.elnovo.voice.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class ShareToHomeDialog_ViewBinding implements Unbinder {
  private ShareToHomeDialog target;

  private View view7f09063c;

  @UiThread
  public ShareToHomeDialog_ViewBinding(ShareToHomeDialog target) {
    // The one-argument form searches from the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareToHomeDialog_ViewBinding(final ShareToHomeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.list = Utils.findRequiredViewAsType(source, R.id.lv, "field 'list'", RecyclerView.class);
    target.ed_info = Utils.findRequiredViewAsType(source, R.id.ed_info, "field 'ed_info'", EditText.class);
    target.room_info_tv = Utils.findRequiredViewAsType(source, R.id.room_info_tv, "field 'room_info_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.push_right_tv, "method 'onClick'");
    // Kept so that unbind can remove the listener later.
    view7f09063c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareToHomeDialog target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.ed_info = null;
    target.room_info_tv = null;

    view7f09063c.setOnClickListener(null);
    view7f09063c = null;
  }
}
