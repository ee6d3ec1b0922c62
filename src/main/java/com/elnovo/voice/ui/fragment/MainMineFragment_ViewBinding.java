/*
 * Connects MainMineFragment to its layout. Nine views are stored in the fragment's fields, and
 * eighteen views get a debounced listener that forwards to the fragment's single onClick. Each
 * clickable view is also kept in a field of this class, so unbind can remove its listener from the
 * same view. The constructor must run on the UI thread. unbind must run exactly once, after
 * construction, and it clears both the fragment's fields and the listeners.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnovo.voice.R;

/**
 * Binds the views and clicks of MainMineFragment; unbind clears every reference it set.
 */
public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private MainMineFragment target;

  /**
   * One field per click source. These are kept only so unbind can detach each listener from the
   * view it was set on.
   */
  private View mingIconView;
  private View clickEditView;
  private View clickFansView;
  private View clickFollowView;
  private View mineGiftLlView;
  private View mineLevelLlView;
  private View mineCharmLlView;
  private View mineMoneyMarketLlView;
  private View mineWalletMarketLlView;
  private View mineGetMoneyLlView;
  private View mineClotherMarketLlView;
  private View mineCallMeLlView;
  private View mineHelpLlView;
  private View mineNubleLlView;
  private View mineSettingLlView;
  private View clickHistoryLlView;
  private View clickVisitorsLlView;
  private View clickMineView;

  @UiThread
  public MainMineFragment_ViewBinding(final MainMineFragment target, View source) {
    this.target = target;

    // A reused holder for each click view before it is copied into its own field.
    View view;
    // bg is stored as a plain View with no type check, so a view of any class with this id fits.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.count_follow = Utils.findRequiredViewAsType(source, R.id.count_follow, "field 'count_follow'", TextView.class);
    target.count_fans = Utils.findRequiredViewAsType(source, R.id.count_fans, "field 'count_fans'", TextView.class);
    target.count_visitors = Utils.findRequiredViewAsType(source, R.id.count_visitors, "field 'count_visitors'", TextView.class);
    target.count_history = Utils.findRequiredViewAsType(source, R.id.count_history, "field 'count_history'", TextView.class);
    // The icon field and mingIconView are the same view, found twice by ming_icon: once for the
    // field and once for the click.
    target.icon = Utils.findRequiredViewAsType(source, R.id.ming_icon, "field 'icon'", ImageView.class);
    target.ming_id = Utils.findRequiredViewAsType(source, R.id.ming_id, "field 'ming_id'", TextView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.ming_name = Utils.findRequiredViewAsType(source, R.id.ming_name, "field 'ming_name'", TextView.class);
    // The "method 'onClick'" text only serves the exception message if the view is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.ming_icon, "method 'onClick'");
    mingIconView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its listeners. A
    // second tap on this view or any other debounced view, before the first click's frame has
    // passed, is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is all onClick receives, so it is the only way to tell the eighteen
        // sources apart.
        target.onClick(p0);
      }
    });
    // Every click source below repeats the same steps: find the required view, keep it in its own
    // field, and forward its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.click_edit, "method 'onClick'");
    clickEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_fans, "method 'onClick'");
    clickFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_follow, "method 'onClick'");
    clickFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A missing view here throws during construction, so the layout must contain all eighteen
    // click ids.
    view = Utils.findRequiredView(source, R.id.mine_gift_ll, "method 'onClick'");
    mineGiftLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_level_ll, "method 'onClick'");
    mineLevelLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_charm_ll, "method 'onClick'");
    mineCharmLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_money_market_ll, "method 'onClick'");
    mineMoneyMarketLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_wallet_market_ll, "method 'onClick'");
    mineWalletMarketLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the rest, this view shares the debounce flag, so a tap here can be dropped right after
    // a tap on another view.
    view = Utils.findRequiredView(source, R.id.mine_get_money_ll, "method 'onClick'");
    mineGetMoneyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_clother_market_ll, "method 'onClick'");
    mineClotherMarketLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_call_me_ll, "method 'onClick'");
    mineCallMeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_help_ll, "method 'onClick'");
    mineHelpLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_nuble_ll, "method 'onClick'");
    mineNubleLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_setting_ll, "method 'onClick'");
    mineSettingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_history_ll, "method 'onClick'");
    clickHistoryLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_visitors_ll, "method 'onClick'");
    clickVisitorsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the eighteen click sources. Each one is matched by exactly one listener
    // removal in unbind.
    view = Utils.findRequiredView(source, R.id.click_mine, "method 'onClick'");
    clickMineView = view;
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
    // A local copy lets the fragment's fields be cleared after this.target has already been set to
    // null.
    MainMineFragment target = this.target;
    // A second call throws IllegalStateException here, before it could reach the click-view fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a later call is rejected even if a step below were to throw.
    this.target = null;

    // With these set to null, the fragment keeps no reference to the torn-down views. Any use of
    // them after unbind gives a NullPointerException.
    target.bg = null;
    target.count_follow = null;
    target.count_fans = null;
    target.count_visitors = null;
    target.count_history = null;
    target.icon = null;
    target.ming_id = null;
    target.scroll_view = null;
    target.ming_name = null;

    // The listener is removed before the field is dropped. Otherwise the view would keep holding a
    // listener that refers to the fragment.
    mingIconView.setOnClickListener(null);
    mingIconView = null;
    clickEditView.setOnClickListener(null);
    clickEditView = null;
    clickFansView.setOnClickListener(null);
    clickFansView = null;
    clickFollowView.setOnClickListener(null);
    clickFollowView = null;
    mineGiftLlView.setOnClickListener(null);
    mineGiftLlView = null;
    mineLevelLlView.setOnClickListener(null);
    mineLevelLlView = null;
    mineCharmLlView.setOnClickListener(null);
    mineCharmLlView = null;
    mineMoneyMarketLlView.setOnClickListener(null);
    mineMoneyMarketLlView = null;
    mineWalletMarketLlView.setOnClickListener(null);
    mineWalletMarketLlView = null;
    mineGetMoneyLlView.setOnClickListener(null);
    mineGetMoneyLlView = null;
    // The same pairing as above: remove the listener, then forget the view.
    mineClotherMarketLlView.setOnClickListener(null);
    mineClotherMarketLlView = null;
    mineCallMeLlView.setOnClickListener(null);
    mineCallMeLlView = null;
    mineHelpLlView.setOnClickListener(null);
    mineHelpLlView = null;
    mineNubleLlView.setOnClickListener(null);
    mineNubleLlView = null;
    mineSettingLlView.setOnClickListener(null);
    mineSettingLlView = null;
    clickHistoryLlView.setOnClickListener(null);
    clickHistoryLlView = null;
    clickVisitorsLlView.setOnClickListener(null);
    clickVisitorsLlView = null;
    // After this, neither the fragment nor this binding holds any of the views it found.
    clickMineView.setOnClickListener(null);
    clickMineView = null;
  }
}
