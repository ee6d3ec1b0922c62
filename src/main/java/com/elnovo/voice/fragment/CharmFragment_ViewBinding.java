/*
 * Binds a CharmFragment's views from a root view and releases them again. The constructor looks up
 * four required views by resource id into the fragment's fields and puts a debounced click
 * listener on the bt_cb view that forwards to the fragment's onClick. unbind nulls those fields,
 * detaches the listener and can run only once per binding.
 */
package com.elnovo.voice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CharmFragment_ViewBinding implements Unbinder {
  private CharmFragment target;

  /**
   * Holds the bt_cb view so unbind can detach the click listener set in the constructor.
   */
  private View view7f0900c4;

  @UiThread
  public CharmFragment_ViewBinding(final CharmFragment target, View source) {
    this.target = target;

    View view;
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.user_rank = Utils.findRequiredViewAsType(source, R.id.user_rank, "field 'user_rank'", TextView.class);
    target.bt_icon = Utils.findRequiredViewAsType(source, R.id.bt_icon, "field 'bt_icon'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The description string names the bound method and is used in the error raised when the view
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_cb, "method 'onClick'");
    view7f0900c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CharmFragment target = this.target;
    // target is nulled below, so a second unbind call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
    target.user_rank = null;
    target.bt_icon = null;
    target.tv_name = null;

    view7f0900c4.setOnClickListener(null);
    view7f0900c4 = null;
  }
}
