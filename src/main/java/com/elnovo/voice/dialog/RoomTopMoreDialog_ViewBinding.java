/*
 * Connects a RoomTopMoreDialog to its layout. It looks up the detail row, share row, heat icon and
 * heat text as fields. It hooks five views, those two rows plus the heat, close and parent rows,
 * to the dialog's onClick through debouncing listeners. Each clicked view is kept in a field so
 * unbind can detach it. unbind nulls the four dialog fields, clears all five listeners, and can
 * run only once per binding.
 */
package com.elnovo.voice.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class RoomTopMoreDialog_ViewBinding implements Unbinder {
  private RoomTopMoreDialog target;

  /**
   * view7f0903f2 holds the detail row, view7f0903f6 the share row, view7f0903f4 the heat row,
   * view7f0903fa the close row and view7f0903fd the parent row. Each is kept only so its listener
   * can be removed in unbind.
   */
  private View view7f0903f2;

  private View view7f0903f6;

  private View view7f0903f4;

  private View view7f0903fa;

  private View view7f0903fd;

  @UiThread
  public RoomTopMoreDialog_ViewBinding(RoomTopMoreDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomTopMoreDialog_ViewBinding(final RoomTopMoreDialog target, View source) {
    this.target = target;

    View view;
    // The detail and share rows are both fields and click sources, so each is found once, cast,
    // and then wired.
    view = Utils.findRequiredView(source, R.id.live_more_detail_ll, "field 'roomDetailLl' and method 'onClick'");
    target.roomDetailLl = Utils.castView(view, R.id.live_more_detail_ll, "field 'roomDetailLl'", LinearLayout.class);
    view7f0903f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_more_share_ll, "field 'roomShareLl' and method 'onClick'");
    target.roomShareLl = Utils.castView(view, R.id.live_more_share_ll, "field 'roomShareLl'", LinearLayout.class);
    view7f0903f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.roomHotIv = Utils.findRequiredViewAsType(source, R.id.live_more_hot_iv, "field 'roomHotIv'", ImageView.class);
    target.roomHotTv = Utils.findRequiredViewAsType(source, R.id.live_more_hot_tv, "field 'roomHotTv'", TextView.class);
    // The heat, close and parent rows are found only for their clicks and are not stored on the
    // dialog.
    view = Utils.findRequiredView(source, R.id.live_more_hot_ll, "method 'onClick'");
    view7f0903f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_more_close_ll, "method 'onClick'");
    view7f0903fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_more_parent_ll, "method 'onClick'");
    view7f0903fd = view;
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
    RoomTopMoreDialog target = this.target;
    // Nulling target first makes a repeat unbind throw an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomDetailLl = null;
    target.roomShareLl = null;
    target.roomHotIv = null;
    target.roomHotTv = null;

    view7f0903f2.setOnClickListener(null);
    view7f0903f2 = null;
    view7f0903f6.setOnClickListener(null);
    view7f0903f6 = null;
    view7f0903f4.setOnClickListener(null);
    view7f0903f4 = null;
    view7f0903fa.setOnClickListener(null);
    view7f0903fa = null;
    view7f0903fd.setOnClickListener(null);
    view7f0903fd = null;
  }
}
