/*
 * Binds the title and recycler view fields of OnlineUsersDialog to views in its layout. Both
 * lookups are required, so a missing id fails during binding and not later. unbind nulls both
 * fields.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class OnlineUsersDialog_ViewBinding implements Unbinder {
  private OnlineUsersDialog target;

  @UiThread
  public OnlineUsersDialog_ViewBinding(OnlineUsersDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recy = Utils.findRequiredViewAsType(source, R.id.recy, "field 'recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineUsersDialog target = this.target;
    // Clearing target first makes any later unbind throw, not null the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recy = null;
  }
}
