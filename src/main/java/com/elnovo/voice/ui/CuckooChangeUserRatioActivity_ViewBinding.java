/*
 * Connects CuckooChangeUserRatioActivity's five input fields and five limit labels to the layout
 * by id, and sends taps on the submit button to its onClick. unbind clears them all and detaches
 * the listener. Every lookup is required, so a missing id fails at bind time rather than later
 * when the field is used.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class CuckooChangeUserRatioActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooChangeUserRatioActivity target;

  /**
   * The submit button has no field in the activity; this reference exists only so unbind can
   * remove its click listener.
   */
  private View view2131296489;

  @UiThread
  public CuckooChangeUserRatioActivity_ViewBinding(CuckooChangeUserRatioActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooChangeUserRatioActivity_ViewBinding(final CuckooChangeUserRatioActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_video = Utils.findRequiredViewAsType(source, R.id.et_video, "field 'et_video'", EditText.class);
    target.et_gift = Utils.findRequiredViewAsType(source, R.id.et_gift, "field 'et_gift'", EditText.class);
    target.et_msg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'et_msg'", EditText.class);
    target.et_short_video = Utils.findRequiredViewAsType(source, R.id.et_short_video, "field 'et_short_video'", EditText.class);
    target.et_img = Utils.findRequiredViewAsType(source, R.id.et_img, "field 'et_img'", EditText.class);
    target.tv_videoline_max = Utils.findRequiredViewAsType(source, R.id.tv_videoline_max, "field 'tv_videoline_max'", TextView.class);
    target.tv_gift_max = Utils.findRequiredViewAsType(source, R.id.tv_gift_max, "field 'tv_gift_max'", TextView.class);
    target.tv_chat_max = Utils.findRequiredViewAsType(source, R.id.tv_chat_max, "field 'tv_chat_max'", TextView.class);
    target.tv_video_max = Utils.findRequiredViewAsType(source, R.id.tv_video_max, "field 'tv_video_max'", TextView.class);
    target.tv_photo_max = Utils.findRequiredViewAsType(source, R.id.tv_photo_max, "field 'tv_photo_max'", TextView.class);
    // Bound for its click only, so the view is never cast or assigned to the activity, just stored
    // here.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view2131296489 = view;
    // Debounced, so taps arriving before the main thread next runs are dropped and a quick double
    // tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooChangeUserRatioActivity target = this.target;
    // The first unbind nulls the target, so a second call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_video = null;
    target.et_gift = null;
    target.et_msg = null;
    target.et_short_video = null;
    target.et_img = null;
    target.tv_videoline_max = null;
    target.tv_gift_max = null;
    target.tv_chat_max = null;
    target.tv_video_max = null;
    target.tv_photo_max = null;

    // Detaching the listener drops its hold on the activity, which the listener keeps through the
    // captured target.
    view2131296489.setOnClickListener(null);
    view2131296489 = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
