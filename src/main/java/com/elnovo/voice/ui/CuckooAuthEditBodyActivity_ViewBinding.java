/*
 * Binds CuckooAuthEditBodyActivity's input field and makes the ll_content view forward its clicks
 * to the activity's onClick, then undoes both in unbind.
 */
package com.elnovo.voice.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity_ViewBinding;

public class CuckooAuthEditBodyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CuckooAuthEditBodyActivity target;

    private View llContentView;

    @UiThread
    public CuckooAuthEditBodyActivity_ViewBinding(CuckooAuthEditBodyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CuckooAuthEditBodyActivity_ViewBinding(final CuckooAuthEditBodyActivity target, View source) {
        super(target,source);
        this.target = target;

        // Throws at bind time if et_input is missing or is not an EditText.
        target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
        View view;
        // ll_content is held only by this binding, in llContentView, so its listener can be
        // removed on unbind.
        view = Utils.findRequiredView(source, R.id.ll_content, "method 'onClick'");
        llContentView = view;
        // The debouncing listener ignores a second tap until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View llContentView) {
                target.onClick(llContentView);
            }
        });
    }

    @Override
    public void unbind() {
        CuckooAuthEditBodyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping target first makes a repeated unbind throw instead of running twice.
        this.target = null;

        target.et_input = null;

        llContentView.setOnClickListener(null);
        llContentView = null;

        super.unbind();
    }
}
