/*
 * Binds the date, sex and placeholder views of PerfectRegisterInfoNewActivity by id and routes
 * clicks on the date and both sex views to its onClick. Each clickable view is also kept in a
 * field so unbind can remove its listener. The target field, nulled on the first unbind, makes a
 * second unbind fail.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class PerfectRegisterInfoNewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PerfectRegisterInfoNewActivity target;

  private View etDateClickView;

  private View manClickView;

  private View womanClickView;

  @UiThread
  public PerfectRegisterInfoNewActivity_ViewBinding(PerfectRegisterInfoNewActivity target) {
    // The one-argument form looks up views in the activity's decor view, the root of the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectRegisterInfoNewActivity_ViewBinding(PerfectRegisterInfoNewActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.et_date, "field 'et_date' and method 'onClick'");
    target.et_date = Utils.castView(view, R.id.et_date, "field 'et_date'", TextView.class);
    etDateClickView = view;
    // A debouncing listener ignores rapid repeated taps before it forwards the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_man, "field 'man' and method 'onClick'");
    target.man = view;
    manClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_woman, "field 'woman' and method 'onClick'");
    target.woman = view;
    womanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // bg is bound as a plain field with no click listener.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
  }

  @Override
  public void unbind() {
    PerfectRegisterInfoNewActivity target = this.target;
    // A second unbind throws here, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_date = null;
    target.man = null;
    target.woman = null;
    target.bg = null;

    // Listeners are removed so the views no longer keep references back to the activity.
    etDateClickView.setOnClickListener(null);
    etDateClickView = null;
    manClickView.setOnClickListener(null);
    manClickView = null;
    womanClickView.setOnClickListener(null);
    womanClickView = null;

    super.unbind();
  }
}
