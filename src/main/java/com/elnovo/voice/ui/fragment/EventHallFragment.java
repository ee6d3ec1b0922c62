/*
 * Runs the event hall screen. It shows a horizontal row of top avatars, a pulsing heart on the red
 * envelope button, and three scrolling barrage views. Those views are filled from gift wall
 * records, red envelope records and chat room history. Each time the fragment becomes visible it
 * refetches all three lists and starts the barrages, and it stops them again when it is hidden,
 * paused or destroyed. The chat room path runs in order: getChatRoomId, then loadGroupHistoryData,
 * then setDataProvider. If the group cannot be read, the fragment applies to join it and retries a
 * bounded number of times.
 */
package com.elnovo.voice.ui.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.base.ChatProvider;
import com.elnovo.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatProvider;
import com.elnovo.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.elnovo.voice.R;
import com.elnovo.voice.adapter.CuckooHeadAvatarAdapter;
import com.elnovo.voice.api.Api;
import com.elnovo.voice.base.BaseFragment;
import com.elnovo.voice.event.GroupChatEvent;
import com.elnovo.voice.json.ChatRoomDataBean;
import com.elnovo.voice.json.GiftWallInfoBean;
import com.elnovo.voice.json.RedEnvelopeListBean;
import com.elnovo.voice.modle.ConfigModel;
import com.elnovo.voice.modle.TopHeadIconBean;
import com.elnovo.voice.ui.CuckooMainVoiceRankActivity;
import com.elnovo.voice.ui.FindMoshinActivity;
import com.elnovo.voice.ui.GiftWallActivity;
import com.elnovo.voice.ui.GrabRedEnvelopeActivity;
import com.elnovo.voice.ui.common.Common;
import com.elnovo.voice.widget.barrage.Barrage;
import com.elnovo.voice.widget.barrage.BarrageView;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMGroupManager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventHallFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.home_hall_rank_head_rv)
    RecyclerView rankHeadRv;
    @BindView(R.id.red_bag_get_iv)
    ImageView heartGrabEnvelopeIv;
    @BindView(R.id.gift_barrageView)
    BarrageView giftBarrageView;//礼物流消息
    @BindView(R.id.red_bag_barrageView)
    BarrageView regBagBarrageView;//红包流消息
    @BindView(R.id.chat_room_barrageView)
    BarrageView chatRoomBarrageView;//聊天室流消息
    /**
     * Each list is refilled from scratch (cleared first) on every fetch and then handed to the
     * matching BarrageView.
     */
    List<Barrage> giftBarrageList = new ArrayList<>();
    List<Barrage> regBagBarrageList = new ArrayList<>();
    List<Barrage> chatRoomBarrageList = new ArrayList<>();
    private GroupChatManagerKit mGroupChatManager;
    /**
     * Stays null until getChatRoomId answers with code 1; the chat room click and the
     * GroupChatEvent handler both check it before use.
     */
    private ChatRoomDataBean.DataBean chatRoomData;
    /**
     * Counts join-and-retry rounds for the chat history. It is reset to 0 on each visibility
     * change; joinChatRoom reloads only while it is below 5. Traced: failures raise it to 1, 2, 3
     * and 4, each followed by a reload, so one visibility gives at most 5 load attempts before the
     * fifth failure stops at 5.
     */
    private int insure = 0;

    @Override
    protected int getRes() {
        return R.layout.fragment_event_hall_layout;
    }

    @Override
    protected void initSet(View view) {

    }

    @Override
    protected void initDate(View view) {

    }

    @Override
    protected void initDisplayData(View view) {

    }

    @Override
    protected void initView(View view) {
        // Only the avatar row and the heart animation are set up here; the barrage data waits for
        // setUserVisibleHint so it loads when the page is shown.
        initHeadPic();
        initHeartAnim();
    }

    private void initHeartAnim() {

        // Both axes shrink from 1.1 to 0.8 together over 1500 ms and repeat without end. The
        // default restart mode makes the icon jump back to 1.1 at each cycle.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(heartGrabEnvelopeIv, "scaleX", 1.1f, 0.8f);
        objectAnimatorX.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(heartGrabEnvelopeIv, "scaleY", 1.1f, 0.8f);
        objectAnimatorY.setRepeatCount(ObjectAnimator.INFINITE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(objectAnimatorX).with(objectAnimatorY);
        animatorSet.setDuration(1500);
        animatorSet.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Halts scrolling on all three barrage views through the same helper used when hidden.
        stopBarrage();
    }

    private void initHeadPic() {
        // Gson parses the JSON reply; code 1 means success, and any other code shows the server's
        // msg as a toast. Each success installs a new horizontal layout manager and adapter.
        Api.getTopHeadIcon(uId, uToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                TopHeadIconBean topHeadIconBean = new Gson().fromJson(s, TopHeadIconBean.class);
                if (topHeadIconBean.getCode() == 1) {

                    List<TopHeadIconBean.DataBean.ListBean> list = topHeadIconBean.getData().getList();
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rankHeadRv.setLayoutManager(manager);
                    rankHeadRv.setAdapter(new CuckooHeadAvatarAdapter(list));
                } else ToastUtils.showShort(topHeadIconBean.getMsg());
            }
        });
    }

    @OnClick({R.id.home_hall_find_friend_rl, R.id.home_hall_rank_rl, R.id.red_bag_get_parent_rl, R.id.gift_wall_ll, R.id.event_hall_chat_room_ll})
    @Override
    public void onClick(View view) {
        // Routes each bound view id to its screen. The chat room entry also needs the group data
        // fetched by initChatRoom.
        switch (view.getId()) {
            case R.id.home_hall_find_friend_rl:
                getContext().startActivity(new Intent(getContext(), FindMoshinActivity.class));
                break;
            case R.id.home_hall_rank_rl:
                getContext().startActivity(new Intent(getContext(), CuckooMainVoiceRankActivity.class));
                break;
            case R.id.red_bag_get_parent_rl:
                Intent intent = new Intent(getContext(), GrabRedEnvelopeActivity.class);
                startActivity(intent);
                break;
            case R.id.gift_wall_ll:
                Intent intent1 = new Intent(getContext(), GiftWallActivity.class);
                startActivity(intent1);
                break;
            case R.id.event_hall_chat_room_ll:
                if (chatRoomData != null) {
                    Common.startChatGroup(getContext(), chatRoomData.getGroup_id(), chatRoomData.getGroup_name());
                } else
                    ToastUtils.showShort("群组消息获取失败，请退出重试");
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // giftBarrageView stands in for all three barrage views, since they are bound and cleared
        // together.
        if (giftBarrageView != null) { //一定要判断是否为空，不为空时才能执行下面的代码
            if (isVisibleToUser) { //判断Fragment是否可见
                // Each time the page is shown, insure is reset so join retries count afresh, and
                // all three feeds are fetched again.
                startBarrage(); //开启轮训
                //下面调用懒加载方法
                insure = 0;
                Log.e("EventHallFragment", "加载数据");
                initGiftBarrage();//礼物弹幕
                initRedBagBarrage();//红包弹幕
                initChatRoomBarrage();//聊天室弹幕
            } else {
                stopBarrage(); //关闭轮训
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops scrolling; resuming restarts it only if the fragment is marked visible and
        // the views are still bound.
        if (giftBarrageView != null) stopBarrage();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser && giftBarrageView != null) startBarrage();
    }

    private void stopBarrage() {
        giftBarrageView.stopBarrage();
        regBagBarrageView.stopBarrage();
        chatRoomBarrageView.stopBarrage();

    }

    private void startBarrage() {
        giftBarrageView.startBarrage();
        regBagBarrageView.startBarrage();
        chatRoomBarrageView.startBarrage();
    }

    /**
     * 礼物弹幕
     */
    private void initGiftBarrage() {

        // Requests the gift wall data with argument 1 and turns each record into one gift barrage.
        Api.getGiftWallData(1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                GiftWallInfoBean giftWallInfoBean = new Gson().fromJson(s, GiftWallInfoBean.class);
                if (giftWallInfoBean.getCode() == 1) {

                    List<GiftWallInfoBean.DataBean> list = giftWallInfoBean.getData();
                    String description;
                    giftBarrageList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        GiftWallInfoBean.DataBean infoBean = list.get(i);
                        // Builds HTML text with both nicknames in #FF1617, followed by the gift
                        // name and count. For sender A, receiver B and 3 roses it gives A 送给 B,
                        // then the gift name and 3个.
                        description = "<font color=\"#FF1617\">"
                                + infoBean.getUser_nickname()
                                + "</font> 送给 <font color=\"#FF1617\">"
                                + infoBean.getTo_user_nickname()
                                + "</font>" + infoBean.getGift_name() + infoBean.getGift_count() + "个";

                        // Gift items carry type 1 and no icon. Red envelope items use type 2 and
                        // chat items use type 3.
                        giftBarrageList.add(new Barrage(description, "", 1));
                    }
                    // An empty result skips setBarrages, so the view keeps whatever it was showing
                    // before.
                    if (giftBarrageList.size() > 0) {
                        giftBarrageView.setBarrages(giftBarrageList);
                    }
                } else ToastUtils.showShort(giftWallInfoBean.getMsg());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 红包弹幕
     */
    private void initRedBagBarrage() {

        Api.getRedEnvelopeListData(1, "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                RedEnvelopeListBean redEnvelopeListBean = new Gson().fromJson(s, RedEnvelopeListBean.class);
                if (redEnvelopeListBean.getCode() == 1) {

                    List<RedEnvelopeListBean.DataBean> list = redEnvelopeListBean.getData();
                    regBagBarrageList.clear();
                    for (int i = 0; i < list.size(); i++) {
                        // Each red envelope record becomes the sender nickname plus 发了一个红包 ("sent
                        // a red envelope"), with the sender's avatar as the icon.
                        regBagBarrageList.add(new Barrage(list.get(i).getUser_nickname() + "发了一个红包", list.get(i).getAvatar(), 2));
                    }
                    if (regBagBarrageList.size() > 0) {
                        regBagBarrageView.setBarrages(regBagBarrageList);
                    }
                } else ToastUtils.showShort(redEnvelopeListBean.getMsg());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    /**
     * 聊天室弹幕
     */
    private void initChatRoomBarrage() {

        initChatRoom();//获取群消息
    }

    /**
     * 拿到群id进群获取数据
     */
    private void initChatRoom() {
        Api.getChatRoomId(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                Log.e("getChatRoomId", s);

                // On code 1 the group data is kept here and its id is copied into ConfigModel,
                // where joinChatRoom reads it. Any other code is ignored without a toast, unlike
                // the other feeds.
                ChatRoomDataBean chatRoomDataBean = new Gson().fromJson(s, ChatRoomDataBean.class);
                if (chatRoomDataBean.getCode() == 1) {
                    chatRoomData = chatRoomDataBean.getData();
                    ConfigModel.getInitData().setChatroom_group_id(chatRoomData.getGroup_id());
                    // History can only be loaded once the group id is known, so this call waits
                    // for the id reply.
                    loadGroupHistoryData();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });

    }

    /**
     * 加载群消息
     */
    private void loadGroupHistoryData() {
        mGroupChatManager = GroupChatManagerKit.getInstance();
        // On success the returned object is cast to ChatProvider; a null result leaves the chat
        // barrage unchanged.
        mGroupChatManager.loadGroupMessagesInMain(chatRoomData.getGroup_id(), null, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (data != null) {
                    setDataProvider((ChatProvider) data);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.e("loadGroupMessagesInMain", errMsg + "=" + errCode);
                // Error code 10007 leads to a join request and then a reload. Every other code
                // ends the chain with a toast that shows the code.
                if (errCode == 10007) {
                    //进群
                    insure++;
                    joinChatRoom();
                } else ToastUtils.showShort("腾讯云发生错误,错误码" + errCode + ",请退出重试或联系客服解决");

            }
        });
    }

    public void setDataProvider(IChatProvider provider) {
        chatRoomBarrageList.clear();
        MessageInfo messageInfo;
        // Each message becomes one barrage, with its extra cast to String as the text and the
        // sender's face URL as the icon.
        for (int i = 0; i < provider.getDataSource().size(); i++) {
            messageInfo = provider.getDataSource().get(i);
            String extra = (String) messageInfo.getExtra();
            String icon = messageInfo.getTIMMessage().getFaceUrl();
            chatRoomBarrageList.add(new Barrage(extra, icon, 3));
        }
        // With no messages the view keeps its previous content.
        if (chatRoomBarrageList.size() > 0) {
            chatRoomBarrageView.setBarrages(chatRoomBarrageList);
        }
    }

    private void joinChatRoom() {
        // The join request takes the group id stored by initChatRoom. A failed join is only
        // logged, so the retry chain stops there.
        TIMGroupManager.getInstance().applyJoinGroup(ConfigModel.getInitData().getChatroom_group_id(), "androidGo", new TIMCallBack() {
            @Override//失败了
            public void onError(int code, String desc) {
                Log.e("applyJoinGroup", code + desc);
            }

            @Override//成功后重新加载群消息，最多重试5次
            public void onSuccess() {
                if (insure < 5) loadGroupHistoryData();
            }
        });
    }

    public void getChatRoomId() {
    }

    @Override
    protected boolean isRegEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void GroupChatEvent(GroupChatEvent groupChatEvent) {
        // Events that arrive before the chat room id is known are dropped; afterwards each one
        // reloads the full history into the chat barrage.
        if (chatRoomData != null) loadGroupHistoryData();

    }
}
