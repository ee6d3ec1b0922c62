/*
 * Binds views from a UserPageFragment layout into its fields and sends clicks on the wallet and
 * beauty-setting rows to its onClick. The constructor looks up each required view under the given
 * root and fails if any is absent. unbind later clears those fields and listeners, and it may be
 * called only once per binding.
 */
package com.elnovo.voice.fragment;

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

public class UserPageFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks this binding as cleared.
     */
    private UserPageFragment target;

    /**
     * Kept so unbind can detach the click listener.
     */
    private View llWallet;
    private View llBeautySetting;

    @UiThread
    public UserPageFragment_ViewBinding(final UserPageFragment target, View source) {
        this.target = target;

        // Throws if the id is not found or the view is not of the given class; the string names
        // the field in that error.
        target.ll_recharge_vip=Utils.findRequiredViewAsType(source,R.id.ll_recharge_vip,"field 'll_recharge_vip'", LinearLayout.class);
        target.tv_user_page_id=Utils.findRequiredViewAsType(source,R.id.tv_user_page_id,"field 'tv_user_page_id'", TextView.class);
        target.iv_switch_disturb=Utils.findRequiredViewAsType(source,R.id.iv_switch_disturb,"field 'iv_switch_disturb'", ImageView.class);
        target.ll_emcee_menu=Utils.findRequiredViewAsType(source,R.id.ll_emcee_menu,"field 'll_emcee_menu'", LinearLayout.class);


        View view;
        view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onClick'");
        llWallet = view;
        // The debouncing listener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_beauty_setting, "method 'onClick'");
        llBeautySetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserPageFragment target = this.target;
        // A second call throws here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_recharge_vip=null;
        target.tv_user_page_id=null;
        target.iv_switch_disturb=null;
        target.ll_emcee_menu=null;

        // Removing the listeners drops their captured reference to the fragment.
        llWallet.setOnClickListener(null);
        llWallet = null;
        llBeautySetting.setOnClickListener(null);
        llBeautySetting = null;
    }
}
