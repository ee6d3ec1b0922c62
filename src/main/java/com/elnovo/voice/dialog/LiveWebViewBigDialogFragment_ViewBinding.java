/*
 * Finds the three views of LiveWebViewBigDialogFragment in a given root and sets its
 * package-visible fields. A missing id or wrong type throws. unbind clears those fields and may
 * succeed only once.
 */
package com.elnovo.voice.dialog;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.webview.BottomWebView;

public class LiveWebViewBigDialogFragment_ViewBinding implements Unbinder {
  private LiveWebViewBigDialogFragment target;

  @UiThread
  public LiveWebViewBigDialogFragment_ViewBinding(LiveWebViewBigDialogFragment target,
      View source) {
    this.target = target;

    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", BottomWebView.class);
    target.close_view = Utils.findRequiredView(source, R.id.close_view, "field 'close_view'");
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveWebViewBigDialogFragment target = this.target;
    // target is cleared on the first call, so a second unbind fails here rather than nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web_view = null;
    target.close_view = null;
    target.mProgressBar = null;
  }
}
