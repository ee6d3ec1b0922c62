/*
 * Binds LiveRoomUiActivity to its layout on top of BaseActivity_ViewBinding. Twenty-five views go
 * into the activity's fields, and eleven views forward clicks to its single onClick through
 * debounced listeners. The one-argument constructor searches the window's decor view. unbind
 * clears the activity's fields, removes every listener and then lets the base class clear its own
 * bindings. It must run exactly once.
 */
package com.elnovo.voice.ui.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnovo.live.view.VoiceGiftItemView;
import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.elnovo.voice.pk.view.AnimDownloadProgressButton;
import com.elnovo.voice.ui.live.view.JoinRoomAnimView;
import com.elnovo.voice.ui.live.view.LiveRoomMsgView;
import com.elnovo.voice.ui.live.view.MsgRecylerView;
import com.elnovo.voice.ui.live.view.VoiceRoomSvgaView;
import com.elnovo.voice.widget.SVGARoomTitleView;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the views and clicks of LiveRoomUiActivity; unbind clears every reference it set.
 */
public class LiveRoomUiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept apart from the base class's own reference, so this class's unbind can clear the
   * subclass's fields and check for a repeated call.
   */
  private LiveRoomUiActivity target;

  /**
   * One field per click source, kept so unbind removes each listener from the same view it was set
   * on.
   */
  private View clickMoreView;
  private View posManagerView;
  private View clickGifView;
  private View clickMsgView;
  private View msgHintView;
  private View clickEmojView;
  private View viewLiveRoomMsgView;
  private View moreMkfView;
  private View moreSyView;
  private View pkDialogParentRlView;
  private View liveRoomRedEnvelopeIvView;

  @UiThread
  public LiveRoomUiActivity_ViewBinding(LiveRoomUiActivity target) {
    // The whole window is the search root, so the layout must already be set as the activity's
    // content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomUiActivity_ViewBinding(final LiveRoomUiActivity target, View source) {
    // The base class binds its views first, from the same source view.
    super(target, source);

    this.target = target;

    View view;
    // 2131297658, 2131297672 and 2131297810 of the @OnClick list name no view in the room's
    // layouts and have no case in onClick, so they bind nothing.
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", XBanner.class);
    // Each field's type must match the view in the layout. A mismatch or a missing view throws,
    // with the field's description in the message.
    target.header_view = Utils.findRequiredViewAsType(source, R.id.live_header, "field 'header_view'", LiveRoomHeaderView.class);
    target.giftSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'giftSvgaView'", VoiceRoomSvgaView.class);
    target.titleSvgaView = Utils.findRequiredViewAsType(source, R.id.room_title_view, "field 'titleSvgaView'", SVGARoomTitleView.class);
    target.man_num = Utils.findRequiredViewAsType(source, R.id.manger_num, "field 'man_num'", TextView.class);
    target.msg_list_view = Utils.findRequiredViewAsType(source, R.id.msg_recy, "field 'msg_list_view'", MsgRecylerView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LiveRoomCenterView.class);
    target.view_live_room_msg = Utils.findRequiredViewAsType(source, R.id.view_live_room_msg, "field 'view_live_room_msg'", LiveRoomMsgView.class);
    // more_mkf is stored as icon_mk and is also bound as a click source below; both are the same
    // view.
    target.icon_mk = Utils.findRequiredViewAsType(source, R.id.more_mkf, "field 'icon_mk'", ImageView.class);
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'bg_img'", ImageView.class);
    // ll_loading, rl_man, msg_hint and rl_bg_view are stored as plain Views with no type check.
    target.ll_loading = Utils.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.giftItemView = Utils.findRequiredViewAsType(source, R.id.gift_item_first, "field 'giftItemView'", VoiceGiftItemView.class);
    target.rl_man = Utils.findRequiredView(source, R.id.rl_man, "field 'rl_man'");
    target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.join_anim, "field 'joinRoomAnimView'", JoinRoomAnimView.class);
    target.ms_size = Utils.findRequiredViewAsType(source, R.id.msg_size, "field 'ms_size'", TextView.class);
    // msg_hint is both a field and a click source (msgHintView).
    target.msg_hint = Utils.findRequiredView(source, R.id.msg_hint, "field 'msg_hint'");
    target.rl_bg_view = Utils.findRequiredView(source, R.id.rl_bg_view, "field 'rl_bg_view'");
    // pk_dialog_parent_rl is both the pkParentRl field and a click source below.
    target.pkParentRl = Utils.findRequiredViewAsType(source, R.id.pk_dialog_parent_rl, "field 'pkParentRl'", RelativeLayout.class);
    target.pkProgress = Utils.findRequiredViewAsType(source, R.id.pk_dialog_progress_btn, "field 'pkProgress'", AnimDownloadProgressButton.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_right_nickname_tv, "field 'rightNameTv'", TextView.class);
    target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_left_nickname_tv, "field 'leftNameTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_right_num_tv, "field 'rightNumTv'", TextView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_left_num_tv, "field 'leftNumTv'", TextView.class);
    target.pkLessTimeTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_less_time_tv, "field 'pkLessTimeTv'", TextView.class);
    target.pkLessTimeRl = Utils.findRequiredViewAsType(source, R.id.pk_dialog_less_time_rl, "field 'pkLessTimeRl'", RelativeLayout.class);
    // Each click source is found as a required view, kept in its own field and given a listener
    // that forwards to onClick.
    view = Utils.findRequiredView(source, R.id.click_more, "method 'onClick'");
    clickMoreView = view;
    // All debounced listeners share one enabled flag. A second tap on any of these views within
    // the same frame is dropped, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is the only thing onClick receives to tell the eleven sources apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_manager, "method 'onClick'");
    posManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_gif, "method 'onClick'");
    clickGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_msg, "method 'onClick'");
    clickMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the same view already stored in target.msg_hint.
    view = Utils.findRequiredView(source, R.id.msg_hint, "method 'onClick'");
    msgHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_emoj, "method 'onClick'");
    clickEmojView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_live_room_msg is also stored in a field above, so this custom view both holds state and
    // reports taps.
    view = Utils.findRequiredView(source, R.id.view_live_room_msg, "method 'onClick'");
    viewLiveRoomMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_mkf, "method 'onClick'");
    moreMkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_sy, "method 'onClick'");
    moreSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The PK panel's parent is clickable as a whole, as well as being stored for the activity's
    // use.
    view = Utils.findRequiredView(source, R.id.pk_dialog_parent_rl, "method 'onClick'");
    pkDialogParentRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the eleven click sources, each matched by one listener removal in
    // unbind.
    view = Utils.findRequiredView(source, R.id.live_room_red_envelope_iv, "method 'onClick'");
    liveRoomRedEnvelopeIvView = view;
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
    // A local copy lets the activity's fields be cleared after this.target is set to null.
    LiveRoomUiActivity target = this.target;
    // A second call throws here, before it could reach the already-null click-view fields or the
    // base class's unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these set to null, the activity holds no reference to its views. Any use of them after
    // unbind gives a NullPointerException.
    target.rv_game = null;
    target.header_view = null;
    target.giftSvgaView = null;
    target.titleSvgaView = null;
    target.man_num = null;
    target.msg_list_view = null;
    target.center = null;
    target.view_live_room_msg = null;
    target.icon_mk = null;
    target.bg_img = null;
    target.ll_loading = null;
    target.giftItemView = null;
    target.rl_man = null;
    target.joinRoomAnimView = null;
    target.ms_size = null;
    target.msg_hint = null;
    target.rl_bg_view = null;
    target.pkParentRl = null;
    target.pkProgress = null;
    target.rightNameTv = null;
    target.leftNameTv = null;
    target.rightNumTv = null;
    target.leftNumTv = null;
    target.pkLessTimeTv = null;
    target.pkLessTimeRl = null;

    // Listeners are removed before the views are forgotten; otherwise the views would keep
    // listeners that refer to the activity.
    clickMoreView.setOnClickListener(null);
    clickMoreView = null;
    posManagerView.setOnClickListener(null);
    posManagerView = null;
    clickGifView.setOnClickListener(null);
    clickGifView = null;
    clickMsgView.setOnClickListener(null);
    clickMsgView = null;
    msgHintView.setOnClickListener(null);
    msgHintView = null;
    clickEmojView.setOnClickListener(null);
    clickEmojView = null;
    viewLiveRoomMsgView.setOnClickListener(null);
    viewLiveRoomMsgView = null;
    moreMkfView.setOnClickListener(null);
    moreMkfView = null;
    moreSyView.setOnClickListener(null);
    moreSyView = null;
    pkDialogParentRlView.setOnClickListener(null);
    pkDialogParentRlView = null;
    liveRoomRedEnvelopeIvView.setOnClickListener(null);
    liveRoomRedEnvelopeIvView = null;

    // The base class's unbind runs last, after this class has cleared everything it set. Its own
    // bindings and checks apply only once the subclass step has succeeded.
    super.unbind();
  }
}
