/*
 * Connects the three buttons of the ClearRankDialog layout to its onClick method and releases them
 * again. The constructor looks up each view by id in the source view and attaches a debouncing
 * listener that forwards the clicked view to target.onClick, which then switches on its id. unbind
 * detaches the listeners and drops every reference, and calling it a second time throws
 * IllegalStateException.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class ClearRankDialog_ViewBinding implements Unbinder {
    private ClearRankDialog target;

    private View clearThisUserTicketView;
    private View clearAllUserTicketView;
    private View clickCancelView;

    @UiThread
    public ClearRankDialog_ViewBinding(final ClearRankDialog target, View source) {
        this.target = target;

        // findRequiredView fails when the id is missing from the source. The description names the
        // bound method for the error message.
        clearThisUserTicketView = Utils.findRequiredView(source, R.id.clear_this_user_ticket, "method 'onClick'");
        clearThisUserTicketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        clearAllUserTicketView = Utils.findRequiredView(source, R.id.clear_all_user_ticket, "method 'onClick'");
        clearAllUserTicketView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        clickCancelView = Utils.findRequiredView(source, R.id.click_cancel, "method 'onClick'");
        clickCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is cleared only here, so a null value marks the bindings as already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target = null;

        clearThisUserTicketView.setOnClickListener(null);
        clearThisUserTicketView = null;
        clearAllUserTicketView.setOnClickListener(null);
        clearAllUserTicketView = null;
        clickCancelView.setOnClickListener(null);
        clickCancelView = null;
    }
}
