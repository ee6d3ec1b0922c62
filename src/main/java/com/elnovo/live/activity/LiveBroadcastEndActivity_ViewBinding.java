/*
 * Binds the five view fields of LiveBroadcastEndActivity and routes clicks on the back row to its
 * no-argument onViewClicked(), so the clicked view is not passed on. Each id is looked up under
 * the source view and must exist with the expected class, or construction throws. unbind()
 * reverses this once: it nulls the fields, detaches the single listener and then calls the base
 * binding's unbind().
 */
package com.elnovo.live.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class LiveBroadcastEndActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LiveBroadcastEndActivity target;

  /**
   * Kept so the listener can still be removed after rlGoback on the activity is nulled.
   */
  private View rlGobackClickView;

  @UiThread
  public LiveBroadcastEndActivity_ViewBinding(LiveBroadcastEndActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBroadcastEndActivity_ViewBinding(final LiveBroadcastEndActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvLiveLookNum = Utils.findRequiredViewAsType(source, R.id.tv_live_look_num, "field 'tvLiveLookNum'", TextView.class);
    target.tvLiveCoinNum = Utils.findRequiredViewAsType(source, R.id.tv_live_coin_num, "field 'tvLiveCoinNum'", TextView.class);
    target.tvLiveIncome = Utils.findRequiredViewAsType(source, R.id.tv_live_income, "field 'tvLiveIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_goback, "field 'rlGoback' and method 'onViewClicked'");
    // The back row is a LinearLayout; castView throws if the layout declares another class at
    // rl_goback.
    target.rlGoback = Utils.castView(view, R.id.rl_goback, "field 'rlGoback'", LinearLayout.class);
    rlGobackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iv_live_end_bg = Utils.findRequiredViewAsType(source, R.id.iv_live_end_bg, "field 'iv_live_end_bg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LiveBroadcastEndActivity target = this.target;
    // Throws on a second call, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLiveLookNum = null;
    target.tvLiveCoinNum = null;
    target.tvLiveIncome = null;
    target.rlGoback = null;
    target.iv_live_end_bg = null;

    // Detaching the listener drops its reference to the activity.
    rlGobackClickView.setOnClickListener(null);
    rlGobackClickView = null;

    super.unbind();
  }
}
