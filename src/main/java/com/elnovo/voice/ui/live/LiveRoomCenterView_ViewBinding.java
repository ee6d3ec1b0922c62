/*
 * Connects a LiveRoomCenterView to the views in its layout and later disconnects it, implementing
 * ButterKnife's Unbinder. The constructor looks up each required view by id and stores it in the
 * target's fields. It also gives four views debounced click listeners that all call target.click
 * with the clicked view. Those four clickable views are also kept in this object's own fields,
 * because unbind must reach them again to detach their listeners. Binding runs on the UI thread,
 * and unbind may be called at most once.
 */
package com.elnovo.voice.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.widget.mic.MicChildView;
import com.elnovo.voice.widget.mic.MicParentView;

public class LiveRoomCenterView_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LiveRoomCenterView target;

  /**
   * Kept only so unbind can remove the click listener; the other three view fields serve the same
   * purpose.
   */
  private View view2131297973;

  private View view2131297972;

  private View view2131297395;

  private View view2131297394;

  @UiThread
  public LiveRoomCenterView_ViewBinding(LiveRoomCenterView target) {
    // Uses the target itself as the root to search, since the target is the view that holds these
    // ids.
    this(target, target);
  }

  @UiThread
  public LiveRoomCenterView_ViewBinding(final LiveRoomCenterView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the quoted field when the id is absent or
    // the view has the wrong type, so a layout change shows up at bind time.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.vlive_room_id, "field 'tv_id'", TextView.class);
    target.heatTv = Utils.findRequiredViewAsType(source, R.id.voice_heat_tv, "field 'heatTv'", TextView.class);
    target.view_mpv = Utils.findRequiredViewAsType(source, R.id.vlive_mpv, "field 'view_mpv'", MicParentView.class);
    target.top_mc_host_leave_rl = Utils.findRequiredViewAsType(source, R.id.top_mc_host_leave_rl, "field 'top_mc_host_leave_rl'", RelativeLayout.class);
    // hotLl both fills a field and routes clicks, so the view is fetched once, cast, stored for
    // unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.hot_text_ll, "field 'hotLl' and method 'click'");
    target.hotLl = Utils.castView(view, R.id.hot_text_ll, "field 'hotLl'", LinearLayout.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.guestsMcv = Utils.findRequiredViewAsType(source, R.id.guest_mic_mcv, "field 'guestsMcv'", MicChildView.class);
    target.masterMcv = Utils.findRequiredViewAsType(source, R.id.roomer_mic_mcv, "field 'masterMcv'", MicChildView.class);
    view = Utils.findRequiredView(source, R.id.music_ll, "field 'musicSamllView' and method 'click'");
    target.musicSamllView = Utils.castView(view, R.id.music_ll, "field 'musicSamllView'", ImageView.class);
    view2131297972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.popWindowShowView = Utils.findRequiredView(source, R.id.pop_window_show_view, "field 'popWindowShowView'");
    target.guestsMcvLl = Utils.findRequiredViewAsType(source, R.id.guest_mic_mcv_ll, "field 'guestsMcvLl'", LinearLayout.class);
    target.masterMcvLl = Utils.findRequiredViewAsType(source, R.id.roomer_mic_mcv_ll, "field 'masterMcvLl'", LinearLayout.class);
    // The share and love-list views only forward clicks; no field on the target receives them.
    view = Utils.findRequiredView(source, R.id.click_share, "method 'click'");
    view2131297395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_love_list, "method 'click'");
    view2131297394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveRoomCenterView target = this.target;
    // A second unbind call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_id = null;
    target.heatTv = null;
    target.view_mpv = null;
    target.top_mc_host_leave_rl = null;
    target.hotLl = null;
    target.guestsMcv = null;
    target.masterMcv = null;
    target.musicSamllView = null;
    target.popWindowShowView = null;
    target.guestsMcvLl = null;
    target.masterMcvLl = null;

    // Detaching a listener drops the anonymous class, which holds the target through the final
    // constructor parameter.
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131297972.setOnClickListener(null);
    view2131297972 = null;
    view2131297395.setOnClickListener(null);
    view2131297395 = null;
    view2131297394.setOnClickListener(null);
    view2131297394 = null;
  }
}
