/*
 * Bottom sheet that, as soon as it is built, inflates the online-host list layout at a fixed
 * height of 300 dp and asks the server for online hosts using the saved login id and token. The
 * response text is parsed into a JsonRequestGetOnlineUser. Only a code other than success is acted
 * on, by showing the server message in a long toast.
 */
package com.elnovo.voice.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.json.JsonRequestGetOnlineUser;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.PkOnlineHostModel;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PkOnlineHostDialog extends BottomSheetDialog {

    private Context context;
    private RecyclerView rv_content;
    private List<PkOnlineHostModel> pkOnlineHostModels = new ArrayList<>();
    private String userid;

    /**
     * Stores the context and userid, then builds the content and sends the request at once, so
     * creating the dialog makes a network call even if it is never shown.
     */
    public PkOnlineHostDialog(@NonNull Context context,String userid) {
        super(context, R.style.dialogGift);
        this.context = context;
        this.userid = userid;
        init();
    }


    /**
     * The layout is inflated with a null parent, so any root layout params in the XML are dropped.
     * The explicit MATCH_PARENT by dp2px(300) params passed to setContentView set the sheet's size
     * instead.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_live_pk_online_list, null);
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(300)));
        initView();
        initData();
    }


    private void initData(){
        requestGetOnlineUser();
    }


    /**
     * Takes the id and token from the SaveData singleton, not the userid given to the constructor.
     * A code of 1 counts as success; any other code shows the message returned with it.
     */
    private void requestGetOnlineUser(){
        Api.doRequestGetOnlineHost(SaveData.getInstance().getId(), SaveData.getInstance().getToken(),                new StringCallback() {
                @Override
                public void onSuccess(String data, Call call, Response response) {
                    JsonRequestGetOnlineUser jsonRequest = (JsonRequestGetOnlineUser) JsonRequestBase.getJsonObj(data, JsonRequestGetOnlineUser.class);
                    if (jsonRequest.getCode() != 1){
                        ToastUtils.showLong(jsonRequest.getMsg());
                    }

                }
            });
    }

    private void initView() {

    }


}
