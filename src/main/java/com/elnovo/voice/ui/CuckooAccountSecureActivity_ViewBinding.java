/*
 * Binds CuckooAccountSecureActivity's status labels and clickable rows from a root view and sends
 * every click to its single onClick method. The two status TextViews and the two LinearLayout rows
 * are assigned to the activity's fields, while the cancellation row only receives a listener.
 * unbind clears those four fields, removes the three listeners and then hands off to the base
 * binding; a second call throws.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class CuckooAccountSecureActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CuckooAccountSecureActivity target;

    private View llMobileView;
    private View llUserInfoView;
    private View llUnregeistView;

    @UiThread
    public CuckooAccountSecureActivity_ViewBinding(CuckooAccountSecureActivity target) {
        // The decor view is the lookup root, so all bound ids must be present in the activity's
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CuckooAccountSecureActivity_ViewBinding(final CuckooAccountSecureActivity target, View source) {
        super(target,source);
        this.target = target;

        target.tv_mobile_status = Utils.findRequiredViewAsType(source, R.id.tv_mobile_status, "field 'tv_mobile_status'", TextView.class);
        target.tv_user_info_status = Utils.findRequiredViewAsType(source, R.id.tv_user_info_status, "field 'tv_user_info_status'", TextView.class);
        View view;
        // The row is both a field and a click source; the message names both so a missing id
        // reports which binding failed.
        view = Utils.findRequiredView(source, R.id.ll_mobile, "field 'll_mobile' and method 'onClick'");
        target.ll_mobile = Utils.castView(view, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
        llMobileView = view;
        // The tapped view itself is forwarded because onClick chooses its branch from
        // view.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View llMobileView) {
                target.onClick(llMobileView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user_info, "field 'll_user_info' and method 'onClick'");
        target.ll_user_info = Utils.castView(view, R.id.ll_user_info, "field 'll_user_info'", LinearLayout.class);
        llUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View llMobileView) {
                target.onClick(llMobileView);
            }
        });
        // ll_unregeist is never assigned to the activity; only llUnregeistView holds it, so unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_unregeist, "method 'onClick'");
        llUnregeistView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CuckooAccountSecureActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.tv_mobile_status = null;
        target.tv_user_info_status = null;
        target.ll_mobile = null;
        target.ll_user_info = null;

        llMobileView.setOnClickListener(null);
        llMobileView = null;
        llUserInfoView.setOnClickListener(null);
        llUserInfoView = null;
        llUnregeistView.setOnClickListener(null);
        llUnregeistView = null;

        super.unbind();
    }
}
