/*
 * Wires NumberGameDialog's views and clicks. It sets getNumberTv, gameBallLl and gameViewLl, and
 * routes clicks on the number text and the close image to the dialog's onClick. Those listeners
 * ignore clicks in quick succession, on top of the dialog's own touch throttle. unbind clears the
 * fields and listeners and may succeed only once.
 */
package com.elnovo.voice.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.widget.number.BallViewLayout;

public class NumberGameDialog_ViewBinding implements Unbinder {
  private NumberGameDialog target;

  private View getNumberTvView;

  private View closeIvView;

  @UiThread
  public NumberGameDialog_ViewBinding(NumberGameDialog target) {
    // The single-argument form looks up views under the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NumberGameDialog_ViewBinding(final NumberGameDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.number_game_getnum_tv, "field 'getNumberTv' and method 'onClick'");
    // One lookup both sets the field and takes the click listener, because this view is a field
    // and an onClick source at once.
    target.getNumberTv = Utils.castView(view, R.id.number_game_getnum_tv, "field 'getNumberTv'", TextView.class);
    getNumberTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach the dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gameBallLl = Utils.findRequiredViewAsType(source, R.id.number_game_ball_ll, "field 'gameBallLl'", LinearLayout.class);
    target.gameViewLl = Utils.findRequiredViewAsType(source, R.id.number_game_rl, "field 'gameViewLl'", BallViewLayout.class);
    // The close image has no field. It is kept only in closeIvView, so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.number_game_close_iv, "method 'onClick'");
    closeIvView = view;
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
    NumberGameDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.getNumberTv = null;
    target.gameBallLl = null;
    target.gameViewLl = null;

    // Removing the listeners drops the anonymous classes that hold target, so stale clicks after
    // unbind cannot reach the dialog.
    getNumberTvView.setOnClickListener(null);
    getNumberTvView = null;
    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
