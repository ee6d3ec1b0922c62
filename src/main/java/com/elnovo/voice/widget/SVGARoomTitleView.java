/*
 * Keeps a first-in, first-out queue of announcement messages. Every 500 ms, on a BGTimedTaskManage
 * timer started by startSvgaHandel, it takes the head of the queue if nothing is playing and loads
 * it. The playing flag is set when a load begins and cleared when the animation finishes, when
 * parsing fails or when the URL is bad, so only one announcement plays at a time. Messages can be
 * queued at any time, but none play until startSvgaHandel runs; stopSvgaHandel stops the polling
 * and leaves the queued messages in place.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.elnovo.voice.modle.ContactSvgaAnimMsg;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;
import java.util.LinkedList;

/**
 * The announcement banner of a room: plays one animation at a time with its text written into
 * it; announcements that come while one plays wait their turn.
 */
public class SVGARoomTitleView extends FrameLayout implements BGTimedTaskManage.BGTimeTaskRunnable {
    private final SVGAImageView svgaImageView;
    /**
     * Has no size limit; only onRunTask removes entries, at most one per tick.
     */
    private final LinkedList<ContactSvgaAnimMsg> queue = new LinkedList<>();
    private final BGTimedTaskManage taskManage = new BGTimedTaskManage();
    /**
     * True from the start of a load until it finishes or fails; it stops onRunTask from starting a
     * second animation.
     */
    private boolean playing;

    public SVGARoomTitleView(Context context) {
        this(context, null);
    }

    public SVGARoomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        svgaImageView = new SVGAImageView(context);
        addView(svgaImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svgaImageView.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // Clearing playing lets the next timer tick start the next queued message.
                playing = false;
                svgaImageView.setVisibility(GONE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        });
    }

    public void addSvgaGiftMsg(ContactSvgaAnimMsg msg) {
        queue.add(msg);
    }

    public void startSvgaHandel() {
        // The period in milliseconds and the runnable are set before startRunnable, so the first
        // run already uses both.
        taskManage.setTime(500);
        taskManage.setTimeTaskRunnable(this);
        taskManage.startRunnable(true);
    }

    public void stopSvgaHandel() {
        taskManage.stopRunnable();
    }

    @Override
    public void onRunTask() {
        // Skips the tick when busy or empty. poll removes the head, so a message whose svga is
        // empty is dropped without playing, because loadSvgaAnimation returns early for it.
        if (playing || queue.isEmpty()) return;
        ContactSvgaAnimMsg msg = queue.poll();
        loadSvgaAnimation(msg.getSvga(), msg.getText(), msg.getKey());
    }

    /** Plays the animation at svgaUrl with text in its slot key. */
    public void loadSvgaAnimation(String svgaUrl, final String text, final String key) {
        // Returns before playing is set, so an empty URL leaves the banner idle for the next tick.
        if (TextUtils.isEmpty(svgaUrl)) return;
        // Set before the asynchronous parse, so a tick that arrives while loading does not start
        // another message.
        playing = true;
        svgaImageView.setVisibility(VISIBLE);
        try {
            new SVGAParser(getContext()).parse(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    dynamicEntity.setDynamicText(text, new TextPaint(), key);
                    svgaImageView.setImageDrawable(new SVGADrawable(videoItem, dynamicEntity));
                    // A single loop, so onFinished fires after one pass and frees the banner for
                    // the next message.
                    svgaImageView.setLoops(1);
                    svgaImageView.startAnimation();
                }

                @Override
                public void onError() {
                    // Frees the banner for the next message; the failed message is not retried.
                    playing = false;
                }
            });
        } catch (Exception e) {
            // new URL rejects a string that is not an address; the message is dropped and the
            // banner freed.
            playing = false;
        }
    }
}
