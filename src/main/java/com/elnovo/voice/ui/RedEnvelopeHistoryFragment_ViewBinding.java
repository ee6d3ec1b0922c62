/*
 * Binds three views of RedEnvelopeHistoryFragment. The constructor fills the target's fields from
 * the given root view, and unbind nulls those fields and the target reference.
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

/**
 * Binds the views and clicks of RedEnvelopeHistoryFragment; unbind clears every reference it set.
 */
public class RedEnvelopeHistoryFragment_ViewBinding implements Unbinder {
  private RedEnvelopeHistoryFragment target;

  @UiThread
  public RedEnvelopeHistoryFragment_ViewBinding(final RedEnvelopeHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type. The quoted text
    // names the field in that error.
    target.sendEnvelopeRv = Utils.findRequiredViewAsType(source, R.id.send_red_envelope_history_rv, "field 'sendEnvelopeRv'", RecyclerView.class);
    target.sendAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.send_red_envelope_all_money_tv, "field 'sendAllMoneyTv'", TextView.class);
    target.sendAllNumTv = Utils.findRequiredViewAsType(source, R.id.send_red_envelope_all_num_tv, "field 'sendAllNumTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedEnvelopeHistoryFragment target = this.target;
    // A second unbind throws instead of clearing twice, because target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendEnvelopeRv = null;
    target.sendAllMoneyTv = null;
    target.sendAllNumTv = null;
  }
}
