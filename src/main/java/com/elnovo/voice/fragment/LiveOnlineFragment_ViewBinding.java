/*
 * Connects LiveOnlineFragment's list view, refresh view and start-live click handler to its
 * inflated layout, on top of the base list fragment's binding. The constructor looks the views up
 * and wires the click. unbind clears them and then the base bindings, and it may run only once per
 * binding.
 */
package com.elnovo.voice.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseListFragment_ViewBinding;

public class LiveOnlineFragment_ViewBinding extends BaseListFragment_ViewBinding {
    private LiveOnlineFragment target;

    private View view2131298487;

    @UiThread
    public LiveOnlineFragment_ViewBinding(final LiveOnlineFragment target, View source) {
        // The base binding fills the parent class's fields before this class adds its own.
        super(target, source);

        this.target = target;

        View view;
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRvContentList'", RecyclerView.class);
        target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_live, "method 'onClick'");
        view2131298487 = view;
        // The debouncing listener forwards a tap to onClick but drops further taps that arrive
        // while one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        LiveOnlineFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContentList = null;
        target.mSwRefresh = null;

        // Removing the listener stops the button from keeping a reference to the fragment after
        // unbinding.
        view2131298487.setOnClickListener(null);
        view2131298487 = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
