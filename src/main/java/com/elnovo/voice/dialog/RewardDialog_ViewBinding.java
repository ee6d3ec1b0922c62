/*
 * Connects a RewardDialog to its layout. The constructor looks up each required view by id, casts
 * it to the declared type and writes it into the dialog's package-visible fields. It also wires
 * the unopened panel to the dialog's onClick through a debouncing listener. unbind undoes this by
 * nulling those fields and detaching that listener, and it can run only once per binding.
 */
package com.elnovo.voice.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RewardDialog_ViewBinding implements Unbinder {
  private RewardDialog target;

  /**
   * Keeps the clickable unopened panel so unbind can remove its listener later.
   */
  private View view7f0902d9;

  @UiThread
  public RewardDialog_ViewBinding(RewardDialog target) {
    // Uses the dialog window's decor view as the search root, which needs the dialog's content
    // view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RewardDialog_ViewBinding(final RewardDialog target, View source) {
    this.target = target;

    View view;
    target.rawardRootRl = Utils.findRequiredViewAsType(source, R.id.reward_root_rl, "field 'rawardRootRl'", RelativeLayout.class);
    // Found as a plain View first because the same view is both a field and a click source. The
    // description string goes into the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.ren_bag_un_open_cl, "field 'unOpenRootCl' and method 'onClick'");
    target.unOpenRootCl = Utils.castView(view, R.id.ren_bag_un_open_cl, "field 'unOpenRootCl'", ConstraintLayout.class);
    view7f0902d9 = view;
    // The debouncing listener ignores rapid repeat clicks, then passes the clicked view to
    // RewardDialog.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unOpenHeadCiv = Utils.findRequiredViewAsType(source, R.id.ren_bag_un_open_head_civ, "field 'unOpenHeadCiv'", CircleImageView.class);
    target.unOpenNameTv = Utils.findRequiredViewAsType(source, R.id.ren_bag_un_open_name_tv, "field 'unOpenNameTv'", TextView.class);
    target.unOpenContentTv = Utils.findRequiredViewAsType(source, R.id.ren_bag_un_open_content_tv, "field 'unOpenContentTv'", TextView.class);
    target.openRootCl = Utils.findRequiredViewAsType(source, R.id.ren_bag_open_cl, "field 'openRootCl'", ConstraintLayout.class);
    target.openHeadCiv = Utils.findRequiredViewAsType(source, R.id.ren_bag_open_head_civ, "field 'openHeadCiv'", CircleImageView.class);
    target.openNameTv = Utils.findRequiredViewAsType(source, R.id.ren_bag_open_name_tv, "field 'openNameTv'", TextView.class);
    target.openContentTv = Utils.findRequiredViewAsType(source, R.id.ren_bag_open_content_tv, "field 'openContentTv'", TextView.class);
    target.openCoinTv = Utils.findRequiredViewAsType(source, R.id.ren_bag_open_coin_tv, "field 'openCoinTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardDialog target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rawardRootRl = null;
    target.unOpenRootCl = null;
    target.unOpenHeadCiv = null;
    target.unOpenNameTv = null;
    target.unOpenContentTv = null;
    target.openRootCl = null;
    target.openHeadCiv = null;
    target.openNameTv = null;
    target.openContentTv = null;
    target.openCoinTv = null;

    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
  }
}
