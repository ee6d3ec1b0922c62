/*
 * Connects the host's broadcast screen to LiveBroadcastActivity. Eleven view fields are filled
 * from the layout, and eight views get listeners that all call the activity's onClick(View), which
 * must tell them apart by the view passed in. The superclass constructor binds the shared
 * live-room fields first. Each lookup then searches the source tree by id and throws if the view
 * is missing or of the wrong class. Clickable views are also kept here so unbind() can strip their
 * listeners; it clears the activity's fields and listeners, then hands over to the base binding,
 * and may be called once.
 */
package com.elnovo.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.live.liveroom.common.view.BeautySettingPannel;
import com.elnovo.live.view.LiveStartLiveCountDownView;
import com.elnovo.voice.R;

public class LiveBroadcastActivity_ViewBinding extends LiveRoomBaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() uses its null value to reject a second
   * call.
   */
  private LiveBroadcastActivity target;

  /**
   * One field per view that gets a listener, including this_player_img, which has no field on the
   * activity.
   */
  private View liveMessageClickView;
  private View liveShareClickView;
  private View ivSendClickView;
  private View imgPkBtnClickView;
  private View cameraSetClickView;
  private View liveLetterClickView;
  private View liveBeautyClickView;
  private View thisPlayerImgClickView;

  @UiThread
  public LiveBroadcastActivity_ViewBinding(LiveBroadcastActivity target) {
    // Searches the decor view, so the activity's content view must be in place before this binding
    // is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBroadcastActivity_ViewBinding(final LiveBroadcastActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The id live_message is bound to a field named iv_live_message; the description string only
    // appears in the exception message if the lookup fails.
    view = Utils.findRequiredView(source, R.id.live_message, "field 'iv_live_message' and method 'onClick'");
    target.iv_live_message = Utils.castView(view, R.id.live_message, "field 'iv_live_message'", ImageView.class);
    liveMessageClickView = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // re-enables them, which keeps a fast double tap from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_share, "field 'liveShare' and method 'onClick'");
    target.liveShare = Utils.castView(view, R.id.live_share, "field 'liveShare'", ImageView.class);
    liveShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox, root layout, countdown view and beauty panel are bound without listeners.
    target.inputCheckbox = Utils.findRequiredViewAsType(source, R.id.input_checkbox, "field 'inputCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onClick'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pk_btn, "field 'img_pk_btn' and method 'onClick'");
    target.img_pk_btn = Utils.castView(view, R.id.img_pk_btn, "field 'img_pk_btn'", ImageView.class);
    imgPkBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.liveRootLayout = Utils.findRequiredViewAsType(source, R.id.live_root_layout, "field 'liveRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.camera_set, "field 'iv_camera_set' and method 'onClick'");
    target.iv_camera_set = Utils.castView(view, R.id.camera_set, "field 'iv_camera_set'", ImageView.class);
    cameraSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cast requires the layout to declare LiveStartLiveCountDownView, or a subclass, at this
    // id; the same holds for BeautySettingPannel below.
    target.view_start_live_count = Utils.findRequiredViewAsType(source, R.id.view_start_live_count, "field 'view_start_live_count'", LiveStartLiveCountDownView.class);
    view = Utils.findRequiredView(source, R.id.live_letter, "field 'iv_live_letter' and method 'onClick'");
    target.iv_live_letter = Utils.castView(view, R.id.live_letter, "field 'iv_live_letter'", ImageView.class);
    liveLetterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mBeautyPannelView = Utils.findRequiredViewAsType(source, R.id.layoutFaceBeauty, "field 'mBeautyPannelView'", BeautySettingPannel.class);
    view = Utils.findRequiredView(source, R.id.live_beauty, "field 'iv_live_beauty' and method 'onClick'");
    target.iv_live_beauty = Utils.castView(view, R.id.live_beauty, "field 'iv_live_beauty'", ImageView.class);
    liveBeautyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener only: the activity has no field for this view, so unbind() removes the listener but
    // has nothing to null.
    view = Utils.findRequiredView(source, R.id.this_player_img, "method 'onClick'");
    thisPlayerImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveBroadcastActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes any later unbind() fail at the check above.
    this.target = null;

    target.iv_live_message = null;
    target.liveShare = null;
    target.inputCheckbox = null;
    target.ivSend = null;
    target.img_pk_btn = null;
    target.liveRootLayout = null;
    target.iv_camera_set = null;
    target.view_start_live_count = null;
    target.iv_live_letter = null;
    target.mBeautyPannelView = null;
    target.iv_live_beauty = null;

    // The anonymous listeners captured the activity, so detaching them lets the activity be
    // collected even if these views outlive it.
    liveMessageClickView.setOnClickListener(null);
    liveMessageClickView = null;
    liveShareClickView.setOnClickListener(null);
    liveShareClickView = null;
    ivSendClickView.setOnClickListener(null);
    ivSendClickView = null;
    imgPkBtnClickView.setOnClickListener(null);
    imgPkBtnClickView = null;
    cameraSetClickView.setOnClickListener(null);
    cameraSetClickView = null;
    liveLetterClickView.setOnClickListener(null);
    liveLetterClickView = null;
    liveBeautyClickView.setOnClickListener(null);
    liveBeautyClickView = null;
    thisPlayerImgClickView.setOnClickListener(null);
    thisPlayerImgClickView = null;

    // Runs after this class's cleanup so the base binding releases the fields it bound in
    // super(target, source).
    super.unbind();
  }
}
