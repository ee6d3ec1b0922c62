/*
 * Binds CuckooVoice7DaysOrderActivity's views from a root view: it puts the required pager and
 * TabLayout into the vp and tab fields, and sends clicks on the back and right views to the same
 * onClick, which tells them apart by id. unbind clears both fields, detaches both listeners and
 * drops the stored views, then lets the base binding finish. After the first unbind, target is
 * null, so a second call throws.
 */
package com.elnovo.voice.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;
import com.google.android.material.tabs.TabLayout;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class CuckooVoice7DaysOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CuckooVoice7DaysOrderActivity target;

  /**
   * Both view fields exist only so unbind can remove their listeners.
   */
  private View ivBackView;

  private View rightView;

  @UiThread
  public CuckooVoice7DaysOrderActivity_ViewBinding(CuckooVoice7DaysOrderActivity target) {
    // Looks views up under the decor view, so it needs the layout already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CuckooVoice7DaysOrderActivity_ViewBinding(final CuckooVoice7DaysOrderActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.vp = Utils.findRequiredViewAsType(source, R.id.roll_view_viewpage, "field 'vp'", QMUIViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debouncing drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onClick'");
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CuckooVoice7DaysOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp = null;
    target.tab = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
