/*
 * Shows a bottom sheet of PK lengths fetched from the server. Tapping one passes that TimeModel to
 * the caller's listener and closes the sheet. The list and its adapter share one ArrayList that
 * the request callback refills in place.
 */
package com.elnovo.live.dialog;

import android.app.Activity;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnovo.live.adapter.LivePkTimeListAdapter;
import com.elnovo.live.bean.LivePkTimeListBean;
import com.elnovo.live.bean.TimeModel;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The lengths a live PK can have; choosing one tells the listener and closes the list.
 */
public class LivePKTimeListDialog extends BGDialogBase {

    public interface TimeSelectListener {
        void ontimeselect(TimeModel timeModel);
    }

    /**
     * The adapter shares this list, so it is only cleared and refilled in place.
     */
    private final List<TimeModel> times = new ArrayList<>();
    private final LivePkTimeListAdapter adapter = new LivePkTimeListAdapter(times);

    public LivePKTimeListDialog(Activity activity, final TimeSelectListener listener) {
        super(activity, R.style.dialogBlackBg);
        setContentView(R.layout.dialog_live_pk_time_list);
        // The sheet is 260 dp tall.
        setHeight(ConvertUtils.dp2px(260));
        getWindow().setGravity(Gravity.BOTTOM);
        RecyclerView list = findViewById(R.id.rv_pk_time_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // The listener gets the tapped entry before the sheet is dismissed.
        adapter.setOnItemClickListener((a, view, position) -> {
            listener.ontimeselect(times.get(position));
            dismiss();
        });
        // Loading starts from the constructor with the saved id and token.
        Api.requestGetPKTimeList(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LivePkTimeListBean bean = LivePkTimeListBean.objectFromData(s);
                // Code 1 replaces the list with the server's data. Any other code only shows the
                // server's msg.
                if (bean.getCode() == 1) {
                    times.clear();
                    times.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });
    }
}
