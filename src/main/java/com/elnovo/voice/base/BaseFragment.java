/*
 * Gives every fragment one setup order: read the saved login, build and bind the view, register on
 * the event bus when asked, then run the four init hooks. fetchData can be triggered from three
 * places: onResume, onHiddenChanged and setUserVisibleHint. Each checks that the fragment is
 * resumed and in sight, so in a pager or behind show and hide it may run many times.
 */
package com.elnovo.voice.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnovo.voice.manage.SaveData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base of the app's fragments: inflates getRes (or the view getBaseView makes), binds it, runs
 * initView, initDate, initSet and initDisplayData, and calls fetchData each time the fragment
 * comes into sight. uId and uToken are the logged-in user's. A fragment hosted by a titled screen
 * gives its title and right-hand action; one that isRegEvent takes events from the event bus.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /** The last visibility setUserVisibleHint gave; visible until told otherwise. */
    protected boolean isVisibleToUser = true;

    /**
     * Read in onCreateView, so each rebuild of the view reads them again.
     */
    protected String uId;
    protected String uToken;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        uId = SaveData.getInstance().getId();
        uToken = SaveData.getInstance().getToken();
        // getBaseView inflates getRes by default, and getRes returns 0, so a subclass must
        // override one of them.
        View view = getBaseView(inflater, container);
        unbinder = ButterKnife.bind(this, view);
        // Checked first because the view can be built again while the fragment stays registered.
        if (isRegEvent() && !EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (EventBusException e) {
                // asks for events but takes none
            }
        }
        // The hooks run after binding, so bound fields are set inside them.
        initView(view);
        initDate(view);
        initSet(view);
        initDisplayData(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment that is visible and not hidden loads on resume, so pager pages that are
        // off screen wait.
        if (getUserVisibleHint() && !isHidden()) {
            fetchData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a resumed fragment loads again; hiding it does nothing.
        if (!hidden && isResumed()) {
            fetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are unbound here while event registration lasts until onDestroy, so an event
        // handler may run when no view exists.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregisters when registered, which covers fragments with isRegEvent false and
        // registrations that failed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored even before the view exists; a load happens only once the fragment is resumed.
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser && isResumed()) {
            fetchData();
        }
    }

    protected boolean isRegEvent() {
        return false;
    }

    /** The title the hosting screen shows for this fragment. */
    public String getTitle() {
        return "";
    }

    /** The text of the hosting screen's right-hand action, or empty for none. */
    public String getRight() {
        return "";
    }

    /** The hosting screen's right-hand action was tapped. */
    public void onRightClick() {
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMoreRequested() {
    }

    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(getRes(), container, false);
    }

    protected int getRes() {
        return 0;
    }

    protected abstract void initView(View view);

    protected abstract void initDate(View view);

    protected abstract void initSet(View view);

    protected abstract void initDisplayData(View view);

    /** Loads the fragment's data; called each time the fragment comes into sight. */
    public void fetchData() {
    }

    @Override
    public void onClick(View v) {
    }

    protected void goActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    /** Opens cls with title as its "title" extra. */
    protected void goActivity(Context context, Class<?> cls, String title) {
        Intent intent = new Intent(context, cls);
        // The title is sent under the "title" key, for the target screen to read.
        intent.putExtra("title", title);
        startActivity(intent);
    }

    protected void showToastMsg(Context context, String msg) {
        ToastUtils.showShort(msg);
    }
}
