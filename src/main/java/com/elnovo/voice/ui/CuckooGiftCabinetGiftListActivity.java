/*
 * Loads the target user's received gifts once and shows them in a grid. initView reads the target
 * id and binds the adapter to the shared list before initData sends the request. The callback
 * replaces the list contents and tells the adapter to redraw. A response whose code is not 1 only
 * shows its msg and leaves the grid as it was.
 */
package com.elnovo.voice.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooGiftCabinetAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.fragment.CuckooHomePageUserInfoFragment;
import com.elnovo.voice.modle.CuckooGiftCabinetModel;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The gift cabinet: every gift the user in TO_USER_ID received, with how many of each.
 */
public class CuckooGiftCabinetGiftListActivity extends BaseActivity {

    /**
     * The adapter is handed this list by reference, so every change here must be followed by a
     * notify call before the grid redraws.
     */
    private final List<CuckooGiftCabinetModel> list = new ArrayList<>();
    private CuckooGiftCabinetAdapter adapter;
    /**
     * Stays null if the starting intent carried no TO_USER_ID extra; it is passed to the request
     * unchanged.
     */
    private String toUserId;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        toUserId = getIntent().getStringExtra(CuckooHomePageUserInfoFragment.TO_USER_ID);
        getTopBar().setTitle("礼物柜");
        // Nothing to refresh by pulling; the list is loaded once.
        findViewById(R.id.sw_refresh).setEnabled(false);
        RecyclerView rv = findViewById(R.id.rv_content_list);
        // Three gifts per row.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CuckooGiftCabinetAdapter(list);
        rv.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        Api.doRequestGetGiftCabinetList(toUserId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj = JSON.parseObject(s);
                if (obj.getIntValue("code") == 1) {
                    // The data field is parsed as a JSON array of models; a missing data field
                    // gives null, and the check below turns that into an empty grid.
                    List<CuckooGiftCabinetModel> gifts = JSON.parseArray(obj.getString("data"), CuckooGiftCabinetModel.class);
                    // Clearing before adding keeps a repeated response from doubling the entries.
                    list.clear();
                    if (gifts != null) {
                        list.addAll(gifts);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    showToastMsg(obj.getString("msg"));
                }
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }
}
