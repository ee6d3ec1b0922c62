/*
 * Shows a profile card for one user. show(id) records the id, shows the delete-friend button only
 * when isSelf is set, hides the gift button and requests the profile through Api.getUserInfo,
 * passing this dialog. A response with code 1 is parsed into bean and drawn by initInfo. The click
 * handler relies on that bean for follow, private message and avatar actions, and skips them until
 * it loads. Deleting a friend sends the id given to setBestFriendId and notifies the
 * DialogClickListener. hide cancels OkGo requests tagged with this dialog.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.json.JsonRequestBase;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.UserInfoBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.ui.live.homepage.CuckooHomePageActivity;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.FollowUtils;
import com.elnovo.voice.utils.NobleUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class UserInfoDialog extends BaseDialog {

    @BindView(R.id.info_icon)
    ImageView icon;
    @BindView(R.id.info_name)
    TextView name;
    @BindView(R.id.info_level)
    TextView level;
    @BindView(R.id.info_top)
    TextView top;
    @BindView(R.id.info_fans)
    TextView fans;
    @BindView(R.id.info_center)
    TextView center;
    @BindView(R.id.info_bottom)
    TextView bottom;
    @BindView(R.id.info_follow)
    TextView follow;
    @BindView(R.id.info_gift)
    TextView gift;
    @BindView(R.id.sex)
    View sex;
    @BindView(R.id.delete_best_friend)
    TextView deleteBestFriend;
    /**
     * Kept for colour and resource lookups and for starting other screens from clicks.
     */
    private Context context;

    /**
     * Null until the first successful profile response, which is why the bean-based click cases
     * check it first.
     */
    private UserInfoBean bean;
    @BindView(R.id.noble_img_iv)
    ImageView nobleIv;

    public UserInfoDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Set by show before any request, so the home-page button works even while the profile is
     * still loading.
     */
    private String toUid;
    /**
     * Stays false with the single-argument constructor. It only decides whether the delete-friend
     * button is visible.
     */
    private boolean isSelf;

    public UserInfoDialog(Context context, boolean isSelf) {
        super(context);
        this.context = context;
        this.isSelf = isSelf;
    }

    @Override
    public void init() {
        super.init();
        this.setTrans();
    }

    public void show(String id) {
        super.show();
        this.setWith(0.8f);
        toUid = id;
        Log.e("UserInfoDialog", toUid);
        if (isSelf) {
            deleteBestFriend.setVisibility(View.VISIBLE);
        } else {
            deleteBestFriend.setVisibility(View.GONE);
        }
        gift.setVisibility(View.GONE);
        Api.getUserInfo("0", id, UserInfoDialog.this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                bean = new Gson().fromJson(s, UserInfoBean.class);
                // Only code 1 fills the views. Any other code leaves them untouched, although bean
                // is still replaced.
                if (1 == bean.getCode()) initInfo();
            }
        });
    }

    private void initInfo() {
        BGViewUtil.loadUserIcon(bean.getList().getAvatar(), icon);
        name.setText(bean.getList().getUser_nickname());
        // A sex value of 1 picks the boy icon. Every other value, including 0, picks the girl
        // icon.
        sex.setBackgroundResource(1 == bean.getList().getSex() ? R.mipmap.ic_user_boy : R.mipmap.ic_user_girl);
        BGViewUtil.setLevelView(context, level, bean.getList().getLevel());
        String susmp = "";
        // A luck number of 0 counts as none, so the plain id is shown. For example, luck 0 and id
        // 1234 give "账号:1234".
        if (bean.getList().getLuck() == 0) {
            susmp = "账号:" + bean.getList().getId();
        } else {
            susmp = "账号:" + bean.getList().getLuck();
        }
        top.setText(susmp);
        fans.setText(bean.getList().getFocus() + " 粉丝");
        center.setText(bean.getList().getAddress() + "  " + getAgeByBirth(bean.getList().getBirthday()) + "  " +
                bean.getList().getConstellation());
        bottom.setText(bean.getList().getSignature());

        // The same focus string used for the fan count drives this button. Exactly "0" shows the
        // follow prompt in blue, and any other value shows the followed label in the unselected
        // colour.
        follow.setText("0".equals(bean.getList().getFocus()) ? "+关注" : "已关注");
        follow.setTextColor("0".equals(bean.getList().getFocus())
                ? context.getResources().getColor(R.color.blue_user_dialog)
                : context.getResources().getColor(R.color.color_room_title_unselect));
        // 贵族图标
        if ("1".equals(bean.getList().getIs_noble())) {
            nobleIv.setVisibility(View.VISIBLE);
            BGViewUtil.loadUserIcon(bean.getList().getNoble_img(), nobleIv);
            String nameColor = NobleUtils.getNameColor(bean.getList().getPrivilege_id());
            name.setTextColor(!TextUtils.isEmpty(nameColor) ? Color.parseColor(nameColor) : Color.parseColor("#333333"));
        }
    }

    /**
     * Parses a yyyy-MM-dd birthday and returns the age followed by 岁. A future date, an age of 0,
     * or any parse failure (including a null birthday) returns the 保密 placeholder. For example,
     * born 25 calendar years ago on day 200 while today is day 150 gives 25 − 1 = 24, so the
     * result is "24岁".
     */
    private String getAgeByBirth(String birthday) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date birthDay = formatter.parse(birthday);
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date());
            Calendar born = Calendar.getInstance();
            born.setTime(birthDay);
            if (born.after(cal)) {
                return "保密";
            }
            int age = cal.get(Calendar.YEAR) - born.get(Calendar.YEAR);
            // birthday not reached yet this year
            if (cal.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
                age -= 1;
            }

            if (age == 0) {
                return "保密";
            } else {
                return age + "岁";
            }
        } catch (Exception e) {
            return "保密";
        }
    }

    @OnClick({R.id.info_home_page, R.id.info_follow, R.id.info_gift, R.id.info_msg, R.id.info_icon,
            R.id.delete_best_friend})
    public void onC(View v) {
        switch (v.getId()) {
            case R.id.info_follow:
                if (bean == null || bean.getList() == null) break;
                doLoveUser(bean.getList().getId());
                break;
            case R.id.info_gift:

                // The gift case does nothing, and show also hides that button.
                break;
            case R.id.info_msg:
                if (bean == null || bean.getList() == null) break;
                this.hide();
                Common.startPrivatePage(context, bean.getList().getId());
                break;
            case R.id.info_icon:
                if (bean == null || bean.getList() == null) break;
                this.hide();
                CuckooHomePageActivity.start(context, bean.getList().getId());
                break;
            case R.id.delete_best_friend:
                deleteBestFriendMsg();
                break;
            case R.id.info_home_page:
                this.hide();
                CuckooHomePageActivity.start(context, toUid);
                break;
        }
    }

    /**
     * Null until setBestFriendId is called, and sent to the server exactly as stored.
     */
    private String bestFriendId;

    public void setBestFriendId(String bestFriendId) {
        this.bestFriendId = bestFriendId;
    }

    /**
     * 删除好友
     */
    private void deleteBestFriendMsg() {
        // Authenticates with the signed-in user's id and token from SaveData.
        Api.deleteBestFriendMsg(SaveData.getInstance().getId(), SaveData.getInstance().getToken(), bestFriendId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JsonRequestBase requestBase = JsonRequestBase.getJsonObj(s, JsonRequestBase.class);
                // On code 1 the dialog hides and the listener, if set, is told. The server's
                // message is toasted whether or not the delete succeeded.
                if (requestBase.getCode() == 1) {
                    UserInfoDialog.this.hide();
                    if (dialogClickListener != null) {
                        dialogClickListener.onDeleteFriendListener();
                    }
                }
                ToastUtils.showShort(requestBase.getMsg());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors fall through to the callback's default handling, so no toast is shown.
                super.onError(call, response, e);
            }
        });
    }

    private void doLoveUser(String id) {
        // The lambda's own bean is FollowUtils' result and shadows the field. Its follow value of
        // 0 means not followed, and sets the same text and colour pair that initInfo uses.
        FollowUtils.doLoveUser(id, bean -> {
            follow.setText(bean.getFollow() == 0
                    ? "+关注"
                    : "已关注");
            follow.setTextColor(bean.getFollow() == 0
                    ? context.getResources().getColor(R.color.blue_user_dialog)
                    : context.getResources().getColor(R.color.color_room_title_unselect));
        });
    }

    @Override
    public int setRes() {
        return R.layout.user_info_layout;
    }

    @Override
    public void hide() {
        super.hide();
        // Cancelling after hiding stops a pending profile request tagged with this dialog from
        // updating the card later.
        OkGo.getInstance().cancelTag(this);
    }

    public void setDialogClickListener(DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    /**
     * Optional. deleteBestFriendMsg checks it for null before calling it.
     */
    DialogClickListener dialogClickListener;

    public interface DialogClickListener {
        void onDeleteFriendListener();
    }
}
