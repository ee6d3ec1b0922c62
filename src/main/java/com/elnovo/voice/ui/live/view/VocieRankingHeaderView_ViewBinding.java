/*
 * Connects a VocieRankingHeaderView to its views. For each of the three slots it binds the icon,
 * name, sex marker, gift count, gift icon, level text, medal, and the level and gift rows, plus
 * three plain click areas. Views are looked up by id under a source view and stored in the
 * header's fields, and unbind clears them all. The one-argument constructor searches the header
 * itself. The header calls ButterKnife.bind with its inflated child as the source, so the lookups
 * cover only that child's views. A binding can be released once only.
 */
package com.elnovo.voice.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class VocieRankingHeaderView_ViewBinding implements Unbinder {
  /**
   * This reference is non-null only while bound, and unbind uses that to refuse a second call.
   */
  private VocieRankingHeaderView target;

  @UiThread
  public VocieRankingHeaderView_ViewBinding(VocieRankingHeaderView target) {
    // The header serves as both target and source, so lookups run over its own children.
    this(target, target);
  }

  @UiThread
  public VocieRankingHeaderView_ViewBinding(VocieRankingHeaderView target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw an exception naming the field.
    // Every id below must therefore exist in the inflated layout.
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.rk_icon_1, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.rk_icon_2, "field 'icon2'", ImageView.class);
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.rk_icon_3, "field 'icon3'", ImageView.class);
    // The level rows are typed LinearLayout, which lets setData hide them all together in a room.
    target.ll_level_1 = Utils.findRequiredViewAsType(source, R.id.ll_level_1, "field 'll_level_1'", LinearLayout.class);
    target.ll_level_2 = Utils.findRequiredViewAsType(source, R.id.ll_level_2, "field 'll_level_2'", LinearLayout.class);
    target.ll_level_3 = Utils.findRequiredViewAsType(source, R.id.ll_level_3, "field 'll_level_3'", LinearLayout.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.rk_name1, "field 'name1'", TextView.class);
    target.name2 = Utils.findRequiredViewAsType(source, R.id.rk_name2, "field 'name2'", TextView.class);
    target.name3 = Utils.findRequiredViewAsType(source, R.id.rk_name3, "field 'name3'", TextView.class);
    // The sex markers are bound as plain View with no cast, since the header only sets their
    // background and visibility.
    target.sex1 = Utils.findRequiredView(source, R.id.view_sex_1, "field 'sex1'");
    target.sex2 = Utils.findRequiredView(source, R.id.view_sex_2, "field 'sex2'");
    target.sex3 = Utils.findRequiredView(source, R.id.view_sex_3, "field 'sex3'");
    target.coin1 = Utils.findRequiredViewAsType(source, R.id.gift_count_1, "field 'coin1'", TextView.class);
    target.coin2 = Utils.findRequiredViewAsType(source, R.id.gift_count_2, "field 'coin2'", TextView.class);
    target.coin3 = Utils.findRequiredViewAsType(source, R.id.gift_count_3, "field 'coin3'", TextView.class);
    target.gifticon1 = Utils.findRequiredViewAsType(source, R.id.gift_icon_1, "field 'gifticon1'", ImageView.class);
    target.gifticon2 = Utils.findRequiredViewAsType(source, R.id.gift_icon_2, "field 'gifticon2'", ImageView.class);
    target.gifticon3 = Utils.findRequiredViewAsType(source, R.id.gift_icon_3, "field 'gifticon3'", ImageView.class);
    target.rk_level1 = Utils.findRequiredViewAsType(source, R.id.rk_level1, "field 'rk_level1'", TextView.class);
    target.rk_level2 = Utils.findRequiredViewAsType(source, R.id.rk_level2, "field 'rk_level2'", TextView.class);
    target.rk_level3 = Utils.findRequiredViewAsType(source, R.id.rk_level3, "field 'rk_level3'", TextView.class);
    target.iv_medal_1 = Utils.findRequiredViewAsType(source, R.id.iv_medal_1, "field 'iv_medal_1'", ImageView.class);
    target.iv_medal_2 = Utils.findRequiredViewAsType(source, R.id.iv_medal_2, "field 'iv_medal_2'", ImageView.class);
    target.iv_medal_3 = Utils.findRequiredViewAsType(source, R.id.iv_medal_3, "field 'iv_medal_3'", ImageView.class);
    // The gift rows get their visibility from the show methods and are hidden afterwards when the
    // header is in a room.
    target.ll_gift_1 = Utils.findRequiredViewAsType(source, R.id.ll_gift_1, "field 'll_gift_1'", LinearLayout.class);
    target.ll_gift_2 = Utils.findRequiredViewAsType(source, R.id.ll_gift_2, "field 'll_gift_2'", LinearLayout.class);
    target.ll_gift_3 = Utils.findRequiredViewAsType(source, R.id.ll_gift_3, "field 'll_gift_3'", LinearLayout.class);
    // These three click areas receive each slot's tap listener.
    target.left = Utils.findRequiredView(source, R.id.left, "field 'left'");
    target.center = Utils.findRequiredView(source, R.id.center, "field 'center'");
    target.right = Utils.findRequiredView(source, R.id.right, "field 'right'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VocieRankingHeaderView target = this.target;
    // Copying target into a local and clearing it first makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null lets the inflated views be freed while the header object lives
    // on. A field added to the binding above needs a matching line here.
    target.icon1 = null;
    target.icon2 = null;
    target.icon3 = null;
    target.ll_level_1 = null;
    target.ll_level_2 = null;
    target.ll_level_3 = null;
    target.name1 = null;
    target.name2 = null;
    target.name3 = null;
    target.sex1 = null;
    target.sex2 = null;
    target.sex3 = null;
    target.coin1 = null;
    target.coin2 = null;
    target.coin3 = null;
    target.gifticon1 = null;
    target.gifticon2 = null;
    target.gifticon3 = null;
    target.rk_level1 = null;
    target.rk_level2 = null;
    target.rk_level3 = null;
    target.iv_medal_1 = null;
    target.iv_medal_2 = null;
    target.iv_medal_3 = null;
    target.ll_gift_1 = null;
    target.ll_gift_2 = null;
    target.ll_gift_3 = null;
    target.left = null;
    target.center = null;
    target.right = null;
  }
}
