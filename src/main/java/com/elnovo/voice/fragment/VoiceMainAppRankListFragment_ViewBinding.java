/*
 * Butter Knife binding for VoiceMainAppRankListFragment: the constructor finds the required view
 * with id bottom in source and stores it in the fragment's bottom field, and unbind clears that
 * field again.
 */
package com.elnovo.voice.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class VoiceMainAppRankListFragment_ViewBinding implements Unbinder {
  private VoiceMainAppRankListFragment target;

  @UiThread
  public VoiceMainAppRankListFragment_ViewBinding(VoiceMainAppRankListFragment target,
      View source) {
    this.target = target;

    // Butter Knife throws here if no view with this id exists or it is not a RelativeLayout.
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoiceMainAppRankListFragment target = this.target;
    // target is nulled below, so calling unbind a second time reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;
  }
}
