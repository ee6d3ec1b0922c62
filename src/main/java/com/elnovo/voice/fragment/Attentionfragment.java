/*
 * Shows a vertical list of users from pages fetched through Api.getAboutDataList, with the same
 * row layout, follow button and voice icon as AboutFansfragment. Each row binds avatar, nickname,
 * account number, sex, level and noble styling from an AboutAndFans item. requestGetData reads the
 * shared keyWord and isFocus fields plus the base class's page. fetchData, setKeyWord and a
 * ContactFilterEvent each set page back to 1 before requesting. The follow button calls
 * FollowUtils.doLoveUser through loveThisPlayer and stores the returned state in the item.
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

public class Attentionfragment extends BaseListFragment<AboutAndFans> {

    /**
     * Keyword sent with every request; it stays null until setKeyWord runs and survives filter
     * changes.
     */
    private String keyWord;
    /**
     * String flag "0" or "1" passed as the focus filter; "0" until a ContactFilterEvent changes
     * it.
     */
    private String isFocus = "0";

    @Override
    protected BaseQuickAdapter getBaseQuickAdapter() {
        // Rows are bound from the base class's dataList, which onItemClick also indexes.
        BaseQuickAdapter<AboutAndFans, BaseViewHolder> mAdapter = new BaseQuickAdapter<AboutAndFans, BaseViewHolder>(R.layout.contact_user_item, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, AboutAndFans item) {
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.aboutandans_img));
                // Shows getLuck() when it is non-zero, otherwise the id: luck 0 and id 52 gives
                // "账号:52".
                helper.setText(R.id.name, item.getUser_nickname()).setText(R.id.id, item.getLuck() == 0 ? "账号:" + item.getId() : "账号:" + item.getLuck());
                // Sex "1" picks the boy icon; every other value, null included, picks the girl
                // icon.
                helper.getView(R.id.sex).setBackgroundResource("1".equals(item.getSex()) ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
                // StringUtils.toInt(focus) equal to 1 shows "已关注" in grey; anything else shows
                // "+关注".
                if (StringUtils.toInt(item.getFocus()) == 1) {
                    helper.setText(R.id.aboutandfans_loveme, "已关注");
                    helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_grayr20);
                } else {
                    helper.setText(R.id.aboutandfans_loveme, "+关注");
                    helper.setBackgroundRes(R.id.aboutandfans_loveme, R.drawable.shape_bt_follow);
                }

                // Rebound on every convert so that recycled rows target their current item.
                helper.getView(R.id.aboutandfans_loveme).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loveThisPlayer(item, helper.getView(R.id.aboutandfans_loveme));
                    }
                });

                // A voice_id other than null or "0" hides the follow button and shows iv_planning.
                // Each branch sets both views so that a recycled row drops the previous item's
                // state.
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
                        // Passes the row's voice_id and an empty string to Common.checkPassWord.
                        Common.checkPassWord(mContext, item.getVoice_id(), "");
                    }
                });

                BGViewUtil.setLevelView(mContext, helper.getView(R.id.level), item.getLevel());
                ImageView noble_img_iv = helper.getView(R.id.noble_img_iv);
                TextView user_nickname = helper.getView(R.id.name);
                // Noble users get the badge and a name colour from NobleUtils, or #323232 when
                // that colour is empty. Non-noble rows hide the badge and reset the colour, since
                // a row may be reused from a noble user.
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
        // Redraws the adapter with the current dataList during setup.
        baseQuickAdapter.notifyDataSetChanged();
    }


    @Override
    protected boolean isRegEvent() {
        return true;
    }

    /**
     * Delivered on the main thread. It flips the filter flag and reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ContactFilterEvent(ContactFilterEvent contactFilterEvent) {
        if (contactFilterEvent.isSelect()) {
            isFocus = "1";
        } else {
            isFocus = "0";
        }
        // Reset to the first page so that the filtered results load from the start.
        page = 1;
        requestGetData(false);
    }


    @Override
    public void fetchData() {
        // Reloads page 1 using the stored keyword and filter.
        page = 1;
        requestGetData(false);
    }

    /**
     * Saves the keyword and immediately reloads from page 1, passing null or empty text as is.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        page = 1;
        requestGetData(false);
    }


    @Override
    protected void requestGetData(boolean showProgress) {
        // Logs isFocus at error level on each request.
        Log.e("requestGetData", isFocus);
        Api.getAboutDataList(uId, uToken, page, this.keyWord, isFocus, new JsonCallback() {
            @Override
            public Context getContextToJson() {
                // Returns the host activity, which is null after the fragment is detached.
                return getActivity();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {

                JsonAboutFans jsonAboutFans = JsonAboutFans.getJsonObj(s);
                // Code 1 passes the data to onLoadDataResult; any other code calls onLoadDataError
                // and shows a toast with "获取关注列表::" followed by the server's msg.
                if (jsonAboutFans.getCode() == 1) {
                    onLoadDataResult(jsonAboutFans.getData());
                } else {
                    onLoadDataError();
                    showToastMsg(getContext(), "获取关注列表::" + jsonAboutFans.getMsg());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The default callback handling runs first, then the list's error handler; no
                // toast is shown on this path.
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
        // Starts the home page for the tapped user's id.
        CuckooHomePageActivity.start(getContext(), dataList.get(position).getId());
    }

    /**
     * Records the server's follow value in item so that convert shows it on a rebind, then updates
     * the tapped button itself without an adapter refresh.
     */
    private void loveThisPlayer(AboutAndFans item, TextView tv) {
        FollowUtils.doLoveUser(item.getId(), new FollowUtils.FollowCallBack() {
            @Override
            public void callBack(FollowBean followBean) {
                item.setFocus(String.valueOf(followBean.getFollow()));
                showToastMsg(getContext(), followBean.getMsg());
                // Same rule as convert: 1 means followed and grey, any other value means the "+关注"
                // follow style.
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
