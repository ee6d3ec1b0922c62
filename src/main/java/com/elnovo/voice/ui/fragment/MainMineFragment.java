/*
 * Shows the signed-in user's profile tab: avatar, nickname, account number, counts of follows,
 * fans, visitors and history, and many entries that open related pages. initView first fills the
 * header from the cached UserModel. fetchData then calls requestUserData, which loads fresh
 * user-center data, copies several fields back into the cache and stores an account type in shared
 * preferences. After that, refreshUserData redraws the header and counters. The latest successful
 * response is kept in userCenterData, which onClick reads when opening settings; a response code
 * of 10001 logs the user out.
 */
package com.elnovo.voice.ui.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.json.JsonRequestUserCenterInfo;
import com.elnovo.voice.json.jsonmodle.UserCenterData;
import com.elnovo.voice.manage.RequestConfig;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.msg.ui.AboutFansActivity;
import com.elnovo.voice.ui.CuckooHistoryActivity;
import com.elnovo.voice.ui.EditActivity;
import com.elnovo.voice.ui.InviteWebViewActivity;
import com.elnovo.voice.ui.SettingActivityNew;
import com.elnovo.voice.ui.WebViewActivity;
import com.elnovo.voice.ui.common.LoginUtils;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.SharedPreferencesUtils;
import com.elnovo.voice.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Response;

public class MainMineFragment extends BaseFragment {

    /**
     * This field is shared by the history and visitor entries and replaced with a new Intent on
     * each of those taps.
     */
    private Intent intent;
    @BindView(R.id.bg)
    View bg;
    BaseQuickAdapter adapter;


    @BindView(R.id.count_follow)
    TextView count_follow;
    @BindView(R.id.count_fans)
    TextView count_fans;
    @BindView(R.id.count_visitors)
    TextView count_visitors;
    @BindView(R.id.count_history)
    TextView count_history;
    @BindView(R.id.ming_icon)
    ImageView icon;
    @BindView(R.id.ming_id)
    TextView ming_id;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.ming_name)
    TextView ming_name;

    /**
     * Stays null until the first response with code 1, so readers must allow for null.
     */
    private UserCenterData userCenterData;

    class Menu {
        public Menu(int icon, String title) {
            this.icon = icon;
            this.title = title;
        }

        public int icon;
        public String title;
    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initView(View view) {
        // The header is drawn from cached data so it shows something before the network response
        // arrives.
        UserModel um = SaveData.getInstance().getUserInfo();

        BGViewUtil.loadUserIcon(um.getAvatar(), icon);
        ming_name.setText(um.getUser_nickname());
        // A luck value of 0 falls back to the user id. For example, id 1005 with luck 0 shows "账号:
        // 1005", while luck 888 shows "账号:  888".
        ming_id.setText(um.getLuck() == 0 ? ("账号:  " + um.getId()) : ("账号:  " + um.getLuck()));
        scroll_view.fullScroll(ScrollView.FOCUS_UP);
    }

    @OnClick({R.id.ming_icon, R.id.click_edit, R.id.click_fans
            , R.id.click_follow, R.id.mine_gift_ll, R.id.mine_level_ll, R.id.mine_charm_ll,
            R.id.mine_money_market_ll, R.id.mine_wallet_market_ll, R.id.mine_get_money_ll,
            R.id.mine_clother_market_ll, R.id.mine_call_me_ll, R.id.mine_help_ll, R.id.mine_nuble_ll,R.id.mine_setting_ll,
            R.id.click_history_ll,R.id.click_visitors_ll,R.id.click_mine})
    @Override
    public void onClick(View v) {
        // click_edit and ming_icon both open EditActivity. click_fans and click_follow open the
        // same activity and differ only in the string passed as the third argument.
        switch (v.getId()) {
            case R.id.click_edit:
                goActivity(getContext(), EditActivity.class);
                break;

            case R.id.ming_icon:
                goActivity(getContext(), EditActivity.class);
                break;
            case R.id.click_fans:
                goActivity(getContext(), AboutFansActivity.class, "粉丝");
                break;
            case R.id.click_follow:
                goActivity(getContext(), AboutFansActivity.class, "关注");
                break;
            case R.id.mine_money_market_ll:
                WebViewActivity.openH5Activity(getContext(),true,"挚友商城", ConfigModel.getInitData().getApp_h5().getFriend_url());
                break;
            case R.id.mine_help_ll:
                WebViewActivity.openH5Activity(getContext(),true,"帮助与反馈", ConfigModel.getInitData().getApp_h5().getUser_feedback());
                break;

            case R.id.mine_wallet_market_ll:
                WebViewActivity.openH5Activity(getContext(),true,"钱包", ConfigModel.getInitData().getApp_h5().getMy_wallet());
                break;
            case R.id.mine_clother_market_ll:
                // This overload also takes a second title and URL, from getMydressup_url, plus a
                // trailing boolean.
                WebViewActivity.openH5Activity(getContext(),true,"装扮商城", ConfigModel.getInitData().getApp_h5().getDressup_url(),"我的装扮",ConfigModel.getInitData().getApp_h5().getMydressup_url(),true);

                break;
            case R.id.mine_gift_ll:
                WebViewActivity.openH5Activity(getContext(),true,"我的礼物", ConfigModel.getInitData().getApp_h5().getRoger_that_gift_url());
                break;
            case R.id.mine_level_ll:
                WebViewActivity.openH5Activity(getContext(),true,"等级", ConfigModel.getInitData().getApp_h5().getMy_level());
                break;
            case R.id.mine_charm_ll:
                WebViewActivity.openH5Activity(getContext(),true,"魅力", ConfigModel.getInitData().getApp_h5().getMy_earnings());
                break;
            case R.id.mine_get_money_ll:
                InviteWebViewActivity.openH5Activity(getContext(),true,"邀请好友", ConfigModel.getInitData().getApp_h5().getInvited_share_url());
                break;
            case R.id.mine_call_me_ll:
                // This is the only entry that passes false as the second argument and takes its
                // URL from RequestConfig rather than ConfigModel's init data.
                WebViewActivity.openH5Activity(getContext(),false,getString(R.string.about_me),RequestConfig.getConfigObj().getNewBitGuideUrl());
                break;
            case R.id.mine_nuble_ll:
                WebViewActivity.openH5Activity(getContext(),true,"贵族", ConfigModel.getInitData().getApp_h5().getMy_noble_url());
                break;

            case R.id.mine_setting_ll:
                // Before the first successful load userCenterData is null, so an empty mobile
                // string is passed instead.
                SettingActivityNew.startSetting(getContext(),userCenterData==null?"":userCenterData.getMobile());
                break;
            case R.id.click_history_ll:
                // History and visitors open the same activity. The boolean "visiting" extra tells
                // them apart: false here, true for visitors.
                intent=new Intent(getContext(),CuckooHistoryActivity.class);
                intent.putExtra("visiting",false);
                startActivity(intent);
                break;
            case R.id.click_visitors_ll:
                intent=new Intent(getContext(),CuckooHistoryActivity.class);
                intent.putExtra("visiting",true);
                startActivity(intent);
                break;
            case R.id.click_mine:
                // Opens the user's own home page, using the id stored in SaveData.
                CuckooHomePageActivity.start(getContext(), SaveData.getInstance().getId());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initDisplayData(View view) {
    }

    @Override
    public void fetchData() {
        // This is this fragment's network load; initView only reads the cache.
        requestUserData();
    }
    private void requestUserData() {
        // uId and uToken are not declared here; they come from BaseFragment.
        Api.getUserDataByMe(uId, uToken, new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestUserCenterInfo jsonRequestUserCenterInfo = JsonRequestUserCenterInfo.getJsonObj(s);

                if (jsonRequestUserCenterInfo.getCode() == 1) {
                    // The response is stored first so that refreshUserData and later settings taps
                    // see the newest data.
                    userCenterData = jsonRequestUserCenterInfo.getData();
                    //刷新缓存
                    UserModel userModel = SaveData.getInstance().getUserInfo();
                    userModel.setIs_open_do_not_disturb(userCenterData.getIs_open_do_not_disturb());
                    userModel.setAvatar(userCenterData.getAvatar());
                    userModel.setUser_nickname(userCenterData.getUser_nickname());
                    userModel.setUser_auth_status(userCenterData.getUser_auth_status());
                    Log.i("认证","onSuccess: "+userCenterData.getUser_auth_status());
                    userModel.setLevel(userCenterData.getLevel());
                    userModel.setLuck(userCenterData.getLuck());

                    SaveData.getInstance().saveData(userModel);

                    // Sex 2 with an auth status that parses to 1 stores "anchor". Every other
                    // combination, such as sex 2 with status 0, or sex 1, stores "boss".
                    if (userCenterData.getSex() == 2 && StringUtils.toInt(userCenterData.getUser_auth_status()) == 1) {
                        SharedPreferencesUtils.setParam(getContext(), "AccountNature", "anchor");
                    } else {
                        SharedPreferencesUtils.setParam(getContext(), "AccountNature", "boss");
                    }
                    // The views are redrawn only after the cache and preference are updated.
                    refreshUserData();
                } else if (jsonRequestUserCenterInfo.getCode() == 10001) {
                    doLogout();
                } else {
                    // Any code other than 1 or 10001 shows the server's message, and the views
                    // keep their old values.
                    showToastMsg(getContext(), jsonRequestUserCenterInfo.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a transport error only a toast appears; userCenterData and the views keep
                // their earlier values.
                ToastUtils.showLong("刷新用户数据失败!");
            }
        });
    }

    private void refreshUserData() {
        //滚动到顶部
        scroll_view.fullScroll(ScrollView.FOCUS_UP);
        // The prefix here is "ID  ", unlike "账号:  " in initView, so the label changes once data
        // loads. A luck value of 0 again falls back to the stored id.
        ming_id.setText(userCenterData.getLuck() == 0 ? ("ID  " + SaveData.getInstance().getId()) : ("ID  " + userCenterData.getLuck()));

        BGViewUtil.loadUserIcon(userCenterData.getAvatar(), icon);
        ming_name.setText(userCenterData.getUser_nickname());

        count_follow.setText(userCenterData.getAttention_all());
        count_fans.setText(userCenterData.getAttention_fans());
        // Appending "" turns these two values into text before they reach setText.
        count_visitors.setText(userCenterData.getTo_user_access() + "");
        count_history.setText(userCenterData.getUser_access() + "");
    }
    private void doLogout() {
        // Logout uses the fragment's context, whereas MainMessageFragment passes the activity.
        LoginUtils.doLoginOut(getContext());
    }
    @Override
    protected void initSet(View view) {

    }

    @Override
    protected int getRes() {
        return R.layout.main_mine_fragment;
    }
}
