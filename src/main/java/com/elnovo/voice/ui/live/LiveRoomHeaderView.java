/*
 * Shows the header of a voice live room: host avatar and title, an online-user count and a follow
 * button, and reacts to taps on them. showInfo must run first, since it stores the VoiceRoomData
 * that setHeader, every click branch and both network methods read. Close and back taps go to the
 * Listner set through setListner. Dialogs opened here receive the RoomCallBack from
 * setRoomCallBack. Online counts come from Api.getLiveUsers, whose JSON Gson parses into
 * RoomUsersBean.
 */
package com.elnovo.voice.ui.live;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.modle.FollowBean;
import com.elnovo.voice.modle.RoomUsersBean;
import com.elnovo.voice.ui.dialog.OnlineUsersDialog;
import com.elnovo.voice.ui.dialog.RoomUserInfoDialog;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.FollowUtils;
import com.elnovo.voice.utils.StringUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.Call;
import okhttp3.Response;

public class LiveRoomHeaderView extends BaseView {

    @BindView(R.id.header_icon)
    CircleImageView header_icon;
    @BindView(R.id.header_name)
    TextView name;
    @BindView(R.id.vlive_usercount)
    TextView count;
    @BindView(R.id.header_follow)
    TextView header_follow;
    /**
     * Room state shared with the dialogs and written back by setHeader and the follow callback; it
     * stays null until showInfo runs.
     */
    private VoiceRoomData binder;

    public LiveRoomHeaderView(@NonNull Context context) {
        super(context);
    }

    public LiveRoomHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setRes() {
        // The layout whose ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.liveroom_header;
    }

    @Override
    public void initView(View view) {
    }

    public void setHeader(String url, String nickname) {
        // Writes the new avatar and title into the shared room data before updating the views, so
        // a later header tap opens details with the new values.
        binder.getRoomInfo().getVoice().setVoice_avatar(url);
        binder.getRoomInfo().getVoice().setTitle(nickname);
        BGViewUtil.loadUserIcon(url, header_icon);
        name.setText(nickname);
    }

    @OnClick({R.id.vlive_close_ll, R.id.vlive_back, R.id.ll_usercount, R.id.vlive_header, R.id.header_icon,
            R.id.header_follow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vlive_close_ll:
                listner.onClose();

                break;
            case R.id.vlive_back:
                listner.onBack();
                break;
            case R.id.ll_usercount:

                getUserList();
                break;
            case R.id.vlive_header:
                // Room details open only when isMC reports true; otherwise this tap does nothing.
                if (binder.getRoomInfo().isMC()) {
                    OtherActivity.startRoomInfoDetail(getContext(), binder.getRoomInfo().getVoice().getTitle(), binder
                            .getRoomInfo().getVoice().getId(), binder.getRoomInfo().getVoice().getVoice_avatar(),
                            binder.getRoomInfo().getVoice().getGroup_id());
                }
                break;
            case R.id.header_icon:
                new RoomUserInfoDialog(getContext()).show(binder.getRoomInfo().getVoice().getUser_id(), binder,
                        callback);
                break;
            case R.id.header_follow:
                FollowUtils.doLoveUser(binder.getRoomInfo().getVoice().getUser_id(), new FollowUtils.FollowCallback() {
                    @Override
                    public void success(FollowBean doWhat) {
                        // Only a follow value of 1 hides the button. The value is stored in either
                        // case, so a later showInfo also hides the button when the stored value is
                        // 1.
                        if (doWhat.getFollow() == 1) {
                            findViewById(R.id.header_follow).setVisibility(View.GONE);
                        }
                        binder.getRoomInfo().getVoice().setIs_focus(doWhat.getFollow());
                    }
                });
                break;
        }
    }

    /**
     * The last count shown. showInfo sets it from the user list size and getUserList sets it from
     * the server sum, but changeUserNum shows the sum without storing it.
     */
    private int user_num;

    private void getUserList() {
        Api.getLiveUsers(binder.getRoomInfo().getVoice().getId(), this, new StringCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i("在线观众", "onSuccess: " + s);
                RoomUsersBean fromJson = new Gson().fromJson(s, RoomUsersBean.class);
                // A response with code 0 returns early, leaving both the count text and the dialog
                // untouched.
                if (fromJson.getCode() == 0) {
                    return;
                }
                // StringUtils.toInt turns the sum string into a number. For example, a sum of "12"
                // shows 在线人数12人, and then the online users dialog opens.
                user_num = StringUtils.toInt(fromJson.getSum());
                count.setText("在线人数" + user_num + "人");
                new OnlineUsersDialog(getContext()).show(fromJson, binder, callback);
            }
        });
    }


    public void showInfo(VoiceRoomData binder) {
        this.binder = binder;
        BGViewUtil.loadUserIcon(binder.getRoomInfo().getVoice().getVoice_avatar(), header_icon);
        name.setText(binder.getRoomInfo().getVoice().getTitle());

        // The follow button is hidden when isMC is true or the host is already followed (is_focus
        // 1); nothing here makes it visible again.
        if (binder.getRoomInfo().isMC() || binder.getRoomInfo().getVoice().getIs_focus() == 1) {
            header_follow.setVisibility(View.GONE);
        }
        //第一次在线人数要用 userlist
        user_num = binder.getRoomInfo().getUser_list().size();
        // For example, a room whose user_list holds 3 entries shows 在线人数3人 until a server refresh.
        count.setText("在线人数" + user_num + "人");
    }

    @SuppressLint("SetTextI18n")
    public void changeUserNum(boolean emojiType) {
        // Sends the same request as getUserList but only refreshes the count text; it neither
        // stores user_num nor opens a dialog.
        Api.getLiveUsers(binder.getRoomInfo().getVoice().getId(), this, new StringCallback() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i("在线观众", "onSuccess: " + s);
                RoomUsersBean fromJson = new Gson().fromJson(s, RoomUsersBean.class);
                if (fromJson.getCode() == 0) {
                    return;
                }
                count.setText("在线人数" + fromJson.getSum() + "人");
            }
        });
    }

    public void destory() {
        // Cancels OkGo requests registered under this view as their tag; call it when the header
        // is torn down.
        OkGo.getInstance().cancelTag(this);
    }

    public void setListner(Listner listner) {
        this.listner = listner;
    }

    public interface Listner {
        void onClose();

        void onBack();
    }

    Listner listner;
    private RoomCallBack callback;

    public void setRoomCallBack(RoomCallBack callBack) {
        this.callback = callBack;
    }
}
