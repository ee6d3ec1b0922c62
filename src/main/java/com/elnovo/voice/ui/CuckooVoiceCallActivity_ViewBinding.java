/*
 * Looks up twelve views of the call screen by id inside a source view, stores each in a field of
 * the activity, and clears those fields again on unbind. The constructor runs the base binding
 * first, so these lookups happen after the parent's. Unbind clears this class's fields before
 * handing off to the base unbind. Each lookup throws an exception naming the field if the id is
 * absent or the view has another type.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.elnovo.voice.widget.GiftAnimationContentView;

import de.hdodenhof.circleimageview.CircleImageView;

public class CuckooVoiceCallActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can find the activity and detect a repeat call; null means the bindings
   * were already cleared.
   */
  private CuckooVoiceCallActivity target;

  @UiThread
  public CuckooVoiceCallActivity_ViewBinding(CuckooVoiceCallActivity target) {
    // Binds against the window's decor view, which holds the whole content layout, so the activity
    // must already have set its content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVoiceCallActivity_ViewBinding(CuckooVoiceCallActivity target, View source) {
    super(target, source);

    this.target = target;

    target.isSoundOut = Utils.findRequiredViewAsType(source, R.id.videochat_voice, "field 'isSoundOut'", ImageView.class);
    target.videoGift = Utils.findRequiredViewAsType(source, R.id.videochat_gift, "field 'videoGift'", ImageView.class);
    target.mGiftAnimationContentView = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'mGiftAnimationContentView'", GiftAnimationContentView.class);
    target.chatUnitPrice = Utils.findRequiredViewAsType(source, R.id.videochat_unit_price, "field 'chatUnitPrice'", TextView.class);
    target.videoChatTimer = Utils.findRequiredViewAsType(source, R.id.videochat_timer, "field 'videoChatTimer'", Chronometer.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.this_player_img, "field 'headImage'", CircleImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.this_player_name, "field 'nickName'", TextView.class);
    target.thisPlayerLoveme = Utils.findRequiredViewAsType(source, R.id.this_player_loveme, "field 'thisPlayerLoveme'", ImageView.class);
    target.tv_time_info = Utils.findRequiredViewAsType(source,R.id.tv_time_info,"field 'tv_time_info'",TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source,R.id.tv_reward,"field 'tv_reward'",TextView.class);
    target.tv_userCoin= Utils.findRequiredViewAsType(source,R.id.user_coin,"field 'tv_userCoin'",TextView.class);
    target.giftInfoRv = Utils.findRequiredViewAsType(source, R.id.lv_live_room, "field 'giftInfoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CuckooVoiceCallActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.isSoundOut = null;
    target.videoGift = null;
    target.mGiftAnimationContentView = null;
    target.chatUnitPrice = null;
    target.videoChatTimer = null;
    target.headImage = null;
    target.nickName = null;
    target.thisPlayerLoveme = null;
    target.tv_time_info = null;
    target.tv_reward = null;
    target.tv_userCoin = null;
    target.giftInfoRv = null;

    // The base unbind runs last, after this class's fields are nulled, which reverses the
    // constructor's order.
    super.unbind();
  }
}
