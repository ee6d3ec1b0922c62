/*
 * Inflates the subclass's layout without attaching it to the container. It binds the subclass's
 * annotated fields and clicks to that layout, then hands the view to initView, so initView can use
 * the bound fields.
 */
package com.elnovo.voice.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

/**
 * A dialog fragment with the layout that getLayoutId names; its views are bound before initView.
 */
public abstract class CuckooBaseDialogFragment extends DialogFragment {

    protected abstract int getLayoutId();

    public abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initView, or initView would see null fields.
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }
}
