/*
 * Connects the ticket rank fragment to its layout. It finds the bottom bar by id and sends
 * clear-button clicks to the fragment's onClick through a listener that drops rapid repeats.
 * unbind clears both and may run only once.
 */
package com.elnovo.voice.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class VoiceUserTicketRankListFragment_ViewBinding implements Unbinder {
  private VoiceUserTicketRankListFragment target;

  private View btClearThisTicket;

  @UiThread
  public VoiceUserTicketRankListFragment_ViewBinding(VoiceUserTicketRankListFragment target,
      View source) {
    this.target = target;

    View view;
    // These lookups are required, so a layout missing either id fails at bind time with an error
    // naming it.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_clear_this_ticket, "method 'onClick'");
    btClearThisTicket = view;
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
    VoiceUserTicketRankListFragment target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;

    btClearThisTicket.setOnClickListener(null);
    btClearThisTicket = null;
  }
}
