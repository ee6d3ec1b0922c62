/*
 * Base for composite views: each constructor inflates the layout id from setRes, adds it with the
 * parameters from getLP, binds the ButterKnife fields on it and then calls initView.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

public abstract class BaseView extends FrameLayout {

    public BaseView(@NonNull Context context) {
        super(context);
        init();

    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        // Inflated without a parent, so the layout root's own parameters are dropped and getLP
        // supplies them instead.
        View view = LayoutInflater.from(getContext()).inflate(setRes(), null, false);
        ViewGroup.LayoutParams lp = getLP();
        this.addView(view, lp);
        ButterKnife.bind(this, view);
        // Runs inside the constructor, before a subclass's own field initializers, so initView
        // must not rely on their values.
        initView(view);
    }

    public ViewGroup.LayoutParams getLP() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract void initView(View v);

    protected abstract int setRes();
}
