package com.elnovo.voice.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

/**
 * Binds the dialog's five text views and sends clicks on both buttons to its onClick. It keeps the
 * two clickable views so unbind can detach their listeners.
 */
public class BaoBaoStyleTextDialog_ViewBinding implements Unbinder {
  private BaoBaoStyleTextDialog target;

  private View cancelClickView;
  private View confimClickView;

  @UiThread
  public BaoBaoStyleTextDialog_ViewBinding(BaoBaoStyleTextDialog target) {
    // Looks up views in the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaoBaoStyleTextDialog_ViewBinding(final BaoBaoStyleTextDialog target, View source) {
    this.target = target;

    // The description string only appears in the exception thrown when the id is missing or has
    // the wrong type.
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_text_tv, "field 'contentTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_text_tv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancel_text_tv, "field 'cancelTv'", TextView.class);
    cancelClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so one tap
    // cannot dismiss the dialog and notify the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confim_text_tv, "field 'confimTv' and method 'onClick'");
    target.confimTv = Utils.castView(view, R.id.confim_text_tv, "field 'confimTv'", TextView.class);
    confimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.content_tip_text_tv, "field 'tipTv'", TextView.class);
    target.comtentSmallTv = Utils.findRequiredViewAsType(source, R.id.content_small_text_tv, "field 'comtentSmallTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaoBaoStyleTextDialog target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.cancelTv = null;
    target.confimTv = null;
    target.tipTv = null;
    target.comtentSmallTv = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbinding.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    confimClickView.setOnClickListener(null);
    confimClickView = null;
  }
}
