/*
 * Finds the music-selection screen's views in a root view, stores them in the activity's fields,
 * and sends taps on the back view to the activity's onClick. unbind undoes both, once only; a
 * second call throws.
 */
package com.elnovo.voice.ui.live.music;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the views and clicks of MusicSelActivity; unbind clears every reference it set.
 */
public class MusicSelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MusicSelActivity target;

  /**
   * Kept only so unbind can detach its listener.
   */
  private View backView;

  @UiThread
  public MusicSelActivity_ViewBinding(MusicSelActivity target) {
    // Looks views up in the whole window, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MusicSelActivity_ViewBinding(final MusicSelActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has another type, and names the field.
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab1, "field 'tab1'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.ed_music = Utils.findRequiredViewAsType(source, R.id.ed_music, "field 'ed_music'", EditText.class);
    // bg is bound as a plain View, so any view type fits that id.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    target.cv = Utils.findRequiredViewAsType(source, R.id.cv, "field 'cv'", MusicControlView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    // A tap that follows another too quickly is dropped by the debouncing listener.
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
    MusicSelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab1 = null;
    target.vp = null;
    target.ed_music = null;
    target.bg = null;
    target.cv = null;

    // Removes the listener, which captures the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
