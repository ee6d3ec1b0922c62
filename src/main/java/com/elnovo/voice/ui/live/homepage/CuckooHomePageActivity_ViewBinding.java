/*
 * Finds the home page's views in a root view, stores them in the activity's fields, and sends taps
 * on the shop icon and the join-room row to the activity's onClick. The click views are also kept
 * here, so unbind can remove their listeners after clearing the fields. unbind may run only once,
 * and it calls the base unbind last.
 */
package com.elnovo.voice.ui.live.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds the views and clicks of CuckooHomePageActivity; unbind clears every reference it set.
 */
public class CuckooHomePageActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind finds the null and throws.
   */
  private CuckooHomePageActivity target;

  /**
   * Kept only so unbind can detach their listeners.
   */
  private View homePageShopIconView;
  private View homePageJoinRoomRlView;

  @UiThread
  public CuckooHomePageActivity_ViewBinding(CuckooHomePageActivity target) {
    // With no root given, views are looked up in the whole window, so the activity's content must
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooHomePageActivity_ViewBinding(final CuckooHomePageActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and names the field
    // in the message.
    target.nestedSc = Utils.findRequiredViewAsType(source, R.id.home_page_nested_sc, "field 'nestedSc'", NestedScrollView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.home_page_app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.topBarRl = Utils.findRequiredViewAsType(source, R.id.home_page_title_bar_rl, "field 'topBarRl'", Toolbar.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.home_page_title_name, "field 'titleName'", TextView.class);
    target.joinRoomRl = Utils.findRequiredViewAsType(source, R.id.home_page_join_room_rl, "field 'joinRoomRl'", RelativeLayout.class);
    target.nobleIv = Utils.findRequiredViewAsType(source, R.id.noble_img_iv, "field 'nobleIv'", ImageView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.home_page_sex_iv, "field 'sexIv'", ImageView.class);
    target.shopIconIv = Utils.findRequiredViewAsType(source, R.id.home_page_shop_icon, "field 'shopIconIv'", ImageView.class);
    // The shop icon is looked up a second time as a plain view for its click handler; both lookups
    // return the same view.
    view = Utils.findRequiredView(source, R.id.home_page_shop_icon, "method 'onClick'");
    homePageShopIconView = view;
    // The debouncing listener drops a tap that follows another too quickly, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_join_room_rl, "method 'onClick'");
    homePageJoinRoomRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CuckooHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedSc = null;
    target.appBarLayout = null;
    target.topBarRl = null;
    target.titleName = null;
    target.joinRoomRl = null;
    target.nobleIv = null;
    target.sexIv = null;
    target.shopIconIv = null;

    // Removing the listeners stops the views from holding the activity, which each listener
    // captures.
    homePageShopIconView.setOnClickListener(null);
    homePageShopIconView = null;
    homePageJoinRoomRlView.setOnClickListener(null);
    homePageJoinRoomRlView = null;

    super.unbind();
  }
}
