/*
 * Shows the rooms from Api.getMakeFriendVoiceList as a vertical paged list, with each row on one
 * of four background images. fetchData restarts at page 1, requestGetData reports pages or
 * failures to the base list fragment, and code 10001 instead calls LoginUtils.doLoginOut. Tapping
 * a row opens the room through Common.checkPassWord with an empty second argument.
 */
package com.elnovo.voice.ui.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.modle.VoiceListBean;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.utils.BGViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;

import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

public class HomeMakeFriendFragment extends BaseListFragment<VoiceListBean.DataBean> {

    /**
     * Holds exactly four backgrounds, matching the bound passed to Random.nextInt in convert.
     */
    int[] bacArr = {R.mipmap.friend_first_bac, R.mipmap.friend_second_bac, R.mipmap.friend_third_bac, R.mipmap.friend_four_bac};


    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder>(R.layout.home_make_friend_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceListBean.DataBean item) {
                BGViewUtil.loadUserIcon( item.getAvatar(),(ImageView) helper.getView(R.id.follow_icon));
                // Shows the release title and the watch count, rather than the title and heat used
                // by the hall lists.
                helper.setText(R.id.follow_name, item.getRelease_title())
                        .setText(R.id.follow_num,  item.getWatch_number()+"")
                ;
                // nextInt(4) yields 0 to 3, which is always a valid index into bacArr. The choice
                // is redrawn on every bind, so a row can get a different background each time it
                // is rebound.
                int nextInt = new Random().nextInt(4);
                helper.getView(R.id.friend_item_bac).setBackgroundResource(bacArr[nextInt]);
            }
        };
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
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
    public void fetchData() {
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean isRefresh) {
        Api.getMakeFriendVoiceList(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VoiceListBean jsonObj = VoiceListBean.getJsonObj(s);
                // Same three-way handling as the follow list: code 1 succeeds, code 10001 leads to
                // LoginUtils.doLoginOut, and any other code fails with a toast.
                if (jsonObj.getCode() == 1) {
                    onLoadDataResult(jsonObj.getData());
                } else if (jsonObj.getCode() == 10001) {
                    LoginUtils.doLoginOut(getActivity());
                } else {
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
        VoiceListBean.DataBean dataBean = dataList.get(position);
        Common.checkPassWord(getContext(),dataBean.getId()+"","");
    }
}
