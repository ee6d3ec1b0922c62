/*
 * Butter Knife view binding for LiveCreatPkActivity. The constructor finds the two avatar views
 * and four text views by id and stores them in the activity's fields. It also routes clicks on the
 * two avatars, the type row, the time row and the submit button to target.onClick. Each clickable
 * view is also kept in a field here so unbind can detach its listener. unbind clears the target,
 * the bound fields and the listeners, then calls the superclass.
 */
package com.elnovo.voice.pk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveCreatPkActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; a null here means the bindings are already cleared.
     */
    private LiveCreatPkActivity target;

    private View view2131296694;
    private View view2131298242;
    private View view2131297414;
    private View view2131297416;
    private View view2131296697;

    @UiThread
    public LiveCreatPkActivity_ViewBinding(LiveCreatPkActivity target) {
        // The activity form binds against the window's decor view, so ids are looked up across the
        // whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LiveCreatPkActivity_ViewBinding(final LiveCreatPkActivity target, View source) {
        // The superclass binding runs before this class fills its own fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id, and the message names the field and
        // method. A renamed view id therefore fails when the view is bound rather than on first
        // use.
        view = Utils.findRequiredView(source, R.id.creat_pk_left_user_civ, "field 'leftUserCiv' and method 'onClick'");
        target.leftUserCiv = Utils.castView(view, R.id.creat_pk_left_user_civ, "field 'leftUserCiv'", CircleImageView.class);
        view2131296694 = view;
        // DebouncingOnClickListener drops extra clicks that arrive straight after one is handled,
        // before Butter Knife turns clicks back on. A quick double tap therefore reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.creat_pk_right_user_civ, "field 'rightUserCiv' and method 'onClick'");
        target.rightUserCiv = Utils.castView(view, R.id.creat_pk_right_user_civ, "field 'rightUserCiv'", CircleImageView.class);
        view2131296697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The text views only need references and get no click handling.
        target.leftUserNameTv = Utils.findRequiredViewAsType(source, R.id.creat_pk_left_user_nickname_tv, "field 'leftUserNameTv'", TextView.class);
        target.rightUserNameTv = Utils.findRequiredViewAsType(source, R.id.creat_pk_right_user_nickname_tv, "field 'rightUserNameTv'", TextView.class);
        target.pkInfoTypeTv = Utils.findRequiredViewAsType(source, R.id.live_pk_info_type_tv, "field 'pkInfoTypeTv'", TextView.class);
        target.pkInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.live_pk_info_time_tv, "field 'pkInfoTimeTv'", TextView.class);
        // The type and time rows have no field in the activity; they are stored only here so
        // unbind can reach them.
        view = Utils.findRequiredView(source, R.id.live_pk_info_type_rl, "method 'onClick'");
        view2131297416 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_pk_info_time_rl, "method 'onClick'");
        view2131297414 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_live_pk_info_tv, "method 'onClick'");
        view2131298242 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiveCreatPkActivity target = this.target;
        // A second call to unbind is rejected here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftUserCiv = null;
        target.rightUserCiv = null;
        target.leftUserNameTv = null;
        target.rightUserNameTv = null;
        target.pkInfoTypeTv = null;
        target.pkInfoTimeTv = null;

        // Removing each listener drops the reference its anonymous class holds to the activity.
        view2131296694.setOnClickListener(null);
        view2131296694 = null;
        view2131296697.setOnClickListener(null);
        view2131296697 = null;
        view2131297416.setOnClickListener(null);
        view2131297416 = null;
        view2131297414.setOnClickListener(null);
        view2131297414 = null;
        view2131298242.setOnClickListener(null);
        view2131298242 = null;

        super.unbind();
    }
}
