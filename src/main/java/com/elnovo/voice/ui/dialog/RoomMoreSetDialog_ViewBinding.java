/*
 * Connects RoomMoreSetDialog to its layout. The constructor looks up each required view in source,
 * writes it into the matching field of the dialog, and gives each clickable id a
 * DebouncingOnClickListener that forwards to target.onClick. Each clickable view is also kept in a
 * private field, so that unbind() can detach its listener later. unbind() clears the dialog's
 * fields and every listener, and it works only once.
 */
package com.elnovo.voice.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class RoomMoreSetDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null here is how a second unbind() is
   * detected.
   */
  private RoomMoreSetDialog target;

  /**
   * This field and the ones below each keep one clickable view only so that unbind() can remove
   * its listener.
   */
  private View adminScView;

  private View morePdView;

  private View moreFjsView;

  private View moreFjggView;

  private View moreSyView;

  private View moreYyView;

  private View moreMicTypeLlView;

  private View moreMicPkLlView;

  private View userRedEnvelopeView;

  private View userRedEnvelopeAdminView;

  private View moreTytView;

  private View moreMkfView;

  private View userFjggView;

  private View userWdfjView;

  private View userScView;

  private View userJbView;

  private View moreNubleView;

  private View adminMicMangerLlView;

  @UiThread
  public RoomMoreSetDialog_ViewBinding(RoomMoreSetDialog target, View source) {
    this.target = target;

    View view;
    target.lock_hint = Utils.findRequiredViewAsType(source, R.id.lock_hint, "field 'lock_hint'", TextView.class);
    target.im_follow_room = Utils.findRequiredViewAsType(source, R.id.im_follow_room, "field 'im_follow_room'", ImageView.class);
    target.im_follow_room_2 = Utils.findRequiredViewAsType(source, R.id.im_follow_room_2, "field 'im_follow_room_2'", ImageView.class);
    // admin_sc is both the ll_sc field and a click target, so one lookup fills the field and the
    // private reference.
    view = Utils.findRequiredView(source, R.id.admin_sc, "field 'll_sc' and method 'onClick'");
    target.ll_sc = view;
    adminScView = view;
    // The debouncing listener drops taps that arrive before the previous one has been handled, so
    // a fast double tap cannot, for example, send two lock requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_pd, "field 'll_pd' and method 'onClick'");
    target.ll_pd = view;
    morePdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These five views get no listener; the dialog only toggles their visibility or holds them.
    target.admin_wdfj = Utils.findRequiredView(source, R.id.admin_wdfj, "field 'admin_wdfj'");
    target.ll_tzfs = Utils.findRequiredView(source, R.id.more_tzfs, "field 'll_tzfs'");
    target.user = Utils.findRequiredView(source, R.id.user, "field 'user'");
    target.admin = Utils.findRequiredView(source, R.id.admin, "field 'admin'");
    target.mc = Utils.findRequiredView(source, R.id.mc, "field 'mc'");
    // more_fjs is found as a plain View for the listener and then cast to LinearLayout for the
    // typed field.
    view = Utils.findRequiredView(source, R.id.more_fjs, "field 'more_fjs' and method 'onClick'");
    target.more_fjs = Utils.castView(view, R.id.more_fjs, "field 'more_fjs'", LinearLayout.class);
    moreFjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.micTypeTv = Utils.findRequiredViewAsType(source, R.id.more_mic_type_tv, "field 'micTypeTv'", TextView.class);
    target.tv_mk = Utils.findRequiredViewAsType(source, R.id.tv_mk, "field 'tv_mk'", TextView.class);
    // From here on each id is a click target only, with no field in the dialog.
    view = Utils.findRequiredView(source, R.id.more_fjgg, "method 'onClick'");
    moreFjggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_sy, "method 'onClick'");
    moreSyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_yy, "method 'onClick'");
    moreYyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_mic_type_ll, "method 'onClick'");
    moreMicTypeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_mic_pk_ll, "method 'onClick'");
    moreMicPkLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_red_envelope, "method 'onClick'");
    userRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_red_envelope_admin, "method 'onClick'");
    userRedEnvelopeAdminView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tyt, "method 'onClick'");
    moreTytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_mkf, "method 'onClick'");
    moreMkfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fjgg, "method 'onClick'");
    userFjggView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wdfj, "method 'onClick'");
    userWdfjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sc, "method 'onClick'");
    userScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_jb, "method 'onClick'");
    userJbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_nuble, "method 'onClick'");
    moreNubleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // With the blocks above, this wires exactly the 18 ids listed in the dialog's @OnClick, so any
    // id added there needs a matching block here.
    view = Utils.findRequiredView(source, R.id.admin_mic_manger_ll, "method 'onClick'");
    adminMicMangerLlView = view;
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
    RoomMoreSetDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, so calling show() on it again would fail on
    // the first view it touches.
    target.lock_hint = null;
    target.im_follow_room = null;
    target.im_follow_room_2 = null;
    target.ll_sc = null;
    target.ll_pd = null;
    target.admin_wdfj = null;
    target.ll_tzfs = null;
    target.user = null;
    target.admin = null;
    target.mc = null;
    target.more_fjs = null;
    target.micTypeTv = null;
    target.tv_mk = null;

    // Removing each listener drops the views' link to the dialog, and the private reference is
    // then cleared as well.
    adminScView.setOnClickListener(null);
    adminScView = null;
    morePdView.setOnClickListener(null);
    morePdView = null;
    moreFjsView.setOnClickListener(null);
    moreFjsView = null;
    moreFjggView.setOnClickListener(null);
    moreFjggView = null;
    moreSyView.setOnClickListener(null);
    moreSyView = null;
    moreYyView.setOnClickListener(null);
    moreYyView = null;
    moreMicTypeLlView.setOnClickListener(null);
    moreMicTypeLlView = null;
    moreMicPkLlView.setOnClickListener(null);
    moreMicPkLlView = null;
    userRedEnvelopeView.setOnClickListener(null);
    userRedEnvelopeView = null;
    userRedEnvelopeAdminView.setOnClickListener(null);
    userRedEnvelopeAdminView = null;
    moreTytView.setOnClickListener(null);
    moreTytView = null;
    moreMkfView.setOnClickListener(null);
    moreMkfView = null;
    userFjggView.setOnClickListener(null);
    userFjggView = null;
    userWdfjView.setOnClickListener(null);
    userWdfjView = null;
    userScView.setOnClickListener(null);
    userScView = null;
    userJbView.setOnClickListener(null);
    userJbView = null;
    moreNubleView.setOnClickListener(null);
    moreNubleView = null;
    adminMicMangerLlView.setOnClickListener(null);
    adminMicMangerLlView = null;
  }
}
