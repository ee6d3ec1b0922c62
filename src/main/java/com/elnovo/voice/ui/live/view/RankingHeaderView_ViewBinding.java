/*
 * Connects a RankingHeaderView to the views it shows by finding each id under a source view and
 * storing the result in the matching field, then sets those fields back to null on unbind. The
 * one-argument constructor searches the header itself. The header's icons, names, sex markers,
 * coin counts, level texts and medals are bound for three slots, along with three plain click
 * areas. An instance can be unbound once only.
 */
package com.elnovo.voice.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class RankingHeaderView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set back to null by unbind, so null means this binding has already
   * been released.
   */
  private RankingHeaderView target;

  @UiThread
  public RankingHeaderView_ViewBinding(RankingHeaderView target) {
    // Using the header as its own source means the ids are looked up among the header's
    // descendants.
    this(target, target);
  }

  @UiThread
  public RankingHeaderView_ViewBinding(RankingHeaderView target, View source) {
    this.target = target;

    // Each required lookup stops with an exception naming the field if the id is absent under
    // source or the view has another type, so the layout must hold every id listed here.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.rk_icon_1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.rk_icon_2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.rk_icon_3, "field 'icon3'", ImageView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.rk_name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.rk_name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.rk_name3, "field 'name3'", TextView.class);
    // The sex markers and the three click areas are bound as plain View, with no type check.
    target.sex1 = Utils.findRequiredView(source, R.id.view_sex_1, "field 'sex1'");
    target.sex2 = Utils.findRequiredView(source, R.id.view_sex_2, "field 'sex2'");
    target.sex3 = Utils.findRequiredView(source, R.id.view_sex_3, "field 'sex3'");
    target.coin1 = Utils.findRequiredViewAsType(source, R.id.gift_count_1, "field 'coin1'", TextView.class);
    target.coin2 = Utils.findRequiredViewAsType(source, R.id.gift_count_2, "field 'coin2'", TextView.class);
    target.coin3 = Utils.findRequiredViewAsType(source, R.id.gift_count_3, "field 'coin3'", TextView.class);
    target.rk_level1 = Utils.findRequiredViewAsType(source, R.id.rk_level1, "field 'rk_level1'", TextView.class);
    target.rk_level2 = Utils.findRequiredViewAsType(source, R.id.rk_level2, "field 'rk_level2'", TextView.class);
    target.rk_level3 = Utils.findRequiredViewAsType(source, R.id.rk_level3, "field 'rk_level3'", TextView.class);
    target.iv_medal_1 = Utils.findRequiredViewAsType(source, R.id.iv_medal_1, "field 'iv_medal_1'", ImageView.class);
    target.iv_medal_2 = Utils.findRequiredViewAsType(source, R.id.iv_medal_2, "field 'iv_medal_2'", ImageView.class);
    target.iv_medal_3 = Utils.findRequiredViewAsType(source, R.id.iv_medal_3, "field 'iv_medal_3'", ImageView.class);
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingHeaderView target = this.target;
    // A second unbind call fails here, because the line below has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the inflated views be freed even while the header object
    // is still reachable.
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.sex1 = null;
    target.sex2 = null;
    target.sex3 = null;
    target.coin1 = null;
    target.coin2 = null;
    target.coin3 = null;
    target.rk_level1 = null;
    target.rk_level2 = null;
    target.rk_level3 = null;
    target.iv_medal_1 = null;
    target.iv_medal_2 = null;
    target.iv_medal_3 = null;
    target.left = null;
    target.center = null;
    target.right = null;
  }
}
