/*
 * Connects a UserInfoDialog to its inflated layout. The constructor stores twelve required views
 * in the dialog's fields and attaches debouncing click listeners to six views, and every listener
 * forwards the clicked view to the dialog's single onC, which switches on its id. Four of the
 * clickable views are also fields, while the message and home-page views are kept only here.
 * unbind may run once: it nulls all twelve fields, then detaches and drops the six listeners.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class UserInfoDialog_ViewBinding implements Unbinder {
  private UserInfoDialog target;

  /**
   * Each view7f field holds one clickable view so unbind can detach its listener. This one holds
   * the avatar, and the others hold follow, gift, delete-friend, message and home page in binding
   * order.
   */
  private View view7f080201;

  private View view7f08020a;

  private View view7f080207;

  private View view7f080205;

  private View view7f080208;

  private View view7f080206;

  @UiThread
  public UserInfoDialog_ViewBinding(final UserInfoDialog target, View source) {
    this.target = target;

    View view;
    // The avatar is both a field and a click source, so it is found once and then cast. A missing
    // or wrongly typed view throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.info_icon, "field 'icon' and method 'onC'");
    target.icon = Utils.castView(view, R.id.info_icon, "field 'icon'", ImageView.class);
    view7f080201 = view;
    // The debouncing listener filters repeated rapid clicks before onC receives the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'name'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.info_level, "field 'level'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.info_top, "field 'top'", TextView.class);
    target.fans = Utils.findRequiredViewAsType(source, R.id.info_fans, "field 'fans'", TextView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.info_center, "field 'center'", TextView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.info_bottom, "field 'bottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.info_follow, "field 'follow' and method 'onC'");
    target.follow = Utils.castView(view, R.id.info_follow, "field 'follow'", TextView.class);
    view7f08020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_gift, "field 'gift' and method 'onC'");
    target.gift = Utils.castView(view, R.id.info_gift, "field 'gift'", TextView.class);
    view7f080207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
    // The sex view is kept as a plain View because the dialog only sets its background.
    target.sex = Utils.findRequiredView(source, R.id.sex, "field 'sex'");
    view = Utils.findRequiredView(source, R.id.delete_best_friend, "field 'deleteBestFriend' and method 'onC'");
    target.deleteBestFriend = Utils.castView(view, R.id.delete_best_friend, "field 'deleteBestFriend'", TextView.class);
    view7f080205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
    target.nobleIv = Utils.findRequiredViewAsType(source, R.id.noble_img_iv, "field 'nobleIv'", ImageView.class);
    // The message and home-page views have no dialog field. They are bound only so their clicks
    // reach onC.
    view = Utils.findRequiredView(source, R.id.info_msg, "method 'onC'");
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.info_home_page, "method 'onC'");
    view7f080206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onC(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoDialog target = this.target;
    // Throws if already unbound, so a second unbind fails loudly instead of hitting the nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.level = null;
    target.top = null;
    target.fans = null;
    target.center = null;
    target.bottom = null;
    target.follow = null;
    target.gift = null;
    target.sex = null;
    target.deleteBestFriend = null;
    target.nobleIv = null;

    // Listeners are removed after the fields are cleared so the views no longer point back to the
    // dialog through the click handlers.
    view7f080201.setOnClickListener(null);
    view7f080201 = null;
    view7f08020a.setOnClickListener(null);
    view7f08020a = null;
    view7f080207.setOnClickListener(null);
    view7f080207 = null;
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080206.setOnClickListener(null);
    view7f080206 = null;
  }
}
