/*
 * Binds the PK info dialog's views into its fields and wires two clickable views to the dialog's
 * onClick. The constructor looks up each view by id in the given root and casts it to the field's
 * type. unbind then nulls those fields and detaches both click listeners. A binding serves one
 * target and can be unbound only once, because a second unbind throws.
 */
package com.elnovo.voice.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.pk.view.AnimDownloadProgressButton;

import de.hdodenhof.circleimageview.CircleImageView;

public class PkInfoSmallDialog_ViewBinding implements Unbinder {
    private PkInfoSmallDialog target;
    /**
     * Holds the dismiss view only so unbind can detach its listener, since the dialog has no field
     * for that view.
     */
    private View view7f080375;
    /**
     * Holds the progress button for the same reason, even though the button is also stored in
     * target.pkProgress.
     */
    private View view7f080516;

    @UiThread
    public PkInfoSmallDialog_ViewBinding(final PkInfoSmallDialog target, View source) {
        this.target = target;
        // Throws if the layout lacks this id, and the message names both the field and the method
        // that expected the view.
        View view = Utils.findRequiredView(source, R.id.pk_dialog_progress_btn, "field 'pkProgress' and method 'onClick'");
        target.pkProgress = Utils.castView(view, R.id.pk_dialog_progress_btn, "field 'pkProgress'", AnimDownloadProgressButton.class);
        this.view7f080516 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.creat_pk_left_user_nickname_tv, "field 'leftNameTv'", TextView.class);
        target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.creat_pk_right_user_nickname_tv, "field 'rightNameTv'", TextView.class);
        target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_left_num_tv, "field 'leftNumTv'", TextView.class);
        target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_right_num_tv, "field 'rightNumTv'", TextView.class);
        target.leftUserCiv = Utils.findRequiredViewAsType(source, R.id.creat_pk_left_user_civ, "field 'leftUserCiv'", CircleImageView.class);
        target.rightUserCiv = Utils.findRequiredViewAsType(source, R.id.creat_pk_right_user_civ, "field 'rightUserCiv'", CircleImageView.class);
        // Both state views are bound as ImageView, so the dialog must use them as images whatever
        // their field names suggest.
        target.pkLeftStateTv = Utils.findRequiredViewAsType(source, R.id.creat_pk_left_state_iv, "field 'pkLeftStateTv'", ImageView.class);
        target.pkRightStateTv = Utils.findRequiredViewAsType(source, R.id.creat_pk_right_state_iv, "field 'pkRightStateTv'", ImageView.class);
        target.pkTypeTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_pk_type_tv, "field 'pkTypeTv'", TextView.class);
        target.pkTimeTv = Utils.findRequiredViewAsType(source, R.id.pk_time_tv, "field 'pkTimeTv'", TextView.class);
        // This view is needed only for its click, so no dialog field receives it.
        View view2 = Utils.findRequiredView(source, R.id.live_pk_dialog_dismiss_tv, "method 'onClick'");
        this.view7f080375 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PkInfoSmallDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what sends any later unbind into the exception
        // above.
        this.target = null;
        target.pkProgress = null;
        target.leftNameTv = null;
        target.rightNameTv = null;
        target.leftNumTv = null;
        target.rightNumTv = null;
        target.leftUserCiv = null;
        target.rightUserCiv = null;
        target.pkLeftStateTv = null;
        target.pkRightStateTv = null;
        target.pkTypeTv = null;
        target.pkTimeTv = null;
        // Each anonymous listener holds the dialog, so removing them stops the views from keeping
        // the dialog reachable.
        this.view7f080516.setOnClickListener(null);
        this.view7f080516 = null;
        this.view7f080375.setOnClickListener(null);
        this.view7f080375 = null;
    }
}
