/*
 * Shows the message tab: a system-message entry with an unread badge, a best-friend message
 * preview with its count, and links to contacts and to an invite page. Every time the fragment
 * resumes, getSystemUnReadMsgCount sends two separate requests with the stored user id and token.
 * Each response is written into its own bound text views, and a code of 10001 from either one logs
 * the user out. Taps on the three bound views go through onClick. onClick opens web pages whose
 * URLs come from ConfigModel's init data, or starts the contacts activity.
 */
package com.elnovo.voice.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.json.JsonGetMsgPage;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.ui.CuckooContactActivity;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.utils.StringUtils;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class MainMessageFragment extends BaseFragment {


    @BindView(R.id.bg)
    View bg;

    @BindView(R.id.rl_system_message)
    RelativeLayout rl_system_message;
    @BindView(R.id.tv_un_read_msg_count)
    TextView tv_un_read_msg_count;
    @BindView(R.id.message_content)
    TextView bestFriendMsgContentTv;
    @BindView(R.id.message_num)
    TextView bestFriendMsgNumTv;

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initView(View view) {
    }

    @OnClick({R.id.rl_system_message,R.id.iv_contacts,R.id.best_friend_invite_rl})
    @Override
    public void onClick(View v) {
        // The parent's click handling runs first, then this per-view switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_system_message:
                WebViewActivity.openH5Activity(getContext(), true, "系统消息", ConfigModel.getInitData().getApp_h5().getSystem_message());
                break;
            case R.id.iv_contacts:
                startActivity(new Intent(getContext(), CuckooContactActivity.class));
                break;
            // This case has no break and falls into default, which only breaks, so the effect is
            // the same.
            case R.id.best_friend_invite_rl:
                WebViewActivity.openH5Activity(getContext(), true, "挚友邀请", ConfigModel.getInitData().getApp_h5().getFriend_invite_url());
            default:
                break;
        }
    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected int getRes() {
        return R.layout.home_message_fragment;
    }

    /**
     * Issues two requests without waiting between them, so their callbacks may finish in either
     * order. Each callback only touches its own views, so their order does not matter.
     */
    private void getSystemUnReadMsgCount() {
        Api.getMsgPageInfo(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetMsgPage mJsonGetMsgPage = (JsonGetMsgPage) JsonRequestBase.getJsonObj(s, JsonGetMsgPage.class);
                if (mJsonGetMsgPage.getCode()==1){
                    // The sum arrives as a string and is parsed only for this test; the raw string
                    // is what gets shown. For example, a sum of "3" shows the badge with the text
                    // 3, and "0" hides it.
                    if (StringUtils.toInt(mJsonGetMsgPage.getSum())>0){
                        tv_un_read_msg_count.setText(mJsonGetMsgPage.getSum());
                        tv_un_read_msg_count.setVisibility(View.VISIBLE);
                    }else {
                        tv_un_read_msg_count.setVisibility(View.GONE);
                    }
                }else if(mJsonGetMsgPage.getCode() == 10001){
                    LoginUtils.doLoginOut(getActivity());
                }
            }
        });
        Api.getBestFriendMsg(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonGetMsgPage mJsonGetMsgPage = (JsonGetMsgPage) JsonRequestBase.getJsonObj(s, JsonGetMsgPage.class);
                if (mJsonGetMsgPage.getCode()==1){
                    JsonGetMsgPage.BestFriendMsgInfo mBestFriendMsgInfo = mJsonGetMsgPage.getList();
                    // A null message shows the placeholder "暂无消息". Otherwise the message is
                    // concatenated onto "" to form the displayed text.
                    bestFriendMsgContentTv.setText(mBestFriendMsgInfo.getMsg() == null ? "暂无消息" : "" +mBestFriendMsgInfo.getMsg());
                    // A count of 0 hides the number view, but the next line still sets its text to
                    // "0".
                    bestFriendMsgNumTv.setVisibility(mBestFriendMsgInfo.getCount() == 0 ? View.GONE : View.VISIBLE);
                    bestFriendMsgNumTv.setText(""+mBestFriendMsgInfo.getCount());
                }else if(mJsonGetMsgPage.getCode() == 10001){
                    LoginUtils.doLoginOut(getActivity());
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume brings both badges up to date after the user comes back from
        // another screen.
        getSystemUnReadMsgCount();
    }
}
