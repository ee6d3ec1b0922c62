/*
 * Shows a vertical list of users, each row with avatar, nickname, account number, sex icon, level,
 * noble badge and a follow button, filled from pages fetched through Api.getFansDataList. The
 * shared fields keyWord and isFocus, together with the base class's page, are read by
 * requestGetData on every request. fetchData, setKeyWord and a ContactFilterEvent each reset page
 * to 1 before requesting. A tap on a row's follow button goes through loveThisPlayer to
 * FollowUtils.doLoveUser, whose result updates both the row's item and the button.
 */
package com.elnovo.voice.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseListFragment;
import com.elnovo.voice.event.ContactFilterEvent;
import com.elnovo.voice.inter.JsonCallback;
import com.elnovo.voice.json.JsonAboutFans;
import com.elnovo.voice.json.jsonmodle.AboutAndFans;
import com.elnovo.voice.modle.FollowBean;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.FollowUtils;
import com.elnovo.voice.utils.NobleUtils;
import com.elnovo.voice.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AboutFansfragment extends BaseListFragment<AboutAndFans> {

    /**
     * Sent as the keyword on every request; null until setKeyWord is called, and kept when the
     * filter changes or fetchData reloads.
     */
    private String keyWord;
    /**
     * Either "0" or "1" as a string, sent as the focus filter; it starts at "0", the value used
     * before any ContactFilterEvent arrives.
     */
    private String isFocus = "0";

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // The adapter is built on the base class's dataList, so onItemClick's position indexes the
        // same list the rows show.
        BaseQuickAdapter<AboutAndFans, BaseViewHolder> mAdapter = new BaseQuickAdapter<AboutAndFans, BaseViewHolder>(R.layout.contact_user_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, AboutAndFans item) {
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.aboutandans_img));
                // The account line prefers getLuck() when it is non-zero: luck 0 with id 1234
                // gives "账号:1234", while luck 8888 gives "账号:8888".
                helper.setText(R.id.name, item.getUser_nickname()).setText(R.id.id, item.getLuck() == 0 ? "账号:" + item.getId() : "账号:" + item.getLuck());
                // Only sex "1" gets the boy icon; any other value, including null, gets the girl
                // icon.
                helper.getView(R.id.sex).setBackgroundResource("1".equals(item.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
                // Focus is parsed with StringUtils.toInt; exactly 1 shows "已关注" on a grey
                // background, and any other value shows "+关注" in the follow style.
                if (StringUtils.toInt(item.getFocus()) == 1) {
                    helper.setText(R.id.aboutandfans_loveme, "已关注");
                    helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_grayr20);
                } else {
                    helper.setText(R.id.aboutandfans_loveme, "+关注");
                    helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_follow);
                }
                // The listener is set again on every bind so that a recycled row acts on the item
                // it now shows, not on an earlier one.
                helper.getView(R.id.aboutandfans_loveme).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loveThisPlayer(item, helper.getView(R.id.aboutandfans_loveme));
                    }
                });
                // A voice_id that is present and not "0" swaps the follow button for iv_planning.
                // Both branches set both views, because a recycled row would otherwise keep the
                // visibility left by its previous item.
                if (item.getVoice_id() != null && !item.getVoice_id().equals("0")) {
                    helper.getView(R.id.aboutandfans_loveme).setVisibility(View.GONE);
                    helper.getView(R.id.iv_planning).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.aboutandfans_loveme).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_planning).setVisibility(View.GONE);
                }
                helper.getView(R.id.iv_planning).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands this user's voice_id, with an empty string as the second argument,
                        // to Common.checkPassWord.
                        Common.checkPassWord(mContext, item.getVoice_id(), "");
                    }
                });

                BGViewUtil.setLevelView(mContext, helper.getView(R.id.level), item.getLevel());
                ImageView noble_img_iv = helper.getView(R.id.noble_img_iv);
                TextView user_nickname = helper.getView(R.id.name);
                // Is_noble "1" shows the badge and takes the name colour from NobleUtils by
                // privilege id, falling back to #323232 when that colour is empty. The else branch
                // resets both the badge and the colour so that a recycled row doesn't keep them.
                if ("1".equals(item.getIs_noble())) {
                    noble_img_iv.setVisibility(View.VISIBLE);
                    BGViewUtil.loadUserIcon(item.getNoble_img(), noble_img_iv);
                    //设置等级名字颜色
                    String nameColor = NobleUtils.getNameColor(item.getPrivilege_id());
                    user_nickname.setTextColor(!TextUtils.isEmpty(nameColor) ? Color.parseColor(nameColor) : Color.parseColor("#323232"));

                } else {
                    noble_img_iv.setVisibility(View.GONE);
                    // A plain name takes the theme's text colour, as the layout gives it.
                    user_nickname.setTextColor(ContextCompat.getColor(mContext, R.color.qmui_config_color_black));
                }

            }
        };
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initDisplayData(View rootView) {

    }

    @Override
    protected void initDate(View rootView) {

    }

    @Override
    protected void initSet(View rootView) {
        // Refreshes the adapter against whatever dataList holds at setup time.
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    /**
     * Runs on the main thread, so it can start the reload directly, from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ContactFilterEvent(ContactFilterEvent contactFilterEvent) {
        if (contactFilterEvent.isSelect()) {
            isFocus = "1";
        } else {
            isFocus = "0";
        }
        // Paging restarts at 1 so that results for the new filter aren't requested at the old page
        // number.
        page = 1;
        requestGetData(false);
    }

    @Override
    public void fetchData() {
        // Reloads from the first page with the current keyword and filter.
        page = 1;
        requestGetData(false);
    }


    /**
     * Stores the keyword and reloads at once from page 1; null or empty text is passed through
     * unchanged.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean showProgress) {
        // Logs the current filter flag at error level before every request.
        Log.e("requestGetData", isFocus);
        Api.getFansDataList(uId, uToken, page, this.keyWord, isFocus, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                // The callback is given the hosting activity, which getActivity() returns as null
                // once the fragment is detached.
                return getActivity();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonAboutFans jsonAboutFans = JsonAboutFans.getJsonObj(s);
                // Only code 1 counts as success. Any other code goes to the list's error handler
                // and shows a toast that holds the server's msg.
                if (jsonAboutFans.getCode() == 1) {
                    onLoadDataResult(jsonAboutFans.getData());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), "获取粉丝列表::" + jsonAboutFans.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // A transport failure runs the callback's default handling and then the same error
                // handler as a bad code, but with no toast.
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
        // Opens the home page of the user at this position, read from the list the adapter is
        // built on.
        CuckooHomePageActivity.start(getContext(), dataList.get(position).getId());
    }


    /**
     * The follow result is written back into item, so a later rebind in convert shows the same
     * state. The tapped button is then restyled directly, without notifying the adapter.
     */
    private void loveThisPlayer(AboutAndFans item, TextView tv) {
        FollowUtils.doLoveUser(item.getId(), new FollowUtils.FollowCallBack() {
            @Override
            public void callBack(FollowBean followBean) {
                item.setFocus(String.valueOf(followBean.getFollow()));
                showToastMsg(getContext(), followBean.getMsg());
                // Follow value 1 gives the followed style and any other value gives the "+关注"
                // style, the same rule convert applies.
                if (StringUtils.toInt(followBean.getFollow()) == 1) {
                    tv.setText("已关注");
                    tv.setBackgroundResource(R.drawable.shape_bt_grayr20);
                } else {
                    tv.setText("+关注");
                    tv.setBackgroundResource(R.drawable.shape_bt_follow);
                }
            }
        });
    }


}
