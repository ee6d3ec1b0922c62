/*
 * Shows the rooms from Api.getFollowVoiceList as a vertical paged list. fetchData restarts at page
 * 1, and requestGetData hands results or failures to the base list fragment. A response code of
 * 10001 instead calls LoginUtils.doLoginOut and reports nothing to the base class. Tapping a row
 * opens the room directly through UIHelp with the room's stored password, rather than going
 * through Common.checkPassWord.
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
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.UIHelp;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFollowFragment extends BaseListFragment<VoiceListBean.DataBean> {


    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new BaseQuickAdapter<VoiceListBean.DataBean, BaseViewHolder>(R.layout.home_follow_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, VoiceListBean.DataBean item) {
                BGViewUtil.loadUserIcon( item.getAvatar(),(ImageView) helper.getView(R.id.follow_icon));
                // The ID line uses the luck value when it is nonzero and falls back to the user id
                // otherwise. For example, luck 0 with user id 42 shows the label followed by 42,
                // while luck 7 shows the label followed by 7. The count line appends a fixed
                // suffix to the sum.
                helper.setText(R.id.follow_name, item.getTitle())
                .setText(R.id.follow_id,  (item.getLuck()==0?"房间ID:"+item.getUser_id():"房间ID:"+item.getLuck()))
                        .setText(R.id.follow_num,  item.getSum()+"在线")
                ;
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
        Api.getFollowVoiceList(page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                VoiceListBean jsonObj = VoiceListBean.getJsonObj(s);
                // There are three outcomes: code 1 delivers the page, code 10001 leads to
                // LoginUtils.doLoginOut, and any other code marks the load as failed and toasts
                // the message.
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
        // Passes getVoice_psd as the password argument, whereas the other lists pass an empty
        // string.
        UIHelp.startVoiceLiveRoomActivity(getContext(), dataBean.getId() + "", dataBean.getVoice_psd());
    }

}
