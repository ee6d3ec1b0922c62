/*
 * Looks up the tab bar and the pager in the fragment's layout and stores them in the fragment's
 * fields. It fails at once if either id is missing or has another type. unbind clears both fields
 * and the binding itself.
 */
package com.elnovo.voice.fragment;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.elnovo.voice.R;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

/**
 * Binds the views and clicks of VoiceMainRankAllFragment; unbind clears every reference it set.
 */
public class VoiceMainRankAllFragment_ViewBinding implements Unbinder {
  private VoiceMainRankAllFragment target;

  @UiThread
  public VoiceMainRankAllFragment_ViewBinding(final VoiceMainRankAllFragment target, View source) {
    this.target = target;

    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The field is vp but the id is roll_view_viewpage; the quoted description names the field in
    // the error message.
    target.vp = Utils.findRequiredViewAsType(source, R.id.roll_view_viewpage, "field 'vp'", QMUIViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceMainRankAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.tab = null;
    target.vp = null;
  }
}
