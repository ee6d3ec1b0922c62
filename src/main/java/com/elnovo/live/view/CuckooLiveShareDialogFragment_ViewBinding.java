/*
 * Binds the five share-option checkboxes of CuckooLiveShareDialogFragment and sends every click on
 * them to the fragment's onViewClicked. It follows the same sequence as the conversation dialog
 * binding: find, cast and store each view, then add a debounced listener. unbind clears the
 * fragment's fields and then the listeners, and it may be called only once.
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

public class CuckooLiveShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which makes a second unbind call fail fast.
   */
  private CuckooLiveShareDialogFragment target;

  /**
   * A second reference to the same checkbox, used only by unbind to remove its listener.
   */
  private View liveWechatCircleRadiobtnView;

  private View liveWechatRadiobtnView;

  private View liveQqCheckboxView;

  private View liveQqZoneCheckboxView;

  private View liveSinaCheckboxView;

  /**
   * Each of the five ids must exist in source and be a CheckBox, otherwise binding throws before
   * any later view is bound; it is expected to run on the UI thread.
   */
  @UiThread
  public CuckooLiveShareDialogFragment_ViewBinding(final CuckooLiveShareDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.live_wechat_circle_radiobtn, "field 'liveWechatCircleRadiobtn' and method 'onViewClicked'");
    target.liveWechatCircleRadiobtn = Utils.castView(view, R.id.live_wechat_circle_radiobtn, "field 'liveWechatCircleRadiobtn'", CheckBox.class);
    liveWechatCircleRadiobtnView = view;
    // Taps that come faster than the debouncer re-enables are ignored; the same onViewClicked
    // receives all five buttons, so it must branch on the view id.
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
    // Copy, clear, then check: once this.target is null, any later call ends in
    // IllegalStateException.
    CuckooLiveShareDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveWechatCircleRadiobtn = null;
    target.liveWechatRadiobtn = null;
    target.liveQqCheckbox = null;
    target.liveQqZoneCheckbox = null;
    target.liveSinaCheckbox = null;

    // Listeners go last because the fragment's fields are already null; these private references
    // are the only handles left here.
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
