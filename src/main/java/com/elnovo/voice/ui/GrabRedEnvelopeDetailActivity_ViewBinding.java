/*
 * Finds the detail screen's refresh layout, list, avatar and four text views by id under a root
 * view and stores them in the activity, and sends clicks on the close icon to the activity's
 * onClick. unbind reverses this: it nulls those fields, detaches the click listener, then lets the
 * base binding release its own views.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class GrabRedEnvelopeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GrabRedEnvelopeDetailActivity target;

  private View envelopeDetailCloseIv;

  @UiThread
  public GrabRedEnvelopeDetailActivity_ViewBinding(GrabRedEnvelopeDetailActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabRedEnvelopeDetailActivity_ViewBinding(final GrabRedEnvelopeDetailActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    target.redEnvelopeRv = Utils.findRequiredViewAsType(source, R.id.grab_red_envelope_rv, "field 'redEnvelopeRv'", RecyclerView.class);
    target.userHeadCiv = Utils.findRequiredViewAsType(source, R.id.envelope_user_head_civ, "field 'userHeadCiv'", CircleImageView.class);
    target.userNickNameTv = Utils.findRequiredViewAsType(source, R.id.envelope_user_nickname_tv, "field 'userNickNameTv'", TextView.class);
    target.envelopeDetailToptv = Utils.findRequiredViewAsType(source, R.id.envelope_detail_money_tv, "field 'envelopeDetailToptv'", TextView.class);
    target.envelopeDetailBottomtv = Utils.findRequiredViewAsType(source, R.id.envelope_detail_trim_tv, "field 'envelopeDetailBottomtv'", TextView.class);
    target.envelopeDetailGrabtv = Utils.findRequiredViewAsType(source, R.id.envelope_detail_grab_detail_tv, "field 'envelopeDetailGrabtv'", TextView.class);
    // The close icon is kept only in this binding, not in the activity, so that unbind can remove
    // its listener; the description string appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.envelope_detail_close_iv, "method 'onClick'");
    envelopeDetailCloseIv = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GrabRedEnvelopeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwRefresh = null;
    target.redEnvelopeRv = null;
    target.userHeadCiv = null;
    target.userNickNameTv = null;
    target.envelopeDetailToptv = null;
    target.envelopeDetailBottomtv = null;
    target.envelopeDetailGrabtv = null;

    // Clearing the listener stops the view from holding this binding and, through it, the
    // activity.
    envelopeDetailCloseIv.setOnClickListener(null);
    envelopeDetailCloseIv = null;

    super.unbind();
  }
}
