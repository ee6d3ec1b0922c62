/*
 * Runs a hall barrage strip: setBarrages loads a pool of Barrage items, and startBarrage schedules
 * a Handler tick every INTERVAL ms. Each tick picks one pool item at random and hands it to the
 * inflated DanmuContainerView through addDanMu. stopBarrage drops the pending tick, which ends the
 * loop. While allow_repeat is true, a cache of items already sent keeps any item from being sent
 * twice.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.elnovo.live.adapter.EventHallDanmuAdapter;
import com.elnovo.voice.CuckooApplication;
import com.elnovo.voice.R;
import com.elnovo.voice.widget.barrage.Barrage;
import com.orzangleli.xdanmuku.DanmuContainerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 大厅弹幕视图
 */
public class CuckooEventHallDanMuView extends RelativeLayout {

    private DanmuContainerView danmuView;
    private List<Barrage> msgAllList = new ArrayList<>();
    /**
     * Items already sent; it only grows, since no method here clears it.
     */
    private List<Barrage> cache = new ArrayList<>();
    private boolean isFinish = true;
    private int INTERVAL =500;

    public CuckooEventHallDanMuView(Context context) {
        super(context);
        init(context);
    }

    public CuckooEventHallDanMuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CuckooEventHallDanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View inflate = inflate(context, R.layout.view_zadan_gift_danmu, null);
        danmuView = inflate.findViewById(R.id.danmuView);
        addView(inflate);

        EventHallDanmuAdapter adapter = new EventHallDanmuAdapter(CuckooApplication.getInstances());
        danmuView.setAdapter(adapter);
        danmuView.setSpeed(7);
        danmuView.setGravity(1);
    }

    public void setBarrages(List<Barrage> barrages) {
        // Replaces the pool but keeps cache, so items sent before stay blocked if they come back
        // in a new list.
        msgAllList.clear();
        msgAllList.addAll(barrages);
    }

    public void startBarrage() {
        // Each call queues its own message, so calling it twice without stopBarrage runs two tick
        // chains side by side.
        mHandler.sendEmptyMessageDelayed(0,INTERVAL);
    }

    public void stopBarrage(){
        // Removing every pending message with what 0 ends the loop, because only handleMessage
        // queues the next one.
        if (mHandler.hasMessages(0)){
            mHandler.removeMessages(0);
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                return;
            }
            checkBarrage();
            mHandler.sendEmptyMessageDelayed(0, INTERVAL);
        }
    };

    public void addDanMu(Barrage barrage) {
        // Every barrage takes view type 0 for 20000 ms; its kind still tells how its text shows.
        barrage.setType(0);
        barrage.setShowTime(20000);
        danmuView.addDanmu(barrage);
    }

    /**
     * 随机发射弹幕
     */
    public void checkBarrage() {
        Log.e("EventHallFragment", "发射弹幕e" + msgAllList.size());
        if (msgAllList.size() > 0) {
            // Math.random() is in [0, 1), so with 3 items the product is below 3 and the cast
            // gives 0, 1 or 2.
            int nextInt = (int) (Math.random() * (msgAllList.size()));
            Barrage barrage = msgAllList.get(nextInt);
            if (allow_repeat) {
                // Once every pool item is in cache, each tick returns here and no further barrage
                // is shown.
                if (cache.contains(barrage)) {
                    return;
                } else {
                    cache.add(barrage);
                }
            }
            addDanMu(barrage);
        }
    }

    private boolean allow_repeat = true;


}
