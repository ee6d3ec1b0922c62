/*
 * Binds the edit screen's three TextViews and three clickable rows onto an EditActivity, sending
 * every row click to the activity's single onClick. The constructor looks up and wires the views,
 * and unbind later clears them. The base binding is set up first and torn down last.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class EditActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Doubles as the bound flag: once it is null, the binding has been cleared.
   */
  private EditActivity target;

  /**
   * Each row view is kept so unbind can detach its listener.
   */
  private View rlImgsView;

  private View rlCityView;

  private View rlBirthdayView;

  @UiThread
  public EditActivity_ViewBinding(EditActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditActivity_ViewBinding(final EditActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or the view is not a TextView.
    target.tv_birthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    target.tv_imgs = Utils.findRequiredViewAsType(source, R.id.tv_imgs, "field 'tv_imgs'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_imgs, "method 'onClick'");
    rlImgsView = view;
    // Debouncing ignores rapid repeat taps, and the activity tells the rows apart by clickedView's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_city, "method 'onClick'");
    rlCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onClick'");
    rlBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    EditActivity target = this.target;
    // A second unbind fails here rather than touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_birthday = null;
    target.tv_imgs = null;
    target.tv_city = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    rlImgsView.setOnClickListener(null);
    rlImgsView = null;
    rlCityView.setOnClickListener(null);
    rlCityView = null;
    rlBirthdayView.setOnClickListener(null);
    rlBirthdayView = null;

    // Base bindings are released after this subclass's own.
    super.unbind();
  }
}
