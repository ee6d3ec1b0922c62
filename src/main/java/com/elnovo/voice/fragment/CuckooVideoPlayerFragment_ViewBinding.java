/*
 * Wires the video player fragment's layout. The view-count text and the gift animation container
 * are assigned straight into fragment fields. Four more views (close, share, gift icon, love
 * image) only get click listeners, and all of them call the same fragment onClick, which must tell
 * them apart by the view passed in. References to those four are kept here only so unbind can
 * detach their listeners. Unbind clears both fields and all four listeners and throws if called a
 * second time.
 */
package com.elnovo.voice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.widget.GiftAnimationContentView;

public class CuckooVideoPlayerFragment_ViewBinding implements Unbinder {
  private CuckooVideoPlayerFragment target;

  private View videoPlayClose;

  private View llShare;

  private View ivGift;

  private View lovePlayerImg;

  @UiThread
  public CuckooVideoPlayerFragment_ViewBinding(final CuckooVideoPlayerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is missing or the view is not of the given class, so the
    // layout must hold a TextView and a GiftAnimationContentView with these ids.
    target.tv_look_count = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tv_look_count'", TextView.class);
    target.ll_gift_content = Utils.findRequiredViewAsType(source, R.id.ll_gift_content, "field 'll_gift_content'", GiftAnimationContentView.class);
    view = Utils.findRequiredView(source, R.id.video_play_close, "method 'onClick'");
    videoPlayClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onClick'");
    llShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gift, "method 'onClick'");
    ivGift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.love_player_img, "method 'onClick'");
    lovePlayerImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before nulling the binding's reference, so the fragment's fields can still
    // be cleared afterwards.
    CuckooVideoPlayerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_look_count = null;
    target.ll_gift_content = null;

    videoPlayClose.setOnClickListener(null);
    videoPlayClose = null;
    llShare.setOnClickListener(null);
    llShare = null;
    ivGift.setOnClickListener(null);
    ivGift = null;
    lovePlayerImg.setOnClickListener(null);
    lovePlayerImg = null;
  }
}
