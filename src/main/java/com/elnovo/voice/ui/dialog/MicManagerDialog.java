/*
 * Bottom dialog for managing the mic seats of a voice room. show() stores the room data and
 * callback, fills the current user's own row, shows the up-mic row only when the current user is
 * not the room owner, and fetches the seat list. showList removes the current user and the owner
 * from that list and rebuilds the RecyclerView. Each row can approve or take down a seat through
 * manager() and Api.agreeMic, or toggle a mic ban through Api.micMangerCloseMic with an IM notice
 * to the room group. The list is fetched again after a successful seat change and after the
 * pending-list dialog closes. Every callback reads roomData and roomCallBack, so show(roomData,
 * roomCallBack) must run first.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elnovo.voice.R;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.AddVoiceWheatBean;
import com.elnovo.voice.modle.HintBean;
import com.elnovo.voice.modle.LiveRoomInfoBean;
import com.elnovo.voice.modle.MicManBean;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.BaseDialog;
import com.elnovo.voice.ui.live.service.LiveRoomEvent;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.utils.BGViewUtil;
import com.elnovo.voice.utils.StringUtils;
import com.elnovo.voice.utils.im.IMHelp;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MicManagerDialog extends BaseDialog {


    @BindView(R.id.recy)
    RecyclerView recy;
    @BindView(R.id.me_icon)
    ImageView me_icon;
    @BindView(R.id.me_bt)
    TextView me_bt;
    @BindView(R.id.me_name)
    TextView me_name;

    @BindView(R.id.hint)
    TextView hint;
    @BindView(R.id.back)
    View back;
    @BindView(R.id.rl_up_mic)
    RelativeLayout rl_up_mic;
    private RoomCallBack roomCallBack;
    /**
     * A new adapter is assigned on every showList, and the ban and seat callbacks notify whichever
     * adapter is current.
     */
    BaseQuickAdapter adapter;

    /**
     * Reused across fetches: it is cleared and refilled in place, and each new adapter is given
     * this same list.
     */
    private List<MicManBean.ListBean> listBeans = new ArrayList<>();

    public MicManagerDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
        setTrans();
    }

    private VoiceRoomData roomData;

    public void show(VoiceRoomData roomData, RoomCallBack roomCallBack) {
        super.show();
        this.roomData = roomData;
        this.roomCallBack = roomCallBack;
        setWith(1);

        UserModel userInfo = SaveData.getInstance().getUserInfo();
        LiveRoomInfoBean roomInfo = roomData.getRoomInfo();

        //显示自己 在麦序里面的样子
        BGViewUtil.loadUserIcon(userInfo.getAvatar(), me_icon);
        // findMe() returning null means the current user holds no seat, so the button offers to go
        // on the mic; otherwise it offers to step down.
        me_bt.setText(roomInfo.findMe() == null ? "上麦" : "下麦");
        me_name.setText(userInfo.getUser_nickname());
        back.setVisibility(View.GONE);

        // rl_up_mic is shown only when the room owner's user id differs from the saved login id.
        if (!roomData.getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId())) {
            rl_up_mic.setVisibility(View.VISIBLE);
        } else {
            rl_up_mic.setVisibility(View.GONE);
        }

        getManagerList();

    }

    String TAG = "麦序管理";

    // 显示麦序列表
    void showList(MicManBean micManBean) {
        // For example, a server list of 5 entries that includes both the current user and the
        // owner leaves 3 rows, and the header reads "连麦申请(3人)".
        listBeans.clear();
        for (MicManBean.ListBean bean : micManBean.getList()) {
            if (bean.getUser_id().equals(SaveData.getInstance().getId()))
                continue;
            if (bean.getUser_id().equals(roomData.getRoomInfo().getVoice().getUser_id()))
                continue;

            listBeans.add(bean);
        }


        hint.setText("连麦申请(" + listBeans.size() + "人)");

        recy.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recy.setAdapter(adapter = new BaseQuickAdapter<MicManBean.ListBean, BaseViewHolder>(R.layout.mic_man_item, listBeans) {
            @Override
            protected void convert(BaseViewHolder helper, MicManBean.ListBean item) {
                TextView view = helper.getView(R.id.mic_up);

                //显示状态
                BGViewUtil.loadUserIcon(item.getAvatar(), (ImageView) helper.getView(R.id.mic_icon));
                helper.setText(R.id.mic_name, item.getUser_nickname());

                // Status "0" marks a request to go on the mic; any other value is treated as
                // already seated, with a take-down button and a ban toggle.
                if ("0".equals(item.getStatus())) {
                    //要上麦
                    view.setBackground(null);
                    view.setText("同意上麦");
                    helper.setVisible(R.id.mic_on, false);
                } else {
                    //已经上麦了
                    view.setBackgroundResource(R.drawable.shape_bt_blackr15);
                    view.setText("抱下麦");
                    helper.setVisible(R.id.mic_on, true);

                    // is_ban_voice "1" shows the muted icon; any other value shows the open mic
                    // icon.
                    helper.setBackgroundRes(R.id.mic_on, "1".equals(item.getIs_ban_voice()) ? R.mipmap.mike_off : R.mipmap.mike_on);
                }

                //上下麦操作
                helper.getView(R.id.mic_up).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manager(item, (TextView) v);
                    }
                });

                //是否禁麦
                helper.getView(R.id.mic_on).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ban state is read once at click time, and the request, the local
                        // toggle and the IM value all derive from it. For example, "1" sends true,
                        // then stores "0" and broadcasts 0.
                        String is_ban_voice = item.getIs_ban_voice();
                        Api.micMangerCloseMic("1".equals(is_ban_voice), roomData.getRoomInfo().getVoice().getId(), item.getUser_id(), new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                HintBean hintBean = JSON.parseObject(s, HintBean.class);
                                if (hintBean.isOk()) {
                                    item.setIs_ban_voice("0".equals(is_ban_voice) ? "1" : "0");
                                    //通知禁麦状态变化
                                    IMHelp.sendIM(LiveRoomEvent.closeSpeak(item.getUser_id(), StringUtils.toInt("0".equals(is_ban_voice) ? "1" : "0")), roomData.getRoomInfo().getVoice().getGroup_id());
                                    adapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showShort(hintBean.getMsg());
                                }
                            }
                        });
                    }
                });
            }
        });
    }


    void manager(MicManBean.ListBean bean, TextView v) {
        QMUITipDialog loadTip = BGViewUtil.getLoadTip(context);
        loadTip.show();
        // location is a 1-based seat number: location "3" selects wheat_type index 2. A
        // non-numeric value makes parseInt throw before any request is sent.
        WheatTypeBean wheatTypeBean = roomData.getRoomInfo().getVoice().getWheat_type().get(Integer.parseInt(bean.getLocation()) - 1);

        //申请上麦
        boolean aBoolean = "0".equals(bean.getStatus());

        // The occupancy check applies only when approving; taking someone down skips it. The
        // loading tip is dismissed before returning.
        if (aBoolean && !roomData.getRoomInfo().postionIsEmpt(wheatTypeBean.getWheat_id())) {
            loadTip.dismiss();
            ToastUtils.showShort("申请麦位已经有人");
            return;
        }
        Api.agreeMic(roomData.getRoomInfo().getVoice().getId(), wheatTypeBean.getWheat_id(), bean.getUser_id(), aBoolean, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, "管理别人上下麦: " + s);
                AddVoiceWheatBean wheatBean = new Gson().fromJson(s, AddVoiceWheatBean.class);
                if (wheatBean.isOk()) {
                    ToastUtils.showShort((aBoolean ? "上麦" : "下麦") + "成功");
                    //更新麦序
                    bean.setStatus(aBoolean ? "1" : "0");
                    roomCallBack.onRoomCallbackManagerOtherMic(aBoolean, bean, wheatBean.getGift_earnings());
                    //更新麦序列表
                    v.setText(aBoolean ? "抱下麦" : "同意上麦");
                    getManagerList();
                } else {
                    ToastUtils.showShort((aBoolean ? "上麦" : "下麦") + "失败");
                    // On failure the list is redrawn from the unchanged data, so the button shows
                    // the previous state again.
                    adapter.notifyDataSetChanged();
                }
                loadTip.hide();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtils.showShort("请重试");
                loadTip.hide();
            }
        });
    }

    /**
     * Passes true when the current user holds no seat, to go up, and false otherwise, to go down;
     * then hides the dialog. It does nothing if show() has not yet set roomCallBack.
     */
    @OnClick(R.id.me_bt)
    public void onClick() {
        if (roomCallBack != null) {
            roomCallBack.onRoomCallbackUpMic(roomData.getRoomInfo().findMe() == null, 0);
            hide();
        }

    }

    @OnClick(R.id.brsm)
    public void showUpList() {
        // Opens the pending-requests dialog with -1 and fetches the seat list again when that
        // dialog is dismissed, so approvals made there appear here.
        new SelUpMicListDialog(context, -1, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                getManagerList();
            }
        }).show(roomData, roomCallBack);
    }

    private void getManagerList() {
        //获取麦序管理
        Api.getManagerList(roomData.getRoomInfo().getVoice().getId(), new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The raw response is parsed with Gson and rendered as is; no status field is
                // checked before showList runs.
                MicManBean listBean = new Gson().fromJson(s, MicManBean.class);
                showList(listBean);
            }
        });
    }

    @Override
    public int setRes() {
        return R.layout.mic_manger_dialog;
    }
}
