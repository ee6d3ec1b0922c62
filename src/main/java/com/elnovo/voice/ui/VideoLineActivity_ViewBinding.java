/*
 * Binds the views of the video-call screen's layout into fields of a VideoLineActivity, and clears
 * them again later. The one-argument constructor searches from the activity's window decor view
 * and hands off to the two-argument constructor. That constructor first lets the base binding
 * attach its own views, then finds each id under the source view and casts it to the field's type.
 * unbind may run only once per binding; it nulls every field this class set and then lets the base
 * class release its share.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.elnovo.voice.widget.CircleTextProgressbar;
import com.elnovo.voice.widget.GiftAnimationContentView;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoLineActivity_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Activity whose fields this binding fills; set to null by unbind, which is how a second
     * unbind is detected.
     */
    private VideoLineActivity target;

    @UiThread
    public VideoLineActivity_ViewBinding(VideoLineActivity target) {
        // Searching from the decor view covers the whole window, so the activity must already have
        // its content view set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoLineActivity_ViewBinding(VideoLineActivity target, View source) {
        // The base class binds its fields before this class binds the subclass fields, so the base
        // class's views are in place first.
        super(target, source);
        this.target = target;
        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error; for example, a layout without
        // R.id.video_chat_small stops construction with a message naming 'video_chat_small'.
        target.video_chat_small = Utils.findRequiredViewAsType(source, R.id.video_chat_small, "field 'video_chat_small'", FrameLayout.class);
        target.smallVideoViewBac = Utils.findRequiredViewAsType(source, R.id.video_chat_small_bac, "field 'smallVideoViewBac'", FrameLayout.class);
        target.video_chat_big = Utils.findRequiredViewAsType(source, R.id.video_chat_big, "field 'video_chat_big'", FrameLayout.class);
        target.bigVideoViewBac = Utils.findRequiredViewAsType(source, R.id.video_chat_big_bac, "field 'bigVideoViewBac'", FrameLayout.class);
        target.closeVideo = Utils.findRequiredViewAsType(source, R.id.close_video_chat, "field 'closeVideo'", ImageView.class);
        target.cutCamera = Utils.findRequiredViewAsType(source, R.id.videochat_switch, "field 'cutCamera'", ImageView.class);
        target.isSoundOut = Utils.findRequiredViewAsType(source, R.id.videochat_voice, "field 'isSoundOut'", ImageView.class);
        target.videoGift = Utils.findRequiredViewAsType(source, R.id.videochat_gift, "field 'videoGift'", ImageView.class);
        target.mGiftAnimationContentView = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'mGiftAnimationContentView'", GiftAnimationContentView.class);
        target.tv_chat_unit_price = Utils.findRequiredViewAsType(source, R.id.videochat_unit_price, "field 'tv_chat_unit_price'", TextView.class);
        target.videoChatTimer = Utils.findRequiredViewAsType(source, R.id.videochat_timer, "field 'videoChatTimer'", Chronometer.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.this_player_img, "field 'headImage'", CircleImageView.class);
        target.thisPlayerNumber = Utils.findRequiredViewAsType(source, R.id.this_player_number, "field 'thisPlayerNumber'", TextView.class);
        target.nickName = Utils.findRequiredViewAsType(source, R.id.this_player_name, "field 'nickName'", TextView.class);
        // Several ids differ from their field names, as here, where R.id.this_player_loveme fills
        // tv_follow and R.id.lv_live_room below fills giftInfoRv.
        target.tv_follow = Utils.findRequiredViewAsType(source, R.id.this_player_loveme, "field 'tv_follow'", TextView.class);
        target.tv_time_info = Utils.findRequiredViewAsType(source, R.id.tv_time_info, "field 'tv_time_info'", TextView.class);
        target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
        target.tv_userCoin = Utils.findRequiredViewAsType(source, R.id.user_coin, "field 'tv_userCoin'", TextView.class);
        target.giftInfoRv = Utils.findRequiredViewAsType(source, R.id.lv_live_room, "field 'giftInfoRv'", RecyclerView.class);
        target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", RelativeLayout.class);
        target.progress_bar_time = Utils.findRequiredViewAsType(source, R.id.progress_bar_time, "field 'progress_bar_time'", CircleTextProgressbar.class);
    }

    @Override
    public void unbind() {
        VideoLineActivity target = this.target;
        // A second call finds target already null and throws instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.video_chat_small = null;
        target.smallVideoViewBac = null;
        target.video_chat_big = null;
        target.bigVideoViewBac = null;
        target.closeVideo = null;
        target.cutCamera = null;
        target.isSoundOut = null;
        target.videoGift = null;
        target.mGiftAnimationContentView = null;
        target.tv_chat_unit_price = null;
        target.videoChatTimer = null;
        target.headImage = null;
        target.thisPlayerNumber = null;
        target.nickName = null;
        target.tv_follow = null;
        target.tv_time_info = null;
        target.tv_reward = null;
        target.tv_userCoin = null;
        target.giftInfoRv = null;
        target.root_view = null;
        target.progress_bar_time = null;
        // The base class's fields are released only after this class's own fields are cleared.
        super.unbind();
    }
}
