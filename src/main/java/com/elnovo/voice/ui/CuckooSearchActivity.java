/*
 * Searches users and rooms for one key word at once. The search button trims the input, refuses an
 * empty one with a toast, and fires two independent requests. Each callback clears its own list
 * before filling it, so a failed or empty answer leaves that list empty instead of showing the
 * previous search. Taps read the item at the tapped position from the same list the adapter draws.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooSearchListAdapter;
import com.elnovo.voice.adapter.HomeHotRoomAdaper;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestGetOnlineUser;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.modle.VoiceListBean;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Searches users and rooms by a key word; a tapped user opens that user's home page, a tapped
 * room is entered through the password check.
 */
public class CuckooSearchActivity extends BaseActivity {

    /**
     * Both lists are shared with their adapters by reference and replaced whole on every search.
     */
    private final List<UserModel> userList = new ArrayList<>();
    private final List<VoiceListBean.DataBean> roomList = new ArrayList<>();
    private CuckooSearchListAdapter userAdapter;
    private HomeHotRoomAdaper roomAdapter;
    /**
     * Read only when the search button is tapped.
     */
    private EditText keyEt;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_cuckoo_search;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("搜索");
        keyEt = findViewById(R.id.search_key_et);
        findViewById(R.id.search_btn_tv).setOnClickListener(this);

        RecyclerView userRv = findViewById(R.id.search_user_rv);
        userRv.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new CuckooSearchListAdapter(userList);
        userAdapter.setOnItemClickListener((adapter, view, position) ->
                CuckooHomePageActivity.start(this, userList.get(position).getId()));
        userRv.setAdapter(userAdapter);

        RecyclerView roomRv = findViewById(R.id.search_room_rv);
        roomRv.setLayoutManager(new LinearLayoutManager(this));
        roomAdapter = new HomeHotRoomAdaper(this, roomList);
        roomAdapter.setOnItemClickListener((adapter, view, position) ->
                Common.checkPassWord(this, roomList.get(position).getId() + "", ""));
        roomRv.setAdapter(roomAdapter);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.search_btn_tv) {
            // Because of trim, an input of only spaces counts as empty and is refused below.
            String keyWord = keyEt.getText().toString().trim();
            if (TextUtils.isEmpty(keyWord)) {
                showToastMsg("请输入搜索内容");
                return;
            }
            search(keyWord);
        }
    }

    private void search(String keyWord) {
        // The same uid and key word go to both requests; they run independently and may answer in
        // either order.
        String uid = SaveData.getInstance().getId();
        Api.doRequestSearch(uid, keyWord, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestGetOnlineUser bean = (JsonRequestGetOnlineUser) JsonRequestBase.getJsonObj(s, JsonRequestGetOnlineUser.class);
                // Cleared before the code check, so even an error response empties the user
                // results while its msg is shown.
                userList.clear();
                if (bean.getCode() == 1) {
                    if (bean.getData() != null) {
                        userList.addAll(bean.getData());
                    }
                } else {
                    showToastMsg(bean.getMsg());
                }
                userAdapter.notifyDataSetChanged();
            }
        });
        Api.doRequestSearchRoom(uid, keyWord, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VoiceListBean bean = VoiceListBean.getJsonObj(s);
                // Same pattern as the user search: cleared first, filled only on code 1 with
                // non-null data, then redrawn.
                roomList.clear();
                if (bean.getCode() == 1) {
                    if (bean.getData() != null) {
                        roomList.addAll(bean.getData());
                    }
                } else {
                    showToastMsg(bean.getMsg());
                }
                roomAdapter.notifyDataSetChanged();
            }
        });
    }
}
