/*
 * Holds the target screen until unbind, which may be called only once.
 */
package com.elnovo.voice.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The binding of BaseActivity itself, which binds no view; the screens' bindings extend it.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private BaseActivity target;

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target) {
        // With no view given, the window's decor view is the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseActivity_ViewBinding(BaseActivity target, View source) {
        this.target = target;
    }

    @Override
    public void unbind() {
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
    }
}
