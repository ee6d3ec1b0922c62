/*
 * Shows a paged list of friends fetched from the server, each row with avatar, name, account
 * number, sex icon, level, noble badge, and either a follow toggle or a room icon. The fields
 * page, keyWord and isFocus are shared by every request that requestGetData sends. fetchData,
 * setKeyWord and the event-bus filter each reset page to 1 before requesting. Replies go to the
 * base list fragment's onLoadDataResult or onLoadDataError. Tapping a row opens that user's home
 * page, and the follow button toggles follow state through FollowUtils, updating the row in place.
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

public class Friendsfragment extends BaseListFragment<AboutAndFans> {

    /**
     * Stays null until setKeyWord is called, and is sent with every request exactly as stored.
     */
    private String keyWord;
    /**
     * Holds the filter value sent with each request, either "0" or "1", and is set only by
     * ContactFilterEvent.
     */
    private String isFocus="0";

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        return new BaseQuickAdapter<AboutAndFans, BaseViewHolder>(R.layout.contact_user_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, final AboutAndFans item) {
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.aboutandans_img));
                // The account line prefers the luck number and falls back to the id when luck is
                // 0: luck 0 and id 1234 give "账号:1234".
                helper.setText(R.id.name, item.getUser_nickname()).setText(R.id.id, item.getLuck() == 0 ? "账号:" + item.getId() : "账号:" + item.getLuck());
                // Only sex "1" gets the boy icon; any other value, null included, gets the girl
                // icon.
                helper.getView(R.id.sex).setBackgroundResource("1".equals(item.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
                // Rows show "已关注" unless the stored focus state is "0", which shows "+关注".
                if ("0".equals(item.getFocus())) {
                    helper.setText(R.id.aboutandfans_loveme, "+关注").setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_follow);
                } else {
                    helper.setText(R.id.aboutandfans_loveme, "已关注").setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_grayr20);
                }
                // The listener is set again on every bind because row views are recycled. It
                // captures this row's item, so a toggle updates the right model.
                helper.getView(R.id.aboutandfans_loveme).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loveThisPlayer(item, helper.getView(R.id.aboutandfans_loveme));
                    }
                });
                // A null or "0" voice id shows the follow button. Any other value hides the button
                // and shows the room icon instead.
                if (item.getVoice_id() == null || item.getVoice_id().equals("0")) {
                    helper.getView(R.id.aboutandfans_loveme).setVisibility(View.VISIBLE);
                    helper.getView(R.id.iv_planning).setVisibility(View.GONE);
                } else {
                    helper.getView(R.id.aboutandfans_loveme).setVisibility(View.GONE);
                    helper.getView(R.id.iv_planning).setVisibility(View.VISIBLE);
                }
                // This listener is attached even while the icon is hidden. It passes the voice id
                // and an empty string to Common.checkPassWord.
                helper.getView(R.id.iv_planning).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Common.checkPassWord(mContext, item.getVoice_id(), "");
                    }
                });

                BGViewUtil.setLevelView(mContext, helper.getView(R.id.level), item.getLevel());
                ImageView noble_img_iv = helper.getView(R.id.noble_img_iv);
                TextView name = helper.getView(R.id.name);

                // Nobles get their name colour, an empty one falling back to #323232; a plain name
                // takes the theme's text colour, as the layout gives it.
                if ("1".equals(item.getIs_noble())) {
                    noble_img_iv.setVisibility(View.VISIBLE);
                    BGViewUtil.loadUserIcon(item.getNoble_img(), noble_img_iv);
                    final String name_color = NobleUtils.getNameColor(item.getPrivilege_id());
                    name.setTextColor(!TextUtils.isEmpty(name_color) ? Color.parseColor(name_color) : Color.parseColor("#323232"));
                } else {
                    noble_img_iv.setVisibility(View.GONE);
                    name.setTextColor(ContextCompat.getColor(mContext, R.color.qmui_config_color_black));
                }


            }
        };
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManage() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected void initSet(View container) {
        // Refreshes the adapter over whatever dataList already holds.
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initDate(View container) {

    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ContactFilterEvent(ContactFilterEvent contactFilterEvent) {
        if (contactFilterEvent.isSelect()) {
            this.isFocus="1";
        } else {
            this.isFocus="0";
        }
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void initDisplayData(View container) {

    }

    @Override
    public void fetchData() {
        page = 1;
        requestGetData(false);
    }


    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        // Starts again from the first page so results for the new keyword are fetched from the
        // top. The focus filter is kept, so the keyword and the filter combine.
        page = 1;
        requestGetData(false);
    }

    @Override
    protected void requestGetData(boolean manual) {
        Log.e("requestGetData",isFocus);
        // Sends the user id and token held by the base fragment, together with the current page,
        // keyword and focus filter.
        Api.getFriendsDataList(uId, uToken, page, keyWord,isFocus, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                return getActivity();
            }

            @Override
            public void onSuccess(String data, Call call, Response response) {
                JsonAboutFans jsonObj = JsonAboutFans.getJsonObj(data);
                // Only code 1 counts as success. Any other code goes down the error path and shows
                // the server message after a "获取好友列表::" prefix.
                if (jsonObj.getCode() == 1) {
                    onLoadDataResult(jsonObj.getData());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), "获取好友列表::" + jsonObj.getMsg());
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
        // The position indexes dataList directly, the same list the adapter was built on.
        CuckooHomePageActivity.start(getContext(), dataList.get(position).getId());
    }


//关注/取关
    private void loveThisPlayer(final AboutAndFans item, final TextView tv) {
        // On reply, the item's focus is set from followBean first, so a later rebind shows the
        // same state. The captured text view is then switched: follow 1 shows "已关注" and anything
        // else shows "+关注".
        FollowUtils.doLoveUser(item.getId(), new FollowUtils.ClickLoveUserListener() {
            @Override
            public void onClickLoveUserListener(FollowBean followBean) {
                item.setFocus(String.valueOf(followBean.getFollow()));
                showToastMsg(getContext(), followBean.getMsg());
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
