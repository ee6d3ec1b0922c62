/*
 * Connects a LiveRoomHeaderView to its layout views and disconnects it again, implementing
 * ButterKnife's Unbinder. The constructor fills the four @BindView fields and gives six views
 * debounced click listeners. Every listener forwards to target.onClick, whose switch on the view
 * id chooses the action. Each clickable view is also kept here so that unbind can detach its
 * listener. unbind clears the target reference first and may run only once.
 */
package com.elnovo.voice.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LiveRoomHeaderView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private LiveRoomHeaderView target;

  private View view2131297106;

  private View view2131297105;

  private View view2131297356;

  private View view2131297690;

  private View view2131297591;

  private View view2131297696;

  @UiThread
  public LiveRoomHeaderView_ViewBinding(LiveRoomHeaderView target) {
    // The header view is its own search root, since its layout ids are looked up beneath it.
    this(target, target);
  }

  @UiThread
  public LiveRoomHeaderView_ViewBinding(final LiveRoomHeaderView target, View source) {
    this.target = target;

    View view;
    // header_icon and header_follow are both stored on the target and clickable, so each is
    // fetched once, cast to its type and then wired.
    view = Utils.findRequiredView(source, R.id.header_icon, "field 'header_icon' and method 'onClick'");
    target.header_icon = Utils.castView(view, R.id.header_icon, "field 'header_icon'", CircleImageView.class);
    view2131297106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.header_name, "field 'name'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.vlive_usercount, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_follow, "field 'header_follow' and method 'onClick'");
    target.header_follow = Utils.castView(view, R.id.header_follow, "field 'header_follow'", TextView.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close, back, user-count and header rows only forward clicks; the target has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.vlive_close_ll, "method 'onClick'");
    view2131297356 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vlive_back, "method 'onClick'");
    view2131297690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_usercount, "method 'onClick'");
    view2131297591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vlive_header, "method 'onClick'");
    view2131297696 = view;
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
    LiveRoomHeaderView target = this.target;
    // A second call throws instead of clearing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header_icon = null;
    target.name = null;
    target.count = null;
    target.header_follow = null;

    // Removing a listener releases its anonymous class, which holds the target through the final
    // constructor parameter.
    view2131297106.setOnClickListener(null);
    view2131297106 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131297356.setOnClickListener(null);
    view2131297356 = null;
    view2131297690.setOnClickListener(null);
    view2131297690 = null;
    view2131297591.setOnClickListener(null);
    view2131297591 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
  }
}
