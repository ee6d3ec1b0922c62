/*
 * Connects the live room's view fields to the views in the window and later releases them. The
 * constructors look up each required id under the source view, store it on the target and let the
 * base class bind its own fields first. unbind clears the same fields and then the base class's
 * bindings.
 */
package com.elnovo.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.elnovo.live.view.CuckooRoomContentView;
import com.elnovo.live.view.CuckooRoomTopView;
import com.elnovo.live.view.LivePKView;
import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.orzangleli.xdanmuku.DanmuContainerView;

public class LiveRoomBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept until unbind and null afterwards, which is how a second unbind is detected.
   */
  private LiveRoomBaseActivity target;

  @UiThread
  public LiveRoomBaseActivity_ViewBinding(LiveRoomBaseActivity target) {
    // Uses the decor view as the search root, so the ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveRoomBaseActivity_ViewBinding(LiveRoomBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message, so a layout without one of these views cannot bind.
    target.view_room_top = Utils.findRequiredViewAsType(source, R.id.view_room_top, "field 'view_room_top'", CuckooRoomTopView.class);
    target.bottomInput = Utils.findRequiredViewAsType(source, R.id.bottom_input, "field 'bottomInput'", RelativeLayout.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
    target.roomContentView = Utils.findRequiredViewAsType(source, R.id.room_content_view, "field 'roomContentView'", CuckooRoomContentView.class);
    target.danmuView = Utils.findRequiredViewAsType(source, R.id.danmuView, "field 'danmuView'", DanmuContainerView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.ll_pk_info = Utils.findRequiredViewAsType(source, R.id.ll_pk_info, "field 'll_pk_info'", LinearLayout.class);
    target.viewLivePkContent = Utils.findRequiredViewAsType(source, R.id.view_pk, "field 'viewLivePkContent'", LivePKView.class);
    target.pk_count_timer = Utils.findRequiredViewAsType(source, R.id.pk_count_timer, "field 'pk_count_timer'", TextView.class);
    target.ll_pk_bg = Utils.findRequiredViewAsType(source, R.id.ll_pk_bg, "field 'll_pk_bg'", LinearLayout.class);
    target.bg_pk_count = Utils.findRequiredViewAsType(source, R.id.bg_pk_count, "field 'bg_pk_count'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LiveRoomBaseActivity target = this.target;
    // A second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set, in the same order.
    target.view_room_top = null;
    target.bottomInput = null;
    target.bottomLayout = null;
    target.roomContentView = null;
    target.danmuView = null;
    target.etInput = null;
    target.ll_pk_info = null;
    target.viewLivePkContent = null;
    target.pk_count_timer = null;
    target.ll_pk_bg = null;
    target.bg_pk_count = null;

    super.unbind();
  }
}
