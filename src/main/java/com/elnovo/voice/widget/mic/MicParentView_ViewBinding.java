/*
 * Assigns the eight MicChildView seat fields of a MicParentView by view id, and clears them on
 * unbind. The one-argument constructor searches the target view itself. MicParentView.init instead
 * reaches the two-argument form through ButterKnife.bind, passing its inflated root as the source.
 */
package com.elnovo.voice.widget.mic;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

public class MicParentView_ViewBinding implements Unbinder {
    private MicParentView target;

    @UiThread
    public MicParentView_ViewBinding(MicParentView target) {
        this(target, target);
    }

    @UiThread
    public MicParentView_ViewBinding(MicParentView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view is not a MicChildView. The
        // quoted field name appears in that error message.
        target.firstMcv = Utils.findRequiredViewAsType(source, R.id.first_mic_mcv, "field 'firstMcv'", MicChildView.class);
        target.secondMcv = Utils.findRequiredViewAsType(source, R.id.second_mic_mcv, "field 'secondMcv'", MicChildView.class);
        target.thirdMcv = Utils.findRequiredViewAsType(source, R.id.third_mic_mcv, "field 'thirdMcv'", MicChildView.class);
        target.fourMcv = Utils.findRequiredViewAsType(source, R.id.four_mic_mcv, "field 'fourMcv'", MicChildView.class);
        target.fiveMcv = Utils.findRequiredViewAsType(source, R.id.five_mic_mcv, "field 'fiveMcv'", MicChildView.class);
        target.sixMcv = Utils.findRequiredViewAsType(source, R.id.six_mic_mcv, "field 'sixMcv'", MicChildView.class);
        target.sevenMcv = Utils.findRequiredViewAsType(source, R.id.seven_mic_mcv, "field 'sevenMcv'", MicChildView.class);
        target.eightMcv = Utils.findRequiredViewAsType(source, R.id.eight_mic_mcv, "field 'eightMcv'", MicChildView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MicParentView target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a repeated unbind is detected by the check above.
        this.target = null;

        target.firstMcv = null;
        target.secondMcv = null;
        target.thirdMcv = null;
        target.fourMcv = null;
        target.fiveMcv = null;
        target.sixMcv = null;
        target.sevenMcv = null;
        target.eightMcv = null;
    }
}
