/*
 * Lists the rooms of one hall category in a two-column grid, paged by the base list fragment.
 * setType must be called before the fragment loads: the stored id selects which category
 * Api.getVoiceList returns, and the stored name is what getTitle returns. fetchData starts at page
 * 1, requestGetData sends the current page, and the result or the error goes back to the base
 * class through onLoadDataResult or onLoadDataError.
 */
package com.elnovo.voice.ui.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.modle.VoiceListBean;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class HallTypeFragment extends BaseListFragment<VoiceListBean.DataBean> {

    String type="";
    String id="";

    /**
     * Returns this so a new instance can be created and configured in one expression when the
     * pager is built.
     */
    public HallTypeFragment setType(String typeName,String id) {
        this.type = typeName;
        this.id = id;
        return this;
    }
    @Override
    public String getTitle() {
        return type;
    }

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Binds each room to the item layout: the avatar, the title (with a fixed placeholder when
        // it is empty), heat as text, and the owner's nickname in the type slot.
        return new BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder>(R.layout.gossip_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceListBean.DataBean item) {
                GlideUtils.loadHeadImgToView(item.getAvatar(), helper.getView(R.id.img));
                helper.setText(R.id.title, TextUtils.isEmpty(item.getTitle()) ? "暂无标题" : item.getTitle());
                helper.setText(R.id.user_num, item.getHeat() + "");
                helper.setText(R.id.type,  item.getUser_nickname());
            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new GridLayoutManager(getContext(), 2);
    }

    @Override
    protected void initSet(View view) {
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initDate(View view) {
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    protected View getBaseView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_hall_type, container, false);
    }

    @Override
    protected int getRes() {
        return super.getRes();
    }

    @Override
    public void fetchData() {
        // Resets paging so that every fetch starts from the first page.
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean isRefresh) {
        // isRefresh is never read; the request depends only on id and the current page.
        Api.getVoiceList(id,page,new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VoiceListBean jsonObj = new Gson().fromJson(s,VoiceListBean.class);
                // Only code 1 counts as success. Any other code reports an error to the base class
                // and toasts the server message.
                if (jsonObj.getCode() == 1) {
                    onLoadDataResult(jsonObj.getData());
                }else {
                    onLoadDataError();
                    showToastMsg(getContext(), jsonObj.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                onLoadDataError();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes dataList, which is the same list given to the adapter.
        VoiceListBean.DataBean dataBean = dataList.get(position);
        Common.checkPassWord(getContext(),dataBean.getId()+"","");
    }
}
