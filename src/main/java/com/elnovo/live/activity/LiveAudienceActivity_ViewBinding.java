/*
 * Wires the audience live-room screen's views to fields of LiveAudienceActivity. It also routes
 * seven clickable views to one onViewClicked(View) handler, which tells them apart by the view
 * passed in. The superclass constructor runs first and binds the fields the shared room base
 * needs. Then each view is looked up by id in the source tree, cast to its declared type and
 * assigned. Each clickable view is also kept in a private field so unbind() can detach its
 * listener. unbind() may run once, and afterwards the activity's bound fields are null.
 */
package com.elnovo.live.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.live.heart.HeartLayout;
import com.elnovo.voice.R;

public class LiveAudienceActivity_ViewBinding extends LiveRoomBaseActivity_ViewBinding {
  /**
   * Held only until unbind(); a null value here is what marks the bindings as already cleared.
   */
  private LiveAudienceActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind() can still reach them to
   * remove listeners after the activity's own references are nulled.
   */
  private View liveMessageClickView;
  private View liveShareClickView;
  private View liveGiftClickView;
  private View ivSendClickView;
  private View liveHeartClickView;
  private View liveLetterClickView;
  private View rlUserTopClickView;

  @UiThread
  public LiveAudienceActivity_ViewBinding(LiveAudienceActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAudienceActivity_ViewBinding(final LiveAudienceActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, if the id is
    // absent; castView then throws if the view found is not an ImageView.
    view = Utils.findRequiredView(source, R.id.live_message, "field 'liveMessage' and method 'onViewClicked'");
    target.liveMessage = Utils.castView(view, R.id.live_message, "field 'liveMessage'", ImageView.class);
    liveMessageClickView = view;
    // ButterKnife's debouncing listener ignores clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_share, "field 'liveShare' and method 'onViewClicked'");
    target.liveShare = Utils.castView(view, R.id.live_share, "field 'liveShare'", ImageView.class);
    liveShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_gift, "field 'liveGift' and method 'onViewClicked'");
    target.liveGift = Utils.castView(view, R.id.live_gift, "field 'liveGift'", ImageView.class);
    liveGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no click handler is attached to the checkbox here.
    target.inputCheckbox = Utils.findRequiredViewAsType(source, R.id.input_checkbox, "field 'inputCheckbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.iv_send, "field 'ivSend' and method 'onViewClicked'");
    target.ivSend = Utils.castView(view, R.id.iv_send, "field 'ivSend'", ImageView.class);
    ivSendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveRootLayout = Utils.findRequiredViewAsType(source, R.id.live_root_layout, "field 'liveRootLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_heart, "field 'liveHeart' and method 'onViewClicked'");
    target.liveHeart = Utils.castView(view, R.id.live_heart, "field 'liveHeart'", ImageView.class);
    liveHeartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.heartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'heartLayout'", HeartLayout.class);
    view = Utils.findRequiredView(source, R.id.live_letter, "field 'liveLetter' and method 'onViewClicked'");
    target.liveLetter = Utils.castView(view, R.id.live_letter, "field 'liveLetter'", ImageView.class);
    liveLetterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_thumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'iv_thumb'", ImageView.class);
    // This view gets a listener but no activity field, so unbind() has no field to clear for it,
    // only its listener.
    view = Utils.findRequiredView(source, R.id.rl_user_top, "method 'onViewClicked'");
    rlUserTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveAudienceActivity target = this.target;
    // A second unbind() fails here rather than running the clearing steps again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // lives on.
    target.liveMessage = null;
    target.liveShare = null;
    target.liveGift = null;
    target.inputCheckbox = null;
    target.ivSend = null;
    target.liveRootLayout = null;
    target.liveHeart = null;
    target.heartLayout = null;
    target.liveLetter = null;
    target.iv_thumb = null;

    // Each anonymous listener captured the activity, so removing it breaks the reference from the
    // view back to the activity.
    liveMessageClickView.setOnClickListener(null);
    liveMessageClickView = null;
    liveShareClickView.setOnClickListener(null);
    liveShareClickView = null;
    liveGiftClickView.setOnClickListener(null);
    liveGiftClickView = null;
    ivSendClickView.setOnClickListener(null);
    ivSendClickView = null;
    liveHeartClickView.setOnClickListener(null);
    liveHeartClickView = null;
    liveLetterClickView.setOnClickListener(null);
    liveLetterClickView = null;
    rlUserTopClickView.setOnClickListener(null);
    rlUserTopClickView = null;

    // The base binding clears its own fields last, after this class has released its part.
    super.unbind();
  }
}
