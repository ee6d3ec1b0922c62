/*
 * Finds the list and refresh views in a BaseListFragment's layout, stores them in its fields, and
 * clears them again on unbind. It must be built on the UI thread before those fields are used.
 */
package com.elnovo.voice.base;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnovo.voice.R;

/**
 * Binds the list and its pull-to-refresh of a BaseListFragment; a subclass's layout must have both.
 */
public class BaseListFragment_ViewBinding implements Unbinder {
    private BaseListFragment target;

    @UiThread
    public BaseListFragment_ViewBinding(BaseListFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or has another view type, so a wrong
        // layout fails at bind time, not at first use.
        target.mRvContentList = Utils.findRequiredViewAsType(source, R.id.rv_content_list, "field 'mRvContentList'", RecyclerView.class);
        target.mSwRefresh = Utils.findRequiredViewAsType(source, R.id.sw_refresh, "field 'mSwRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        BaseListFragment target = this.target;
        // Because target is cleared first, a second unbind throws rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvContentList = null;
        target.mSwRefresh = null;
    }
}
