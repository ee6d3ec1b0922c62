/*
 * Binds LiveTabsFragment's indicator field and its start-live click handler to the inflated
 * layout. It implements Unbinder directly, so unlike the online fragment's binding there is no
 * parent binding to build or clear.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveTabsFragment_ViewBinding implements Unbinder {
    private LiveTabsFragment target;

    private View view2131298487;

    @UiThread
    public LiveTabsFragment_ViewBinding(final LiveTabsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails at bind time if the layout lacks the view or has one of
        // another type.
        target.tabPageIndicator = Utils.findRequiredViewAsType(source, R.id.tab_page_indicator, "field 'tabPageIndicator'", MagicIndicator.class);
        view = Utils.findRequiredView(source, R.id.tv_start_live, "method 'onClick'");
        view2131298487 = view;
        // Taps reach the fragment's onClick only through this debouncing wrapper, which ignores
        // rapid repeats.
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
        LiveTabsFragment target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabPageIndicator = null;

        // Detaching the listener lets the fragment be released even if the button's view outlives
        // the binding.
        view2131298487.setOnClickListener(null);
        view2131298487 = null;

    }
}
