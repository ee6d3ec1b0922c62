/*
 * Shows whole-site gift messages one at a time: addMsg appends CustomMsgAllGift items to a queue,
 * and a BGTimedTaskManage set up with 5000 and this view as its task calls onRunTask after start.
 * Each run, unless the app counts as in the background or a message is still showing, takes the
 * queue head, turns it into an AllGiftDanmuEntity for the danmaku container, shows the view and
 * starts a 5-second CountDownTimer. The timer's onFinish removes that head, hides the view and
 * clears the busy flag, so a later run can take the next message.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.elnovo.live.adapter.AllGiftDanmuAdapter;
import com.elnovo.live.bean.AllGiftDanmuEntity;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.custommsg.CustomMsgAllGift;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.Utils;
import com.orzangleli.xdanmuku.DanmuContainerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼物弹幕视图
 */
public class CuckooGiftDanMuView extends RelativeLayout implements BGTimedTaskManage.BGTimeTaskRunnable {

    private DanmuContainerView danmuView;
    private List<CustomMsgAllGift> msgAllList = new ArrayList<>();
    private BGTimedTaskManage timedTaskManage = new BGTimedTaskManage();
    /**
     * True when no message is showing; onRunTask sets it false, and the timer's onFinish or the
     * null-head branch set it back to true.
     */
    private boolean isFinish = true;

    public CuckooGiftDanMuView(Context context) {
        super(context);
        init(context);
    }

    public CuckooGiftDanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CuckooGiftDanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = inflate(context, R.layout.view_zadan_gift_danmu, null);
        danmuView = inflate.findViewById(R.id.danmuView);
        addView(inflate);
        timedTaskManage.setTimeTaskRunnable(this);
        timedTaskManage.setTime(5000);

        AllGiftDanmuAdapter adapter = new AllGiftDanmuAdapter(CuckooApplication.getInstances());
        danmuView.setAdapter(adapter);
        danmuView.setSpeed(7);
        danmuView.setGravity(1);
    }

    public void addMsg(CustomMsgAllGift msg) {
        // Appends at the tail, so index 0 stays the message on screen until onFinish removes it.
        msgAllList.add(msg);
    }

    /**
     * 开始播放弹幕
     */
    public void start() {
        timedTaskManage.startRunnable(true);
    }

    public void stop() {
        timedTaskManage.stopRunnable();
    }

    public void addDanMu(CustomMsgAllGift customMsgSingleGift) {
        // Copies the sender's and receiver's nickname, id and avatar plus the message text and
        // gift icon from getSend_gift_info into the entity the adapter shows, with view type 0 and
        // a show time of 20000.
        AllGiftDanmuEntity allGiftDanmuEntity = new AllGiftDanmuEntity();
        allGiftDanmuEntity.setSend_user_nickname(customMsgSingleGift.getSend_gift_info().getSend_user_nickname());
        allGiftDanmuEntity.setSend_user_id(customMsgSingleGift.getSend_gift_info().getSend_user_id());
        allGiftDanmuEntity.setSend_user_avatar(customMsgSingleGift.getSend_gift_info().getSend_user_avatar());
        allGiftDanmuEntity.setSend_to_user_nickname(customMsgSingleGift.getSend_gift_info().getSend_to_user_nickname());
        allGiftDanmuEntity.setSend_to_user_id(customMsgSingleGift.getSend_gift_info().getSend_to_user_id());
        allGiftDanmuEntity.setSend_to_user_avatar(customMsgSingleGift.getSend_gift_info().getSend_to_user_avatar());
        allGiftDanmuEntity.setSend_msg(customMsgSingleGift.getSend_gift_info().getSend_msg());
        allGiftDanmuEntity.setGift_icon(customMsgSingleGift.getSend_gift_info().getGift_icon());
        allGiftDanmuEntity.setType(0);
        allGiftDanmuEntity.setShowTime(20000);
        danmuView.addDanmu(allGiftDanmuEntity);
    }

    @Override
    public void onRunTask() {
        // When Utils.isBackground() is true the run does nothing and the queue is kept as it is.
        if (Utils.isBackground()) return;
        if (isFinish && msgAllList.size() != 0) {

            setVisibility(VISIBLE);
            isFinish = false;
            CustomMsgAllGift customMsgSingleGift = msgAllList.get(0);
            // A null head is dropped and the next message is taken on a later run.
            if (customMsgSingleGift == null) {
                msgAllList.remove(0);
                isFinish = true;
                setVisibility(GONE);
                return;
            }
            addDanMu(customMsgSingleGift);
            // Runs 5000 ms with 1000 ms ticks; only onFinish acts, removing index 0, which is
            // still the message sent above because addMsg only appends.
            new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    isFinish = true;
                    msgAllList.remove(0);
                    setVisibility(GONE);
                }
            }.start();
        }
    }
}
