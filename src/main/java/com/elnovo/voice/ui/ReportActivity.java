/*
 * Loads the report reasons from the server as radio buttons, then submits the chosen reason's id
 * with optional text for toUserId. initData fills rg_report_type, and onClick reads the checked
 * button's tag back, so the two stay in step through that tag: one Integer id per button. The
 * report is sent with no images, and code 1 finishes the screen after the message is shown.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.manage.SaveData;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Reports the user (or, from a room, the room) whose id is the "REPORT_USER_ID" extra: the user
 * picks one of the server's report reasons, may add a text, and submits.
 */
public class ReportActivity extends BaseActivity {

    private String toUserId;
    private RadioGroup rg_report_type;
    private EditText et_report_content;

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_report;
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected void initView() {
        getTopBar().setTitle("举报");
        toUserId = getIntent().getStringExtra("REPORT_USER_ID");
        rg_report_type = findViewById(R.id.rg_report_type);
        et_report_content = findViewById(R.id.et_report_content);
        findViewById(R.id.btn_report_submit).setOnClickListener(this);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        Api.doGetReportList(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject obj;
                try {
                    // Text that is not JSON ends the load silently and leaves the group as it was.
                    obj = JSON.parseObject(s);
                } catch (Exception e) {
                    return;
                }
                if (obj == null) {
                    return;
                }
                // getIntValue gives 0 when code is missing, so that case counts as a failure and
                // shows msg.
                if (obj.getIntValue("code") != 1) {
                    showToastMsg(obj.getString("msg"));
                    return;
                }
                // Each reason is {id, title}.
                JSONArray arr = obj.getJSONArray("data");
                if (arr == null) {
                    return;
                }
                // Cleared first so that a repeated load replaces the reasons instead of adding a
                // second set.
                rg_report_type.removeAllViews();
                for (int i = 0; i < arr.size(); i++) {
                    JSONObject item = arr.getJSONObject(i);
                    // No id is set here; RadioGroup gives each added button a generated id, and
                    // getCheckedRadioButtonId later returns that id.
                    RadioButton rb = new RadioButton(ReportActivity.this);
                    // The reason's id is kept as the button's tag and sent as the report type.
                    rb.setTag(item.getIntValue("id"));
                    // For example, an item with id 3 becomes a button showing its title and tagged
                    // 3. An item with no id is tagged 0.
                    rb.setText(item.getString("title"));
                    rg_report_type.addView(rb);
                }
            }
        });
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_report_submit) {
            int checked = rg_report_type.getCheckedRadioButtonId();
            // With no reasons loaded or none checked, submit only shows a prompt.
            if (checked == View.NO_ID) {
                showToastMsg("请选择举报原因");
                return;
            }
            // The tag was stored as an int and boxed to Integer, so this cast reads back the
            // reason id.
            int type = (Integer) rg_report_type.findViewById(checked).getTag();
            Api.doReportUser(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), toUserId,
                    type, et_report_content.getText().toString(), new ArrayList<File>(),
                    new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            JsonRequestBase base = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                            showToastMsg(base.getMsg());
                            if (base.getCode() == 1) {
                                finish();
                            }
                        }
                    });
        }
    }
}
