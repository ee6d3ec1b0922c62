/*
 * Fills the central area of a voice room: the host seat (wheat_type index 0), a second seat (index
 * 1) and every further seat, which go into centerList and the MicParentView. notify must run
 * first, because it stores the VoiceRoomData in binder, and the click handlers, gift updates and
 * event handlers read it from there. A click on a seat either shows a user dialog or, for an empty
 * seat, goes through RoomCallBack to take, apply for or configure that seat. Volume, emoji and
 * music events arrive through EventBus, which is registered when the layout is built and
 * unregistered in onDestory.
 */
package com.elnovo.voice.ui.live;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnovo.voice.R;
import com.elnovo.voice.event.RefreshMusicEvent;
import com.elnovo.voice.event.VolumeBean;
import com.elnovo.voice.inter.RoomCallBack;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.EvenWheatBean;
import com.elnovo.voice.modle.LiveRoomInfoBean;
import com.elnovo.voice.modle.WheatTypeBean;
import com.elnovo.voice.ui.dialog.RoomUserInfoDialog;
import com.elnovo.voice.ui.dialog.WheatSetDialog;
import com.elnovo.voice.ui.live.service.MusicManager;
import com.elnovo.voice.ui.live.service.VoiceRoomData;
import com.elnovo.voice.widget.MusicControlWindow;
import com.elnovo.voice.widget.mic.MicChildView;
import com.elnovo.voice.widget.mic.MicParentView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播间中心区域内容
 */
public class LiveRoomCenterView extends BaseView {


    @BindView(R.id.roomer_mic_mcv)
    MicChildView masterMcv;
    @BindView(R.id.voice_heat_tv)
    TextView heatTv;
    @BindView(R.id.roomer_mic_mcv_ll)
    LinearLayout masterMcvLl;
    @BindView(R.id.music_ll)
    ImageView musicSamllView;
    @BindView(R.id.guest_mic_mcv)
    MicChildView guestsMcv;
    @BindView(R.id.guest_mic_mcv_ll)
    LinearLayout guestsMcvLl;
    @BindView(R.id.vlive_mpv)
    MicParentView view_mpv;
    @BindView(R.id.pop_window_show_view)
    View popWindowShowView;
    @BindView(R.id.vlive_room_id)
    TextView tv_id;
    @BindView(R.id.top_mc_host_leave_rl)
    RelativeLayout top_mc_host_leave_rl;
    @BindView(R.id.hot_text_ll)
    LinearLayout hotLl;
    /**
     * Set only by notify; apart from the share click, the methods and event handlers below read it
     * without a null check, so notify must have run before they are called.
     */
    private VoiceRoomData binder;
    private MusicControlWindow musicControlWindow;
    /**
     * Receives the room id when the heat row or the love list is clicked.
     */
    private Listener listener;
    private RoomCallBack callback;

    public LiveRoomCenterView(@NonNull Context context) {
        super(context);
    }

    public LiveRoomCenterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveRoomCenterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int setRes() {
        return R.layout.vlive_centerview;
    }

    @Override
    public void initView(View v) {
        // BaseView calls this from the constructor, so the view is subscribed from creation until
        // onDestory.
        EventBus.getDefault().register(this);
    }

    public void initMusicState(boolean needVisible) {
        if (needVisible) {
            musicSamllView.setVisibility(VISIBLE);
        } else {
            musicSamllView.setVisibility(GONE);
        }
    }

    public void setHostLeave(boolean isLeave) {
        masterMcv.setHostLeave(isLeave);
    }

    public void setHeatData(String data) {
        heatTv.setText(data + "  >");
    }


    /**
     * Only the exact string "1" shows the second seat row; any other value, null included, hides
     * it.
     */
    public void setMicNum(String isMC) {
        if ("1".equals(isMC)) {
            guestsMcvLl.setVisibility(VISIBLE);
        } else {
            guestsMcvLl.setVisibility(GONE);
        }
    }

    public void setHotLlVisible(boolean isVis) {
        hotLl.setVisibility(isVis?VISIBLE:GONE);
    }

    /**
     * 通知更新某一个位置的麦位
     */
    public void notifyForMic(VoiceRoomData data, int position) {
        // position is a 1-based seat number: 1 updates the host seat, 2 updates the second seat,
        // and any other value refreshes only centerList item position - 3.
        EvenWheatBean ev;
        //释放空出的麦位
        List<WheatTypeBean> wheat_type = data.getRoomInfo().getVoice().getWheat_type();
        switch (position) {
            case 1:
                ev = data.getRoomInfo().getEvenBeanForPosi(0);
                wheat_type.get(0).setEvenWheatBean(ev);
                initTopMc(wheat_type.get(0));
                break;
            case 2:
                ev = data.getRoomInfo().getEvenBeanForPosi(1);
                wheat_type.get(1).setEvenWheatBean(ev);
                initTopMcFriend(wheat_type.get(1));
                break;
            default:
                // The whole list is rebuilt so that its items line up with wheat_type from index 2
                // and each seat holds a freshly looked-up bean.
                centerList.clear();
                for (int i = 0; i < wheat_type.size(); i++) {
                    if (i > 1) {
                        ev = data.getRoomInfo().getEvenBeanForPosi(i);
                        wheat_type.get(i).setEvenWheatBean(ev);
                        centerList.add(wheat_type.get(i));
                    }
                }
                // For example, position 5 refreshes centerList item 2, which is wheat_type index
                // 4.
                view_mpv.refreshViewForI(position - MIC_PARENT_FIX,centerList.get(position-MIC_PARENT_FIX),false);
                break;
        }
    }

    /**
     * 更新所有麦位视图
     */
    public void notify(VoiceRoomData data) {
        //添加直播间ID显示
        String idd = data.getRoomInfo().getVoice().getLuck() == 0 ? data.getRoomInfo().getVoice().getUser_id() : String.valueOf(data.getRoomInfo().getVoice().getLuck());
        // The room's luck value is shown when it is non-zero; when it is 0 the owner's user_id is
        // shown instead.
        tv_id.setText("ID: " + idd);
        binder = data;
        EvenWheatBean ev;
        //释放空出的麦位
        List<WheatTypeBean> wheat_type = data.getRoomInfo().getVoice().getWheat_type();
        LiveRoomInfoBean roomInfo = data.getRoomInfo();
        ev = roomInfo.getEvenBeanForPosi(0);
        // The host seat is updated only when a bean is found, while the second seat below is
        // always set, even to null, which shows it as empty.
        if (ev != null) {
            wheat_type.get(0).setEvenWheatBean(ev);
            initTopMc(wheat_type.get(0));
        }
        ev = data.getRoomInfo().getEvenBeanForPosi(1);

        wheat_type.get(1).setEvenWheatBean(ev);
        initTopMcFriend(wheat_type.get(1));
        centerList.clear();
        for (int i = 0; i < wheat_type.size(); i++) {
            if (i > 1) {
                ev = data.getRoomInfo().getEvenBeanForPosi(i);
                wheat_type.get(i).setEvenWheatBean(ev);
                centerList.add(wheat_type.get(i));
            }
        }
        // The listener is replaced on each call, so clicks always read the current binder.
        view_mpv.setData(centerList);
        view_mpv.setParentMicListener(new MicParentView.ParentMicListener() {
            @Override
            public void onImgClickListener(int position, ImageView iv) {
                EvenWheatBean bean = binder.getRoomInfo().getEvenBean(position);
                // Adding MICADAPERPOSIREVISE turns a centerList index into its wheat_type index,
                // so position 0 becomes location 2.
                onHeadImgClick(bean, iv, position + MICADAPERPOSIREVISE, MICADAPERPOSIREVISE);
            }

            @Override
            public void onGiftClickListener(int position) {
                //魅力榜
                EvenWheatBean bean = binder.getRoomInfo().getEvenBean(position);
                // An empty seat has no rank list to open.
                if (bean == null) return;
                if (callback != null) {
                    callback.onRoomCallbackOpenRankList(bean.getUser_id(), bean.getUser_nickname());
                }
            }
        });
    }

    /**
     * Offset between a centerList index and the wheat_type index of the same seat, because the
     * first two seats are shown separately.
     */
    private int MICADAPERPOSIREVISE = 2;
    /**
     * wheat_type index of the second seat, passed as both location and plus when it is clicked.
     */
    private int GUESTMIC = 1;
    /**
     * Subtracted from a 1-based seat number in notifyForMic to get the centerList index.
     */
    private int MIC_PARENT_FIX = 3;
    /**
     * wheat_type entries from index 2 on, in order; rebuilt by notify, notifyForMic and
     * notifyAdapter, and its indexes are the ones the MicParentView items use.
     */
    private List<WheatTypeBean> centerList = new ArrayList<>();

    private void initTopMc(WheatTypeBean ev) {
        masterMcv.setData(ev, 1);
        // The listeners read ev.getEvenWheatBean() at click time, so a later setEvenWheatBean on
        // the same WheatTypeBean is seen without setting them again.
        masterMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {

            @Override
            public void onImgClickListener(ImageView iv) {
                //房主头像点击回调
                // Like onGiftClickListener, an empty seat is ignored before reading the user id.
                if (ev == null || ev.getEvenWheatBean() == null) return;
                RoomUserInfoDialog dialog = new RoomUserInfoDialog(getContext());
                dialog.show(ev.getEvenWheatBean().getUser_id(), binder, callback);
            }

            @Override
            public void onGiftClickListener() {
                if (ev == null || ev.getEvenWheatBean() == null) return;
                if (callback != null) {
                    callback.onRoomCallbackOpenRankList(ev.getEvenWheatBean().getUser_id(), ev.getEvenWheatBean().getUser_nickname());
                }
            }
        });
    }

    private void initTopMcFriend(WheatTypeBean ev) {
        guestsMcv.setData(ev, 2);
        guestsMcv.setChilcMicListener(new MicChildView.ChilcMicListener() {
            @Override
            public void onImgClickListener(ImageView iv) {
                // An empty second seat passes null here, which sends onHeadImgClick down the
                // seat-taking path for wheat_type index 1.
                onHeadImgClick(ev.getEvenWheatBean(), iv, GUESTMIC, GUESTMIC);
            }

            @Override
            public void onGiftClickListener() {
                if (ev == null || ev.getEvenWheatBean() == null) return;
                //房间魅力榜
                if (callback != null) {
                    callback.onRoomCallbackOpenRankList(ev.getEvenWheatBean().getUser_id(), ev.getEvenWheatBean().getUser_nickname());
                }
            }
        });
    }

    /**
     * location indexes wheat_type; plus is the clicked seat's offset. The user's own seat is left by
     * its 1-based location minus 1, its wheat_type index, whichever seat it is.
     */
    public void onHeadImgClick(EvenWheatBean wheatBean, ImageView iv, int location, int plus) {
        //不等于 null 本人跟房主 非本人
        if (wheatBean != null) {
            //弹出用户信息
            RoomUserInfoDialog dialog = new RoomUserInfoDialog(getContext());
            // An occupied seat always opens the user dialog, whatever the viewer's role.
            dialog.show(wheatBean.getUser_id(), binder, callback);
        } else {
            //等于 null 空位置 普通用户 管理员跟房主
            WheatTypeBean wheatTypeBean = binder.getRoomInfo().getVoice().getWheat_type().get(location);
            // Users who are neither host nor admin may only take or request a seat; the else
            // branch gives the other two the seat settings dialog.
            if (!(binder.getRoomInfo().isMC() || binder.getRoomInfo().getUser().getIs_admin_b())) {
                EvenWheatBean me = binder.getRoomInfo().findMe();
                // A seat of type "1" needs an application instead of a direct move; a user already
                // on a seat leaves it first.
                if ("1".equals(wheatTypeBean.getType())) {//判断有没有麦 如果有先下 再申请
                    if (me == null) {
                        callback.onRoomCallbackApplyMic(location);
                    } else {
                        // getLocation is 1-based, so subtracting 1 gives the wheat_type index of
                        // the seat being left.
                        callback.onRoomCallbackUpMic(false, me.getLocation() - 1);
                        callback.onRoomCallbackApplyMic(location);

                    }
                } else {
                    if (me == null) {
                        // Any other type lets a user with no seat move onto it directly.
                        callback.onRoomCallbackUpMic(true, location);
                    } else {
                        callback.onRoomCallbackUpMic(false, me.getLocation() - 1);
                        // Blocks the calling thread for 500 ms between leaving the old seat and
                        // taking the new one.
                        try {
                            //下麦后稍作延时再上麦
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        callback.onRoomCallbackUpMic(true, location);
                    }
                }
            } else {
                //管理员房主 设置麦位框
                WheatSetDialog dialog = new WheatSetDialog(getContext(), location, binder, callback);
                // The dialog hangs below the clicked image, moved left by half its measured width
                // and 20 px down.
                dialog.showAsDropDown(iv, -(dialog.getContentView().getMeasuredWidth() / 2), 20);
            }
        }
    }


    /**
     * 打赏
     *
     * @param uid         被打赏id
     * @param totalTicket 被打赏获得打赏余额
     */
    public void notifyTotalTicket(String uid, String totalTicket, int gift_ldivide) {
        // With no uid or amount, no seat is credited, but the room share is still applied.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(totalTicket)) {
            notifyRoomDivide(uid, gift_ldivide);
            return;
        }
        // The host and second seat are checked first; they redraw their own view and return, so
        // notifyRoomDivide is not called for them.
        EvenWheatBean ev = binder.getRoomInfo().getTopEvenBean();
        if (ev != null && uid.equals(ev.getUser_id())) {
            masterMcv.notifyGiftData(ev, totalTicket);
            return;
        }
        ev = binder.getRoomInfo().getSecondHostEvenBean();
        if (ev != null && uid.equals(ev.getUser_id())) {
            guestsMcv.notifyGiftData(ev, totalTicket);
            return;
        }
        ev = binder.getRoomInfo().getEvenBean(uid);
        if (ev != null) {
            // Earnings are kept as strings: "10" plus "5" gives 15.0, stored as "15.0". A value
            // that is not numeric throws NumberFormatException.
            Double beforetotalTicket = Double.valueOf(ev.getGift_earnings());
            ev.setGift_earnings(beforetotalTicket + Double.valueOf(totalTicket) + "");
        }
        notifyRoomDivide(uid, gift_ldivide);
    }

    /**
     * 通知房间分成
     *
     * @param uid           送礼用户id
     */
    public void notifyRoomDivide(String uid, int gift_ldivideB) {
        // A share of 0 or an empty uid only redraws the seat list.
        if (TextUtils.isEmpty(uid) || gift_ldivideB == 0) {
            notifyAdapter();
            return;
        }

        // The share is credited to the room owner's seat, found by the room's user_id; uid only
        // decides whether it is applied.
        EvenWheatBean ev = binder.getRoomInfo().getEvenBean(binder.getRoomInfo().getVoice().getUser_id());
        if (ev != null) {
            Double sendTicket = Double.valueOf(ev.getGift_earnings());
            // For example, earnings "15.0" plus a share of 3 become "18.0".
            ev.setGift_earnings(sendTicket + gift_ldivideB + "");
        }
        notifyAdapter();
    }

    //只清空我当前勾选数据
    public void clearTotalTicket(String uid) {
        if (TextUtils.isEmpty(uid))
            return;
        EvenWheatBean ev = binder.getRoomInfo().getTopEvenBean();
        if (ev != null && uid.equals(ev.getUser_id())) {
            // As in notifyTotalTicket, the host and second seat redraw through their own view and
            // return before notifyAdapter.
            masterMcv.notifyGiftData(ev, "0");
            return;
        }
        ev = binder.getRoomInfo().getSecondHostEvenBean();
        if (ev != null && uid.equals(ev.getUser_id())) {
            guestsMcv.notifyGiftData(ev, "0");
            return;
        }
        ev = binder.getRoomInfo().getEvenBean(uid);
        if (ev != null) {
            ev.setGift_earnings("0");
        }
        notifyAdapter();
    }

    private void notifyAdapter() {
        List<WheatTypeBean> wheat_type = binder.getRoomInfo().getVoice().getWheat_type();
        // Unlike notify, this reuses the beans already set on each WheatTypeBean and redraws the
        // whole list instead of one item.
        centerList.clear();
        for (int i = 0; i < wheat_type.size(); i++) {
            if (i > 1) {
                centerList.add(wheat_type.get(i));
            }
        }
        Log.e("LiveRoomCenterView", "全部刷新1");
        view_mpv.refreshView(centerList);
    }

    @OnClick({R.id.click_love_list, R.id.music_ll, R.id.click_share, R.id.hot_text_ll})
    public void click(View view) {
        switch (view.getId()) {
            // The heat row and the love list open the same rank screen.
            case R.id.hot_text_ll:
                listener.onClickRank(binder.getRoomInfo().getVoice().getId());
                break;
            case R.id.click_love_list:
                listener.onClickRank(binder.getRoomInfo().getVoice().getId());
                break;
            case R.id.click_share:
                //分享按钮
                if (binder != null && (binder.getRoomInfo().getUser().getIs_admin_b() || binder.getRoomInfo().getVoice().getUser_id().equals(SaveData.getInstance().getId()))) {
                    OtherActivity.authSendRoomToHome(getContext(), binder.getRoomInfo().getVoice().getId());
                }
                break;
            case R.id.music_ll:
                // The small music button is hidden while the window is open; a dismiss shows it
                // again, and closing the music hides it.
                musicSamllView.setVisibility(INVISIBLE);
                musicControlWindow = new MusicControlWindow(getContext(), null);
                musicControlWindow.showAsDropDown(musicControlWindow, popWindowShowView, 0, 0);
                //这里选歌结束，并不会关掉小音乐按钮  只是多了一个关闭按钮
                musicControlWindow.setWindowDismissListener(new MusicControlWindow.WindowDismissListener() {
                    @Override
                    public void onWindowDismissListener() {
                        musicSamllView.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onMusicCloseListener() {
                        musicSamllView.setVisibility(INVISIBLE);
                    }
                });
                break;
        }
    }

    public static void sendVolumeChange(int v) {
        // Posted to every registered subscriber, so the ApertureView instances and onVolumeEvent
        // here both receive the same event.
        EventBus.getDefault().post(new VolumeBean(v));
        VolumeView.sendChangeVoiceStatus(v, -1);

    }

    /**
     * 用户说话音量事件 显示对应麦位的说话动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVolumeEvent(VolumeBean e) {
        Log.e("onVolumeEvent", e.id + "");
        // Ids are compared as strings: the host and second seat are checked first, then the seats
        // in centerList, where only the first match is animated.
        if (binder.getRoomInfo().isMC(String.valueOf(e.id))) {
            EvenWheatBean ev = binder.getRoomInfo().getTopEvenBean();
            masterMcv.showSvga(ev);
        } else if (binder.getRoomInfo().isMCFriend(String.valueOf(e.id))) {
            EvenWheatBean ev = binder.getRoomInfo().getSecondHostEvenBean();
            guestsMcv.showSvga(ev);
        } else {
            for (int i = 0; i < centerList.size(); i++) {
                if (centerList.get(i).getEvenWheatBean() != null) {
                    if (String.valueOf(e.id).equals(centerList.get(i).getEvenWheatBean().getUser_id())) {
                        view_mpv.refreshViewForI(i, centerList.get(i), true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 收到表情信息
     * @param emoj
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onM(EMOJ emoj) {
        // Routed the same way as onVolumeEvent: host, then second seat, then the first matching
        // seat in centerList.
        if (binder.getRoomInfo().isMC(String.valueOf(emoj.id))) {
            masterMcv.showEmojy(emoj);
        } else if (binder.getRoomInfo().isMCFriend(String.valueOf(emoj.id))) {
            guestsMcv.showEmojy(emoj);
        } else {
            for (int i = 0; i < centerList.size(); i++) {
                if (centerList.get(i).getEvenWheatBean() != null) {
                    if (String.valueOf(emoj.id).equals(centerList.get(i).getEvenWheatBean().getUser_id())) {
                        view_mpv.showEmojyData(i,emoj);
                        break;
                    }
                }
            }
        }
    }


    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickRank(String roomId);
    }

    public void setRoomCallBack(RoomCallBack callBack) {
        callback = callBack;
    }


    /**
     * 销毁所有
     */
    public void onDestory() {

        // Must be called when the room closes, or EventBus keeps holding this view and delivering
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 网络电台音乐状态操作
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEv(RefreshMusicEvent msg) {
        // The small music button follows the player's state, and an open control window is
        // refreshed with it.
        if (MusicManager.getInstance().isPlaying()) {
            musicSamllView.setVisibility(VISIBLE);
        } else {
            musicSamllView.setVisibility(INVISIBLE);
        }

        if (musicControlWindow != null) {
            musicControlWindow.refresh();
        }
    }
    /**
     * Emoji event carrying an image url and the sender's user id, which is matched against the
     * seats' user ids.
     */
    public static class EMOJ{
        public EMOJ(String url, String id) {
            this.url = url;
            this.id = id;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        String url;
        String id;
    }
}
