/*
 * Wires FindMoshinActivity's views by id and routes clicks on its right text view and back icon to
 * the activity's onClick. The two click views are kept in fields so that unbind can remove their
 * listeners after clearing the activity's view fields.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class FindMoshinActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FindMoshinActivity target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View rightBtnView;
  private View backIvView;

  @UiThread
  public FindMoshinActivity_ViewBinding(FindMoshinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindMoshinActivity_ViewBinding(final FindMoshinActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rankingFresh = Utils.findRequiredViewAsType(source, R.id.moshin_swipe_fresh, "field 'rankingFresh'", SwipeRefreshLayout.class);
    target.rankingRecycler = Utils.findRequiredViewAsType(source, R.id.moshin_recyclerview, "field 'rankingRecycler'", RecyclerView.class);
    View view;
    // The view is found as a plain View because it feeds both the field and a click listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.self_my_right_tv, "field 'rightBtn' and method 'onClick'");
    target.rightBtn = Utils.castView(view, R.id.self_my_right_tv, "field 'rightBtn'", TextView.class);
    rightBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which forwards
    // the clicked view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.self_my_title_tv, "field 'titleTv'", TextView.class);
    // The back icon only gets a listener; no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.self_my_back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindMoshinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind throw.
    this.target = null;

    target.rankingFresh = null;
    target.rankingRecycler = null;
    target.rightBtn = null;
    target.titleTv = null;

    // The listeners are removed so these views no longer reach the activity.
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;

    super.unbind();
  }
}
