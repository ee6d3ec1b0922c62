/*
 * Attaches GiftWeekRankActivity's banner, pager and two tab fields, and sends clicks on the two
 * tabs, the back button and the my-rank label to its onClick. Each clicked view is kept in a
 * field, so unbind can remove its listener after the target's view fields are nulled. unbind may
 * run only once.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.elnovo.voice.widget.NoScrollViewPager;

public class GiftWeekRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GiftWeekRankActivity target;

  /**
   * The four click-view fields exist only so that unbind can detach the listeners set in the
   * constructor.
   */
  private View charmTabClickView;

  private View contributionTabClickView;

  private View backClickView;

  private View myRankClickView;

  @UiThread
  public GiftWeekRankActivity_ViewBinding(GiftWeekRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftWeekRankActivity_ViewBinding(GiftWeekRankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.gift_week_xbanner, "field 'xBanner'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.gift_week_viewpager_vp, "field 'viewPager'", NoScrollViewPager.class);
    // One lookup serves both the field and the click listener. The description names both uses, so
    // a missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.gift_week_charm_tab_tv, "field 'charmTabTv' and method 'onClick'");
    target.charmTabTv = Utils.castView(view, R.id.gift_week_charm_tab_tv, "field 'charmTabTv'", TextView.class);
    charmTabClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps and passes the tapped view on, and onClick
    // picks its branch from that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_week_contribution_tab_tv, "field 'contributionTabTv' and method 'onClick'");
    target.contributionTabTv = Utils.castView(view, R.id.gift_week_contribution_tab_tv, "field 'contributionTabTv'", TextView.class);
    contributionTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button and the my-rank label are bound only for clicks, so they get no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.gift_week_back_iv, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_week_my_tv, "method 'onClick'");
    myRankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftWeekRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xBanner = null;
    target.viewPager = null;
    target.charmTabTv = null;
    target.contributionTabTv = null;

    // Clearing each listener removes the view's reference to the activity, which the anonymous
    // listener holds through target.
    charmTabClickView.setOnClickListener(null);
    charmTabClickView = null;
    contributionTabClickView.setOnClickListener(null);
    contributionTabClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    myRankClickView.setOnClickListener(null);
    myRankClickView = null;

    super.unbind();
  }
}
