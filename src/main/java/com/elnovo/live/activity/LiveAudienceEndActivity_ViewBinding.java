/*
 * Binds LiveAudienceEndActivity's six view fields from its layout and attaches the two button
 * listeners that call onViewClicked(View), where the view id decides what happens. Construction
 * looks up each id under the source view and fails at once if one is missing or has the wrong
 * type. unbind() undoes this in order: it clears the activity's fields, detaches the listeners,
 * then lets the base binding clear its own.
 */
package com.elnovo.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveAudienceEndActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveAudienceEndActivity target;

  /**
   * Kept so unbind() can detach the listeners after the activity's fields are nulled.
   */
  private View lookMainpageClickView;
  private View backHomePageClickView;

  @UiThread
  public LiveAudienceEndActivity_ViewBinding(LiveAudienceEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAudienceEndActivity_ViewBinding(final LiveAudienceEndActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, for views that need a field but no click
    // handler.
    target.iv_emcee_head = Utils.findRequiredViewAsType(source, R.id.live_end_circleimage, "field 'iv_emcee_head'", CircleImageView.class);
    target.hostName = Utils.findRequiredViewAsType(source, R.id.host_name, "field 'hostName'", TextView.class);
    target.lookNum = Utils.findRequiredViewAsType(source, R.id.look_num, "field 'lookNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_mainpage, "field 'lookMainpage' and method 'onViewClicked'");
    target.lookMainpage = Utils.castView(view, R.id.look_mainpage, "field 'lookMainpage'", ImageView.class);
    lookMainpageClickView = view;
    // The clicked view is passed on unchanged, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_home_page, "field 'backHomePage' and method 'onViewClicked'");
    target.backHomePage = Utils.castView(view, R.id.back_home_page, "field 'backHomePage'", ImageView.class);
    backHomePageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_live_end_bg = Utils.findRequiredViewAsType(source, R.id.iv_live_end_bg, "field 'iv_live_end_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveAudienceEndActivity target = this.target;
    // A null target means unbind() already ran; a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_emcee_head = null;
    target.hostName = null;
    target.lookNum = null;
    target.lookMainpage = null;
    target.backHomePage = null;
    target.iv_live_end_bg = null;

    // Removing the listeners drops the references they hold to the activity.
    lookMainpageClickView.setOnClickListener(null);
    lookMainpageClickView = null;
    backHomePageClickView.setOnClickListener(null);
    backHomePageClickView = null;

    super.unbind();
  }
}
