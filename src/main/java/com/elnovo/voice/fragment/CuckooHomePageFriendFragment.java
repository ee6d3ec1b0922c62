/*
 * Shows the friends of the user whose id arrives in the fragment arguments, as a three-column grid
 * on top of BaseListFragment. getInstance stores the id, and initView reads it back, turns off
 * load-more and installs the click handler. requestGetData fetches the list and pads it with
 * placeholder entries up to the total the server reports, then hands it to onLoadDataResult.
 * Tapping a friend opens a UserInfoDialog, and that dialog's delete callback reloads the list.
 */
package com.elnovo.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.adapter.FriendAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.json.JsonRequestFriendRank;
import com.elnovo.voice.modle.HomePageFriendModel;
import com.elnovo.voice.ui.dialog.UserInfoDialog;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 个人信息-好友
 */
public class CuckooHomePageFriendFragment extends BaseListFragment<HomePageFriendModel.DataBean>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        UserInfoDialog.DialogClickListener {

    public static final String TO_USER_ID = "TO_USER_ID";
    //对方id
    private String toUserId;

    //用户信息弹窗
    private UserInfoDialog userInfoDialog;

    private FriendAdapter friendAdapter;


    public static CuckooHomePageFriendFragment getInstance(String toUserId) {
        CuckooHomePageFriendFragment cuckooHomePageFriendFragment = new CuckooHomePageFriendFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TO_USER_ID, toUserId);
        cuckooHomePageFriendFragment.setArguments(bundle);
        return cuckooHomePageFriendFragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        toUserId = getArguments().getString(TO_USER_ID);
        // The friends come whole, in one answer: there is no next page to load.
        friendAdapter.setEnableLoadMore(false);

        friendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog's flag is true when uId equals the id of the user whose friends are
                // shown.
                userInfoDialog = new UserInfoDialog(getContext(), uId.equals(toUserId));
                userInfoDialog.setBestFriendId(dataList.get(position).getId());
                // Concatenating with "" turns a null uid into the text "null", so entries without
                // a uid open no dialog.
                if (!"null".equals("" + dataList.get(position).getUid())) {
                    // A friend record holds both ends of the pair: when uid is the shown user, the
                    // friend is touid, otherwise uid; the dialog always gets the other party.
                    if (toUserId.equals("" + dataList.get(position).getUid())) {
                        userInfoDialog.show("" + dataList.get(position).getTouid());
                    } else {
                        userInfoDialog.show("" + dataList.get(position).getUid());
                    }
                    // With this listener in place, a delete in the dialog calls
                    // onDeleteFriendListener, which reloads the grid.
                    userInfoDialog.setDialogClickListener(CuckooHomePageFriendFragment.this);
                }
            }
        });

    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    protected void initSet(View view) {

    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new GridLayoutManager(getContext(),3);
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The reference is kept so initView can disable load-more and attach the item click
        // handler to this adapter.
        friendAdapter = new FriendAdapter(getContext(),dataList);
        return friendAdapter;
    }

    /**
     * The grid's taps are handled by the anonymous listener set in initView, not by this method.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void requestGetData(final boolean isRefresh) {
        Api.getFriendData(toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestFriendRank friendRank = JsonRequestFriendRank.getJsonObj(s);
                if (friendRank.getCode() == 1) {
                    HomePageFriendModel friendRankData = friendRank.getList();
                    List<HomePageFriendModel.DataBean> list = friendRankData.getData();
                    // Pads the server's list up to its reported count, e.g. count 5 with 2 items
                    // returned adds 3 entries built with "-1"; when count is not larger than the
                    // list size the loop adds nothing.
                    int addCount = friendRankData.getCount() - list.size();
                    for (int i = 0; i < addCount; i++) {
                        list.add(new HomePageFriendModel.DataBean("-1"));
                    }
                    onLoadDataResult(list);
                } else {
                    // On a non-1 code the refresh spinner is stopped by hand and the server's
                    // message is shown.
                    mSwRefresh.setRefreshing(false);
                    ToastUtils.showLong(friendRank.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // A failed request also stops the spinner so the pull-to-refresh does not stay
                // stuck.
                mSwRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    public void onDeleteFriendListener() {
        // Reloads the whole friend list after a deletion so the removed friend disappears.
        requestGetData(false);
    }
}
