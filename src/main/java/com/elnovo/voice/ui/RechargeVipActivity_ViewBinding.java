/*
 * Binds the recharge-VIP screen's avatar, name, user-info row, tab row, VIP list, VIP state text
 * and pay-way list into fields of the activity, looking each one up by id inside a source view.
 * unbind clears those fields and then hands over to the base binding.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class RechargeVipActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RechargeVipActivity target;

  @UiThread
  public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
    // The window's decor view is the root of the activity's whole view tree, so every bound id can
    // be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeVipActivity_ViewBinding(RechargeVipActivity target, View source) {
    // The base binding runs first on the same source, before this class sets its own fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted field name appears in that error.
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.rechangeVipName = Utils.findRequiredViewAsType(source, R.id.rechange_vip_name, "field 'rechangeVipName'", TextView.class);
    target.userInfoRl = Utils.findRequiredViewAsType(source, R.id.user_info_rl, "field 'userInfoRl'", RelativeLayout.class);
    target.topTabLl = Utils.findRequiredViewAsType(source, R.id.top_tab_ll, "field 'topTabLl'", LinearLayout.class);
    // The field vipListRv is bound from the id rechange_Vip_rv, so the id and the field name
    // differ.
    target.vipListRv = Utils.findRequiredViewAsType(source, R.id.rechange_Vip_rv, "field 'vipListRv'", RecyclerView.class);
    target.vipState = Utils.findRequiredViewAsType(source, R.id.vip_state, "field 'vipState'", TextView.class);
    target.payWayRv = Utils.findRequiredViewAsType(source, R.id.pay_way_rv, "field 'payWayRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RechargeVipActivity target = this.target;
    // A second unbind throws. The target is kept in a local first so its fields can still be
    // cleared after this.target is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.rechangeVipName = null;
    target.userInfoRl = null;
    target.topTabLl = null;
    target.vipListRv = null;
    target.vipState = null;
    target.payWayRv = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
