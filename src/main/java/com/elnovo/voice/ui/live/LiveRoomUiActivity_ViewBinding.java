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
  private LiveRoomUiActivity target;

  private View id2131296614View;
  private View id2131297832View;
  private View id2131296607View;
  private View id2131296615View;
  private View id2131297652View;
  private View id2131296604View;
  private View id2131298667View;
  private View id2131297639View;
  private View id2131297642View;
  private View id2131297808View;
  private View id2131297424View;

  @UiThread
  public LiveRoomUiActivity_ViewBinding(LiveRoomUiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomUiActivity_ViewBinding(final LiveRoomUiActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // 2131297658, 2131297672 and 2131297810 of the @OnClick list name no view in the room's
    // layouts and have no case in onClick, so they bind nothing.
    target.rv_game = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rv_game'", XBanner.class);
    target.header_view = Utils.findRequiredViewAsType(source, R.id.live_header, "field 'header_view'", LiveRoomHeaderView.class);
    target.giftSvgaView = Utils.findRequiredViewAsType(source, R.id.svga_view, "field 'giftSvgaView'", VoiceRoomSvgaView.class);
    target.titleSvgaView = Utils.findRequiredViewAsType(source, R.id.room_title_view, "field 'titleSvgaView'", SVGARoomTitleView.class);
    target.man_num = Utils.findRequiredViewAsType(source, R.id.manger_num, "field 'man_num'", TextView.class);
    target.msg_list_view = Utils.findRequiredViewAsType(source, R.id.msg_recy, "field 'msg_list_view'", MsgRecylerView.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LiveRoomCenterView.class);
    target.view_live_room_msg = Utils.findRequiredViewAsType(source, R.id.view_live_room_msg, "field 'view_live_room_msg'", LiveRoomMsgView.class);
    target.icon_mk = Utils.findRequiredViewAsType(source, R.id.more_mkf, "field 'icon_mk'", ImageView.class);
    target.bg_img = Utils.findRequiredViewAsType(source, R.id.iv_bg_img, "field 'bg_img'", ImageView.class);
    target.ll_loading = Utils.findRequiredView(source, R.id.ll_loading, "field 'll_loading'");
    target.giftItemView = Utils.findRequiredViewAsType(source, R.id.gift_item_first, "field 'giftItemView'", VoiceGiftItemView.class);
    target.rl_man = Utils.findRequiredView(source, R.id.rl_man, "field 'rl_man'");
    target.joinRoomAnimView = Utils.findRequiredViewAsType(source, R.id.join_anim, "field 'joinRoomAnimView'", JoinRoomAnimView.class);
    target.ms_size = Utils.findRequiredViewAsType(source, R.id.msg_size, "field 'ms_size'", TextView.class);
    target.msg_hint = Utils.findRequiredView(source, R.id.msg_hint, "field 'msg_hint'");
    target.rl_bg_view = Utils.findRequiredView(source, R.id.rl_bg_view, "field 'rl_bg_view'");
    target.pkParentRl = Utils.findRequiredViewAsType(source, R.id.pk_dialog_parent_rl, "field 'pkParentRl'", RelativeLayout.class);
    target.pkProgress = Utils.findRequiredViewAsType(source, R.id.pk_dialog_progress_btn, "field 'pkProgress'", AnimDownloadProgressButton.class);
    target.rightNameTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_right_nickname_tv, "field 'rightNameTv'", TextView.class);
    target.leftNameTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_left_nickname_tv, "field 'leftNameTv'", TextView.class);
    target.rightNumTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_right_num_tv, "field 'rightNumTv'", TextView.class);
    target.leftNumTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_left_num_tv, "field 'leftNumTv'", TextView.class);
    target.pkLessTimeTv = Utils.findRequiredViewAsType(source, R.id.pk_dialog_less_time_tv, "field 'pkLessTimeTv'", TextView.class);
    target.pkLessTimeRl = Utils.findRequiredViewAsType(source, R.id.pk_dialog_less_time_rl, "field 'pkLessTimeRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_more, "method 'onClick'");
    id2131296614View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pos_manager, "method 'onClick'");
    id2131297832View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_gif, "method 'onClick'");
    id2131296607View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_msg, "method 'onClick'");
    id2131296615View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_hint, "method 'onClick'");
    id2131297652View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_emoj, "method 'onClick'");
    id2131296604View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_live_room_msg, "method 'onClick'");
    id2131298667View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_mkf, "method 'onClick'");
    id2131297639View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_sy, "method 'onClick'");
    id2131297642View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pk_dialog_parent_rl, "method 'onClick'");
    id2131297808View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_room_red_envelope_iv, "method 'onClick'");
    id2131297424View = view;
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
    LiveRoomUiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    id2131296614View.setOnClickListener(null);
    id2131296614View = null;
    id2131297832View.setOnClickListener(null);
    id2131297832View = null;
    id2131296607View.setOnClickListener(null);
    id2131296607View = null;
    id2131296615View.setOnClickListener(null);
    id2131296615View = null;
    id2131297652View.setOnClickListener(null);
    id2131297652View = null;
    id2131296604View.setOnClickListener(null);
    id2131296604View = null;
    id2131298667View.setOnClickListener(null);
    id2131298667View = null;
    id2131297639View.setOnClickListener(null);
    id2131297639View = null;
    id2131297642View.setOnClickListener(null);
    id2131297642View = null;
    id2131297808View.setOnClickListener(null);
    id2131297808View = null;
    id2131297424View.setOnClickListener(null);
    id2131297424View = null;

    super.unbind();
  }
}
