/*
 * Binds BogoVoiceLoginActivity's views from a root view and routes their clicks into the activity.
 * The constructor looks up each required view by id and assigns the ones the activity keeps as
 * fields. It attaches a ButterKnife DebouncingOnClickListener to each clickable view and keeps its
 * own reference so unbind can detach it later. unbind reverses this once: it clears the activity's
 * fields, removes all seven listeners and then delegates to the base binding.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class BogoVoiceLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, and a null value marks the binding as already released.
     */
    private BogoVoiceLoginActivity target;

    /**
     * The View fields from here down keep the exact views that got listeners, so unbind can detach
     * them without looking them up again.
     */
    private View clickWxView;
    private View clickQqView;
    private View clickViewA;
    private View termsOfServiceView;
    private View codeLoginTvView;
    private View clickViewB;
    private View forgetPedTvView;

    @UiThread
    public BogoVoiceLoginActivity_ViewBinding(BogoVoiceLoginActivity target) {
        // Uses the window's decor view as the lookup root, so every bound id must exist in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BogoVoiceLoginActivity_ViewBinding(final BogoVoiceLoginActivity target, View source) {
        super(target,source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an EditText, so a
        // layout mismatch fails here at bind time rather than as a later null.
        target.etPwdMobile = Utils.findRequiredViewAsType(source, R.id.et_pwd_mobile, "field 'etPwdMobile'", EditText.class);
        target.etPwdCode = Utils.findRequiredViewAsType(source, R.id.et_pwd_code, "field 'etPwdCode'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.click_wx, "field 'click_wx' and method 'clickWeChat'");
        target.click_wx = Utils.castView(view, R.id.click_wx, "field 'click_wx'", ImageView.class);
        clickWxView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a double tap calls clickWeChat once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickQqView) {
                target.clickWeChat();
            }
        });
        view = Utils.findRequiredView(source, R.id.click_qq, "field 'click_qq' and method 'clickQQ'");
        target.click_qq = Utils.castView(view, R.id.click_qq, "field 'click_qq'", ImageView.class);
        clickQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickQqView) {
                target.clickQQ();
            }
        });
        // The five views from here on are not stored on the activity and all share one onClick,
        // which receives the tapped view and must tell them apart by id.
        view = Utils.findRequiredView(source, R.id.click, "method 'onClick'");
        clickViewA = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.terms_of_service, "method 'onClick'");
        termsOfServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.code_login_tv, "method 'onClick'");
        codeLoginTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_b, "method 'onClick'");
        clickViewB = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_ped_tv, "method 'onClick'");
        forgetPedTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        BogoVoiceLoginActivity target = this.target;
        if (target == null) {
            // A second unbind fails here instead of touching views that were already released.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, while the rest of unbind works through the local copy.
        this.target = null;

        target.etPwdMobile = null;
        target.etPwdCode = null;
        target.click_wx = null;
        target.click_qq = null;

        // Removing each listener drops the reference that the anonymous handler, held by the view,
        // keeps to the activity.
        clickWxView.setOnClickListener(null);
        clickWxView = null;
        clickQqView.setOnClickListener(null);
        clickQqView = null;
        clickViewA.setOnClickListener(null);
        clickViewA = null;
        termsOfServiceView.setOnClickListener(null);
        termsOfServiceView = null;
        codeLoginTvView.setOnClickListener(null);
        codeLoginTvView = null;
        clickViewB.setOnClickListener(null);
        clickViewB = null;
        forgetPedTvView.setOnClickListener(null);
        forgetPedTvView = null;

        super.unbind();
    }
}
