/*
 * ButterKnife view binding for GrabRedEnvelopeDialog. The constructor looks up each @BindView id
 * under a root view, casts it into the dialog's field, and wires the three @OnClick ids to
 * target.onClick through debounced listeners. The clicked views are kept in fields so that unbind
 * can drop their listeners and null every bound field. unbind may run only once.
 */
package com.elnovo.voice.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * <dl>
 * <dd>Description:接受红包对话框绑定事件</dd>
 * </dl>
 */
public class GrabRedEnvelopeDialog_ViewBinding implements Unbinder {
    private GrabRedEnvelopeDialog target;
    /**
     * These fields hold the clickable views so unbind can clear their listeners.
     */
    private View view7f090211;
    private View view7f090210;
    private View view7f09021a;

    @UiThread
    public GrabRedEnvelopeDialog_ViewBinding(GrabRedEnvelopeDialog target) {
        // Dialog case: binds against the window's decor view, so the content view must already be
        // set; init calls setContentView before bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GrabRedEnvelopeDialog_ViewBinding(final GrabRedEnvelopeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent. This view is
        // both a field and a click source, so it is looked up once and cast afterwards.
        view = Utils.findRequiredView(source, R.id.envelope_close_rl, "field 'envelopeCloseRl' and method 'onClick'");
        target.envelopeCloseRl = Utils.castView(view, R.id.envelope_close_rl, "field 'envelopeCloseRl'", RelativeLayout.class);
        view7f090211 = view;
        // DebouncingOnClickListener ignores taps that arrive before its posted reset runs, so a
        // quick double tap on the closed envelope reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Views without click handlers are bound directly through the type-checked lookup.
        target.envelopeOpenRl = Utils.findRequiredViewAsType(source, R.id.envelope_open_rl, "field 'envelopeOpenRl'", RelativeLayout.class);
        target.closeHeadCiv = Utils.findRequiredViewAsType(source, R.id.envelope_close_user_head_civ, "field 'closeHeadCiv'", CircleImageView.class);
        target.closeNickNameTv = Utils.findRequiredViewAsType(source, R.id.envelope_close_user_nickname_tv, "field 'closeNickNameTv'", TextView.class);
        target.openHeadCiv = Utils.findRequiredViewAsType(source, R.id.envelope_open_user_head_civ, "field 'openHeadCiv'", CircleImageView.class);
        target.openNickNameTv = Utils.findRequiredViewAsType(source, R.id.envelope_open_user_nickname_tv, "field 'openNickNameTv'", TextView.class);
        target.openMoneyTv = Utils.findRequiredViewAsType(source, R.id.envelope_open_money_ll, "field 'openMoneyTv'", TextView.class);
        target.openEnvelopeTrimTv = Utils.findRequiredViewAsType(source, R.id.envelope_open_trim_tv, "field 'openEnvelopeTrimTv'", TextView.class);
        target.openEnvelopeTrimOtherTv = Utils.findRequiredViewAsType(source, R.id.envelope_open_trim_other_tv, "field 'openEnvelopeTrimOtherTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.envelope_close_iv, "method 'onClick'");
        view7f090210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.envelope_open_money_detail_tv, "method 'onClick'");
        view7f09021a = view;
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
        GrabRedEnvelopeDialog target = this.target;
        // A second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the views.
        target.envelopeCloseRl = null;
        target.envelopeOpenRl = null;
        target.closeHeadCiv = null;
        target.closeNickNameTv = null;
        target.openHeadCiv = null;
        target.openNickNameTv = null;
        target.openMoneyTv = null;
        target.openEnvelopeTrimTv = null;
        target.openEnvelopeTrimOtherTv = null;

        // Removing the listeners breaks the link from each view back to target.
        view7f090211.setOnClickListener(null);
        view7f090211 = null;
        view7f090210.setOnClickListener(null);
        view7f090210 = null;
        view7f09021a.setOnClickListener(null);
        view7f09021a = null;
    }
}
