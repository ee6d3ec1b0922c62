/*
 * Binds the five share-target checkboxes of CuckooLiveConversationDialogFragment from an inflated
 * view tree and sends every click on them to the fragment's single onViewClicked method. The
 * constructor looks up each view by id, casts it to CheckBox, stores it in the fragment's field
 * and in a private field here, and attaches a debounced click listener. unbind reverses this, and
 * it may run only once per instance.
 */
package com.elnovo.live.view;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class CuckooLiveConversationDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private CuckooLiveConversationDialogFragment target;

  /**
   * Kept apart from the fragment's field so unbind can still detach the listener after it has
   * nulled that field.
   */
  private View liveWechatCircleRadiobtnView;

  private View liveWechatRadiobtnView;

  private View liveQqCheckboxView;

  private View liveQqZoneCheckboxView;

  private View liveSinaCheckboxView;

  /**
   * Must run on the UI thread with a source view that contains all five ids: findRequiredView
   * throws if an id is missing and castView throws if the view is not a CheckBox, so a layout
   * change shows up at bind time.
   */
  @UiThread
  public CuckooLiveConversationDialogFragment_ViewBinding(
      final CuckooLiveConversationDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_wechat_circle_radiobtn, "field 'liveWechatCircleRadiobtn' and method 'onViewClicked'");
    target.liveWechatCircleRadiobtn = Utils.castView(view, R.id.live_wechat_circle_radiobtn, "field 'liveWechatCircleRadiobtn'", CheckBox.class);
    liveWechatCircleRadiobtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been released
    // on the main thread, so a quick double tap reaches onViewClicked once; all five views share
    // that handler, which must tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_wechat_radiobtn, "field 'liveWechatRadiobtn' and method 'onViewClicked'");
    target.liveWechatRadiobtn = Utils.castView(view, R.id.live_wechat_radiobtn, "field 'liveWechatRadiobtn'", CheckBox.class);
    liveWechatRadiobtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_qq_checkbox, "field 'liveQqCheckbox' and method 'onViewClicked'");
    target.liveQqCheckbox = Utils.castView(view, R.id.live_qq_checkbox, "field 'liveQqCheckbox'", CheckBox.class);
    liveQqCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_qq_zone_checkbox, "field 'liveQqZoneCheckbox' and method 'onViewClicked'");
    target.liveQqZoneCheckbox = Utils.castView(view, R.id.live_qq_zone_checkbox, "field 'liveQqZoneCheckbox'", CheckBox.class);
    liveQqZoneCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_sina_checkbox, "field 'liveSinaCheckbox' and method 'onViewClicked'");
    target.liveSinaCheckbox = Utils.castView(view, R.id.live_sina_checkbox, "field 'liveSinaCheckbox'", CheckBox.class);
    liveSinaCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CuckooLiveConversationDialogFragment target = this.target;
    // target is read and cleared before any view is touched, so a repeated unbind throws here
    // instead of dereferencing the listener views it already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveWechatCircleRadiobtn = null;
    target.liveWechatRadiobtn = null;
    target.liveQqCheckbox = null;
    target.liveQqZoneCheckbox = null;
    target.liveSinaCheckbox = null;

    // Detaching each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
    liveWechatCircleRadiobtnView.setOnClickListener(null);
    liveWechatCircleRadiobtnView = null;
    liveWechatRadiobtnView.setOnClickListener(null);
    liveWechatRadiobtnView = null;
    liveQqCheckboxView.setOnClickListener(null);
    liveQqCheckboxView = null;
    liveQqZoneCheckboxView.setOnClickListener(null);
    liveQqZoneCheckboxView = null;
    liveSinaCheckboxView.setOnClickListener(null);
    liveSinaCheckboxView = null;
  }
}
