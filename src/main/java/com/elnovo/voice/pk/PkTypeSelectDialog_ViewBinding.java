/*
 * Connects PkTypeSelectDialog to its layout by finding three views in source: the user-count row,
 * the money-count row and the cancel text. Each of them sends its clicks to the dialog's single
 * onClick(View), which tells them apart by the view passed in. The views are kept in fields only
 * so that unbind can detach their listeners later. unbind may run once: it clears target first, so
 * a second call throws.
 */
package com.elnovo.voice.pk;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnovo.voice.R;

/**
 * Binds the views and clicks of PkTypeSelectDialog; unbind clears every reference it set.
 */
public class PkTypeSelectDialog_ViewBinding implements Unbinder {
  private PkTypeSelectDialog target;

  private View pkTypeUserNumLlView;
  private View pkTypeMoneyNumLlView;
  private View pkTypeCancelTvView;

  @UiThread
  public PkTypeSelectDialog_ViewBinding(final PkTypeSelectDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source. The text passed in names the method that the view
    // feeds, for that error.
    view = Utils.findRequiredView(source, R.id.pk_type_user_num_ll, "method 'onClick'");
    pkTypeUserNumLlView = view;
    // A debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pk_type_money_num_ll, "method 'onClick'");
    pkTypeMoneyNumLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pk_type_cancel_tv, "method 'onClick'");
    pkTypeCancelTvView = view;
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
    // Reading and then nulling target is what turns a repeated unbind into an
    // IllegalStateException rather than a silent second pass.
    PkTypeSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing each listener drops the anonymous class's hold on the dialog, and nulling the field
    // drops the binding's hold on the view.
    pkTypeUserNumLlView.setOnClickListener(null);
    pkTypeUserNumLlView = null;
    pkTypeMoneyNumLlView.setOnClickListener(null);
    pkTypeMoneyNumLlView = null;
    pkTypeCancelTvView.setOnClickListener(null);
    pkTypeCancelTvView = null;
  }
}
