/*
 * Shows queued CustomMsgZaDan messages one at a time as danmaku in a DanmuContainerView. addMsg
 * only enqueues. The timed task manager invokes onRunTask, which first checks that the app is not
 * in the background and that no message is still showing. If the queue has a message, onRunTask
 * makes the view visible, pushes the head of the queue as a danmaku entry and starts a 5-second
 * timer. When the timer ends the head is removed and the view hidden, so a later run can take the
 * next message. start and stop forward to the manager.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.elnovo.live.adapter.ZadanDanmuAdapter;
import com.elnovo.live.bean.ZadanDanmuEntity;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.modle.custommsg.CustomMsgZaDan;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.Utils;
import com.orzangleli.xdanmuku.DanmuContainerView;

import java.util.ArrayList;
import java.util.List;

public class CuckooTipDanMuView extends RelativeLayout implements BGTimedTaskManage.BGTimeTaskRunnable {

    /**
     * A first-in, first-out queue. The head stays in the list while it is displayed and is removed
     * only when the timer finishes.
     */
    private List<CustomMsgZaDan> msgAllList = new ArrayList<>();
    private BGTimedTaskManage bgTimedTaskManage = new BGTimedTaskManage();
    private DanmuContainerView danmuView;

    public CuckooTipDanMuView(Context context) {
        super(context);
        init(context);
    }

    public CuckooTipDanMuView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CuckooTipDanMuView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * True while no message is on screen. It is the gate that keeps onRunTask to one message at a
     * time.
     */
    private boolean isFinish = true;

    private void init(Context context) {
        View view = inflate(context, R.layout.view_zadan_gift_danmu, null);
        danmuView = view.findViewById(R.id.danmuView);
        this.addView(view);
        // Registers this view as the runnable the manager calls, with 5000 given as its time
        // value.
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.setTime(5000);
        ZadanDanmuAdapter adapter = new ZadanDanmuAdapter(CuckooApplication.getInstances());
        danmuView.setAdapter(adapter);
        danmuView.setSpeed(6); //移动速度
        danmuView.setGravity(1);//显示位置
    }

    /**
     * Only enqueues; nothing is shown until a later onRunTask. The log call reads the sender's
     * message, so the sender must be non-null.
     */
    public void addMsg(CustomMsgZaDan customMsgZaDan){
        Log.e("BECOME_NOBLE_MSG0",customMsgZaDan.getSender().getSend_msg());
        msgAllList.add(customMsgZaDan);
    }

    /**
     * Copies the sender's message, image, sum and money into the entry. An iType of 0 maps to type
     * 0 and any other value maps to 1. The entry's 15000 ms show time is longer than the 5000 ms
     * after which onRunTask's timer hides this view.
     */
    public void addDanMu(CustomMsgZaDan customMsgZaDan){
        ZadanDanmuEntity zadanDanmuEntity = new ZadanDanmuEntity();
        zadanDanmuEntity.setSend_msg(customMsgZaDan.getSender().getSend_msg());
        zadanDanmuEntity.setImg(customMsgZaDan.getSender().getImg());
        zadanDanmuEntity.setSum(customMsgZaDan.getSender().getSum());
        zadanDanmuEntity.setMoney(customMsgZaDan.getSender().getMoney());
        zadanDanmuEntity.setType(customMsgZaDan.getiType()==0?0:1); //根据需求自行决定
        zadanDanmuEntity.setShowTime(15000L); //显示时长根据需求自行决定
        danmuView.addDanmu(zadanDanmuEntity);
    }

    @Override
    public void onRunTask() {
        if(Utils.isBackground()||!isFinish){
            return;
        }
        // With an empty queue the run does nothing and the view keeps its current visibility.
        if(msgAllList.size()!=0){
            setVisibility(VISIBLE);
            isFinish = false;
            CustomMsgZaDan customMsgZaDan = msgAllList.get(0);
            if(customMsgZaDan==null){
                return;
            }
            addDanMu(customMsgZaDan);
            // Runs 5000 ms in total with 1000 ms ticks that do nothing; only onFinish has effect.
            new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    isFinish = true;
                    // Index 0 is the message that was just shown, because addMsg only appends at
                    // the end and onRunTask always takes the head.
                    msgAllList.remove(0);
                    setVisibility(GONE);
                }
            }.start();
        }
    }

    public void start() {
        bgTimedTaskManage.startRunnable(true);
    }

    public void stop() {
        bgTimedTaskManage.stopRunnable();
    }
}
