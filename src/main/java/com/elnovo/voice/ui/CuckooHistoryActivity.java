/*
 * Shows one of two user lists, chosen by the boolean "visiting" intent extra: the visitors log
 * when true, the access log with a clear button when false. initView fixes the mode, builds the
 * adapter around the shared list and wires avatar taps. initData then asks the matching endpoint
 * for page 1 and replaces the list on success. The clear button asks the server to clean the
 * history, and the list is emptied only when the answer's code is 1.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooHistoryAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestHistoryBean;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The users I visited ("visiting" false, which can be cleared) or my visitors ("visiting" true);
 * a tap on an avatar opens that user's home page.
 */
public class CuckooHistoryActivity extends BaseActivity {

    /**
     * Shared with the adapter by reference; it is only ever replaced whole or emptied, and each
     * change is followed by notifyDataSetChanged.
     */
    private final List<JsonRequestHistoryBean.MoshinBean.ListBean> list = new ArrayList<>();
    private CuckooHistoryAdapter adapter;
    /**
     * Read once in initView and used again by initData to pick the endpoint, so initView must run
     * first; a missing extra defaults to false, the footprints mode.
     */
    private boolean visiting;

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
        visiting = getIntent().getBooleanExtra("visiting", false);
        getTopBar().setTitle(visiting ? "访客" : "足迹");
        if (!visiting) {
            // Only the footprints mode gets this button, and onClick reaches the clear request
            // only through its id.
            getTopBar().addRightTextButton("清空", R.id.history_clear).setOnClickListener(this);
        }
        RecyclerView rv = findViewById(R.id.rv_content_list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CuckooHistoryAdapter(this, list);
        // Tells the adapter which of the two modes it draws.
        adapter.setVisibleModel(visiting);
        adapter.setHeadClickListener(item -> CuckooHomePageActivity.start(this, item.getId()));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        // Only page 1 is ever requested here; there is no paging. For example, visiting set to
        // true sends the request to /user_api/get_visitors_log.
        Api.getHistoryData(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), 1,
                visiting ? "/user_api/get_visitors_log" : "/user_api/get_access_log", new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        JsonRequestHistoryBean bean = JsonRequestHistoryBean.getJsonObj(s);
                        if (bean.getCode() == 1) {
                            list.clear();
                            list.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                        } else {
                            showToastMsg(bean.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.history_clear) {
            Api.cleanHistoryData(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    JsonRequestBase base = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                    // The msg is shown whether the clear succeeded or not.
                    showToastMsg(base.getMsg());
                    if (base.getCode() == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }
}
