/*
 * Connects six manage-sheet TextViews to UserManagerDialog. Each is stored in a field and also
 * gets a click listener that forwards to the dialog's single onClick, which receives the tapped
 * view. The views with listeners are also kept here, so unbind can detach the listeners and drop
 * every reference. unbind works once and throws after that.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnovo.voice.R;

/**
 * Binds the views and clicks of UserManagerDialog; unbind clears every reference it set.
 */
public class UserManagerDialog_ViewBinding implements Unbinder {
  private UserManagerDialog target;

  /**
   * Held only so unbind can remove each view's listener; the target's fields are cleared
   * separately.
   */
  private View clickRemove24View;
  private View clickJinyanView;
  private View clickPullblackView;
  private View clickSermicView;
  private View clickAdminListView;
  private View clickSetadminView;

  @UiThread
  public UserManagerDialog_ViewBinding(final UserManagerDialog target, View source) {
    this.target = target;

    View view;
    // The id click_remove24 goes to field click_remove, and click_sermic goes to click_setmic. The
    // names differ, so search by id when changing the layout.
    target.click_remove = Utils.findRequiredViewAsType(source, R.id.click_remove24, "field 'click_remove'", TextView.class);
    target.click_jinyan = Utils.findRequiredViewAsType(source, R.id.click_jinyan, "field 'click_jinyan'", TextView.class);
    target.click_pullblack = Utils.findRequiredViewAsType(source, R.id.click_pullblack, "field 'click_pullblack'", TextView.class);
    target.click_setmic = Utils.findRequiredViewAsType(source, R.id.click_sermic, "field 'click_setmic'", TextView.class);
    target.click_admin_list = Utils.findRequiredViewAsType(source, R.id.click_admin_list, "field 'click_admin_list'", TextView.class);
    target.click_setadmin = Utils.findRequiredViewAsType(source, R.id.click_setadmin, "field 'click_setadmin'", TextView.class);
    // The same view as click_remove, looked up again for the listener. A missing id fails here, at
    // bind time.
    view = Utils.findRequiredView(source, R.id.click_remove24, "method 'onClick'");
    clickRemove24View = view;
    // DebouncingOnClickListener drops taps that arrive before it re-enables after a click, so a
    // quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_jinyan, "method 'onClick'");
    clickJinyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_pullblack, "method 'onClick'");
    clickPullblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_sermic, "method 'onClick'");
    clickSermicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_admin_list, "method 'onClick'");
    clickAdminListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_setadmin, "method 'onClick'");
    clickSetadminView = view;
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
    UserManagerDialog target = this.target;
    // A second unbind throws. target is cleared before the fields, so this check catches repeat
    // calls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click_remove = null;
    target.click_jinyan = null;
    target.click_pullblack = null;
    target.click_setmic = null;
    target.click_admin_list = null;
    target.click_setadmin = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which reach
    // the dialog through target.
    clickRemove24View.setOnClickListener(null);
    clickRemove24View = null;
    clickJinyanView.setOnClickListener(null);
    clickJinyanView = null;
    clickPullblackView.setOnClickListener(null);
    clickPullblackView = null;
    clickSermicView.setOnClickListener(null);
    clickSermicView = null;
    clickAdminListView.setOnClickListener(null);
    clickAdminListView = null;
    clickSetadminView.setOnClickListener(null);
    clickSetadminView = null;
  }
}
