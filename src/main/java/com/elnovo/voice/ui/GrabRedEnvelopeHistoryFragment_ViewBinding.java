/*
 * Holds the history fragment's list and two text views, found by id under the view passed in, and
 * releases them on unbind; unlike the activity bindings it has no base binding to delegate to.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class GrabRedEnvelopeHistoryFragment_ViewBinding implements Unbinder {
  private GrabRedEnvelopeHistoryFragment target;

  @UiThread
  public GrabRedEnvelopeHistoryFragment_ViewBinding(GrabRedEnvelopeHistoryFragment target,
      View source) {
    this.target = target;

    target.grabEnvelopeRv = Utils.findRequiredViewAsType(source, R.id.grab_red_envelope_history_rv, "field 'grabEnvelopeRv'", RecyclerView.class);
    target.grabAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.grab_red_envelope_all_money_tv, "field 'grabAllMoneyTv'", TextView.class);
    target.grabAllNumTv = Utils.findRequiredViewAsType(source, R.id.grab_red_envelope_all_num_tv, "field 'grabAllNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabRedEnvelopeHistoryFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grabEnvelopeRv = null;
    target.grabAllMoneyTv = null;
    target.grabAllNumTv = null;
  }
}
