/*
 * Shows a bottom sheet that lists the hosts who can be challenged. The list is loaded from the
 * server as soon as the dialog is built. Tapping a host opens LivePKConfirmDialog for that room
 * and closes this list. The listener set on this dialog is handed on to the confirm dialog at tap
 * time, so it must be set before the user taps.
 */
package com.elnovo.live.dialog;

import android.app.Activity;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.live.adapter.LivePKEmceeListAdapter;
import com.elnovo.live.bean.LiveRoomBean;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.json.live.StartLiveBean;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The hosts live now that the host can challenge to a PK; choosing one asks for the PK's length
 * and sends the request.
 */
public class LivePKEmceeListDialog extends BGDialogBase {
    private final Activity activity;
    private final StartLiveBean startLiveBean;
    /**
     * The adapter holds this same list. The list is therefore changed in place, followed by a
     * notify, and is never replaced.
     */
    private final List<LiveRoomBean> emcees = new ArrayList<>();
    private final LivePKEmceeListAdapter adapter = new LivePKEmceeListAdapter(emcees);
    /**
     * Read only when a host is tapped, so setting it any time after construction still takes
     * effect.
     */
    private LivePKConfirmDialog.LivePKConfirmDialogListen livePKConfirmDialogListen;

    public LivePKEmceeListDialog(Activity activity, StartLiveBean startLiveBean) {
        super(activity, R.style.dialogBlackBg);
        this.activity = activity;
        this.startLiveBean = startLiveBean;
        setContentView(R.layout.dialog_live_pk_emcee_list);
        // The sheet is 360 dp tall, converted to pixels for this screen.
        setHeight(ConvertUtils.dp2px(360));
        getWindow().setGravity(Gravity.BOTTOM);
        RecyclerView list = findViewById(R.id.rv_emcee_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // position indexes the shared emcees list, so the tapped row and the room that is sent
        // match.
        adapter.setOnItemClickListener((a, view, position) -> {
            LivePKConfirmDialog confirm = new LivePKConfirmDialog(activity, emcees.get(position), startLiveBean);
            confirm.setLivePKConfirmDialogListen(livePKConfirmDialogListen);
            confirm.show();
            // Dismissed after the confirm dialog is shown, so the list closes behind it.
            dismiss();
        });
        // The request starts inside the constructor, so the list fills in while the dialog is
        // already up.
        loadEmcees();
    }

    public void setLivePKConfirmDialogListen(LivePKConfirmDialog.LivePKConfirmDialogListen listen) {
        this.livePKConfirmDialogListen = listen;
    }

    private void loadEmcees() {
        // Uses the saved user id and token. Only onSuccess is overridden here.
        Api.requestGetPKEmceeList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj = JSON.parseObject(s);
                // Any code other than 1 shows the server's msg and leaves the current list
                // untouched.
                if (obj.getIntValue("code") != 1) {
                    ToastUtils.showShort(obj.getString("msg"));
                    return;
                }
                // Clear first, so that a second load replaces the list instead of adding duplicate
                // rows.
                emcees.clear();
                emcees.addAll(JSON.parseArray(obj.getString("data"), LiveRoomBean.class));
                adapter.notifyDataSetChanged();
            }
        });
    }
}
