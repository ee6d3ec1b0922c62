/*
 * Plays gift SVGA animations one at a time from a first-in, first-out queue. addSvgaGiftMsg only
 * appends. startSvgaHandel starts a BGTimedTaskManage that calls onRunTask, and onRunTask starts
 * the head message when nothing is playing. loadSvgaAnimation inflates a child view and downloads
 * and parses the SVGA from the message's URL. On pause, repeat, parse error or exception, it
 * removes that view, drops the queue head and clears the busy flag, so the head of the list stays
 * the playing item until it ends.
 */
package com.elnovo.voice.ui.live.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.elnovo.voice.modle.CustomSendGiftMsg;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 直播间礼物svga动画
 */
public class VoiceRoomSvgaView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {

    /**
     * Pending gift messages. Index 0 is the one currently loading or playing, and it is removed
     * only when its animation ends or fails.
     */
    private List<CustomSendGiftMsg> list = new ArrayList<>();
    /**
     * Busy flag: 1 from the start of a load until teardown, 0 otherwise; onRunTask skips its run
     * while it is 1.
     */
    private int nowGiftCount = 0;
    private BGTimedTaskManage bgTimedTaskManage;

    public VoiceRoomSvgaView(Context context) {
        super(context);
        init();
    }

    public VoiceRoomSvgaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VoiceRoomSvgaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bgTimedTaskManage = new BGTimedTaskManage();
    }

    public void addSvgaGiftMsg(CustomSendGiftMsg eventLiveRoomEvent) {
        list.add(eventLiveRoomEvent);
    }

    private void loadSvgaAnimation(CustomSendGiftMsg eventLiveRoomEvent) {
        // Set before the asynchronous parse, so a task run during the download does not start the
        // same head message a second time.
        nowGiftCount = 1;
        View svgaView = View.inflate(getContext(), R.layout.item_live_svga_animation, null);
        SVGAImageView svgaImageView = svgaView.findViewById(R.id.svgaview);
        svgaView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(svgaView);
        SVGAParser parser = new SVGAParser(getContext());
        resetDownloader(parser);
        try {
            parser.parse(new URL(eventLiveRoomEvent.getSvga()), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {
                    // Appending "" turns a null key into the string "null", so this check skips
                    // the dynamic text for a null, empty or literal "null" key. Otherwise the
                    // message text is drawn white at size 23 into the layer the key names.
                    if (!TextUtils.isEmpty(eventLiveRoomEvent.getKey() + "") && !"null".equals(eventLiveRoomEvent.getKey() + "")) {
                        SVGADynamicEntity svgaDynamicEntity = new SVGADynamicEntity();
                        TextPaint textPaint = new TextPaint();
                        textPaint.setColor(Color.WHITE); // 修改颜色
                        textPaint.setTextSize(23);
                        svgaDynamicEntity.setDynamicText(eventLiveRoomEvent.getText(), textPaint, eventLiveRoomEvent.getKey());
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity, svgaDynamicEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    } else {
                        SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                    }

                    svgaImageView.setCallback(new SVGACallback() {
                        @Override
                        public void onPause() {
                            //播放完毕
                            svgaImageView.setVisibility(GONE);
                            // Guarded so that removing the head of an empty list cannot throw.
                            if (list != null && list.size() > 0)
                                list.remove(0);
                            removeView(svgaView);
                            nowGiftCount = 0;
                        }


                        // onRepeat fires at the end of each loop, so a looping animation is torn
                        // down after its first pass, with the same teardown as onPause.
                        @Override
                        public void onRepeat() {
                            //播放完毕
                            svgaImageView.setVisibility(GONE);
                            if (list != null && list.size() > 0)
                                list.remove(0);
                            removeView(svgaView);
                            nowGiftCount = 0;
                        }

                        @Override
                        public void onFinished() {
                        }

                        @Override
                        public void onStep(int i, double v) {

                        }
                    });
                }

                // A parse error drops the item from the head and clears the busy flag, so later
                // gifts in the queue still play.
                @Override
                public void onError() {
                    if (list != null && list.size() > 0)
                        list.remove(0);
                    removeView(svgaView);
                    nowGiftCount = 0;
                }
            });
        } catch (Exception expection) {
            // A malformed URL is handled in the same way as a parse error.
            System.out.print(true);
            if (list != null && list.size() > 0)
                list.remove(0);
            removeView(svgaView);
            nowGiftCount = 0;
        }

    }

    /**
     * Gives each parser a new SVGAParser.FileDownloader, which fetches the URL passed to parse.
     */
    private void resetDownloader(SVGAParser parser) {
        SVGAParser.FileDownloader fileDownloader = new SVGAParser.FileDownloader();
        parser.setFileDownloader(fileDownloader);
    }


    /**
     * Configures the manager with 1000 and this view as its task, then starts it; until this runs,
     * added messages only queue up.
     */
    public void startSvgaHandel() {
        bgTimedTaskManage.setTime(1000);
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.startRunnable(true);
    }


    @Override
    public void onRunTask() {
        // Returns without work on an empty queue or while busy; otherwise it loads the head but
        // leaves it in the list for the teardown to remove.
        if (list.size() == 0 || nowGiftCount == 1) return;  // 有正在播放
        loadSvgaAnimation(list.get(0));
    }


    public void stopSvgaHandel() {
        // Drops any animation views but leaves the queue and nowGiftCount unchanged.
        removeAllViews();
        if (bgTimedTaskManage != null)
            bgTimedTaskManage.stopRunnable();
    }

}
