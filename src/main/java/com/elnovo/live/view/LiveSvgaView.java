/*
 * Queues gift messages and plays one SVGA animation at a time in a full-size layer. After
 * startSvgaHandel, each onRunTask call starts the head of the queue when nothing is playing.
 * Parsed animations are cached in map by the gift's prop id, so a repeated gift skips parsing. The
 * layer is removed and the head dequeued when the player reports pause or repeat, or when parsing
 * fails; each of these also sets nowGiftCount back to 0 so a later tick can go on. stopSvgaHandel
 * clears the layers and stops the timer but keeps the queue.
 */
package com.elnovo.live.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.elnovo.live.bean.CustomLiveGiftMsg;
import com.elnovo.live.bean.CustomLiveMsg;
import com.elnovo.voice.R;
import com.elnovo.voice.api.ApiUtils;
import com.elnovo.voice.utils.BGTimedTaskManage;
import com.elnovo.voice.utils.Utils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LiveSvgaView extends LinearLayout implements BGTimedTaskManage.BGTimeTaskRunnable {


    private List<CustomLiveGiftMsg> list = new ArrayList<>();
    /**
     * Used as a busy flag: it is 1 from the moment an effect starts until its cleanup, and 0
     * otherwise. onRunTask waits while it is 1.
     */
    private int nowGiftCount = 0;                   //同时执行显示的最大数
    /**
     * Maps prop ids to parsed SVGAVideoEntity objects in insertion order. This class never removes
     * entries, so the map grows by one for each new prop id.
     */
    Map<String, Object> map;


    private BGTimedTaskManage bgTimedTaskManage;


    public LiveSvgaView(Context context) {
        super(context);
        init();
    }

    public LiveSvgaView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveSvgaView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        bgTimedTaskManage=new BGTimedTaskManage();
        map = new LinkedHashMap<>();
    }

    /**
     * 添加礼物
     *
     * @param gift
     */
    public void addSvgaGiftMsg(CustomLiveGiftMsg gift) {
        // This only queues the gift. The head stays in list until its effect is cleaned up, while
        // nowGiftCount keeps onRunTask from starting it twice.
        list.add(gift);
    }

    /**
     * 加载svga动画资源
     *
     * @param customLiveGiftMsg
     */
    private void loadSvgaAnimation(CustomLiveGiftMsg customLiveGiftMsg) {
        // Set before any download or parse begins, so ticks during that wait also see the view as
        // busy.
        nowGiftCount = 1;
        View view = View.inflate(getContext(), R.layout.item_live_svga_animation, null);
        final SVGAImageView svgaImageView = view.findViewById(R.id.svgaview);
        // Each effect layer fills the whole view.
        view.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(view);

        // On a cache hit, the drawable is built straight from the stored entity, with no download
        // or parse.
        if (map.containsKey(customLiveGiftMsg.getInfo().getProp_id())) {
            //直接从map里面加载
            SVGADrawable drawable = new SVGADrawable((SVGAVideoEntity) map.get(customLiveGiftMsg.getInfo().getProp_id()));
            svgaImageView.setImageDrawable(drawable);
            svgaImageView.startAnimation();
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onStep(int i, double v) {
                }

                // Cleanup runs on onPause and again on onRepeat, with the same steps in both;
                // onFinished is left empty.
                @Override
                public void onPause() {
                    svgaImageView.setVisibility(GONE);
                    // Index 0 is the gift being played, because nothing else starts or dequeues
                    // while nowGiftCount is 1.
                    if (list != null && list.size() > 0) {
                        list.remove(0);
                    }
                    removeView(view);
                    nowGiftCount = 0;

                }

                @Override
                public void onRepeat() {
                    svgaImageView.setVisibility(GONE);
                    if (list != null && list.size() > 0) {
                        list.remove(0);
                    }
                    removeView(view);
                    nowGiftCount = 0;

                }

                @Override
                public void onFinished() {
                }
            });

        } else {
            //第一次去加载
            SVGAParser svgaParser = new SVGAParser(getContext());
            resetDownloader(svgaParser);
            try {

                URL url = new URL("https://github.com/yyued/SVGA-Samples/blob/master/kingset.svga?raw=true");

                svgaParser.parse(url, new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(@NotNull SVGAVideoEntity SVGAVideoEntity) {
                        // Stored under the gift's prop id, so later gifts with the same id take
                        // the cache-hit branch.
                        map.put(customLiveGiftMsg.getInfo().getProp_id(), SVGAVideoEntity);
                        SVGADrawable drawable = new SVGADrawable(SVGAVideoEntity);
                        svgaImageView.setImageDrawable(drawable);
                        svgaImageView.startAnimation();
                        svgaImageView.setCallback(new SVGACallback() {
                            @Override
                            public void onStep(int i, double v) {
                            }

                            @Override
                            public void onPause() {
                                svgaImageView.setVisibility(GONE);
                                if (list != null && list.size() > 0) {
                                    list.remove(0);
                                }
                                removeView(view);
                                nowGiftCount = 0;

                            }

                            @Override
                            public void onRepeat() {
                                svgaImageView.setVisibility(GONE);
                                if (list != null && list.size() > 0) {
                                    list.remove(0);
                                }
                                removeView(view);
                                nowGiftCount = 0;

                            }

                            @Override
                            public void onFinished() {
                            }
                        });
                    }

                    // A failed parse drops the queue head, removes the empty layer and clears
                    // nowGiftCount, so the next tick can start another effect.
                    @Override
                    public void onError() {
                        if (list != null && list.size() > 0) {
                            list.remove(0);
                        }
                        removeView(view);
                        nowGiftCount = 0;
                    }
                });
            } catch (Exception e) {
                System.out.print(true);
            }

        }
    }

    /**
     * Gives the parser a newly built default SVGAParser.FileDownloader.
     */
    private void resetDownloader(SVGAParser parser) {
        parser.setFileDownloader(new SVGAParser.FileDownloader());
    }

    private void showEnterAnimation(CustomLiveMsg gift) {
        nowGiftCount = 1;
        View view = View.inflate(getContext(), R.layout.item_live_audience_enter_animation, null);
        TextView tv_user_nickname = view.findViewById(R.id.tv_user_nickname);
        tv_user_nickname.setText(gift.getSender().getUser_nickname());
        TextView tv_text = view.findViewById(R.id.tv_msg);
        tv_text.setText(gift.getMsg());
        CircleImageView avatarImageView = view.findViewById(R.id.iv_avatar);
        if (ApiUtils.isTrueUrl(gift.getSender().getAvatar())) {
            Utils.loadHttpImg(getContext(), Utils.getCompleteImgUrl(gift.getSender().getAvatar()), avatarImageView);
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(ConvertUtils.dp2px(200), ConvertUtils.dp2px(40)));
        addView(view);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", -ConvertUtils.dp2px(200), 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                view.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f, ScreenUtils.getScreenWidth());
                        animator.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {
                                if (list != null && list.size() > 0) {
                                    list.remove(0);
                                }
                                removeView(view);
                                nowGiftCount = 0;
                            }
                        });
                        animator.setDuration(800).start();
                    }
                }, 2000);
            }
        });
        animator.setDuration(500).start();
    }

    private OnAnimatorListener onAnimatorListener;
    public void setOnAnimatorListener(OnAnimatorListener onAnimatorListener) {
        this.onAnimatorListener = onAnimatorListener;
    }
    public interface OnAnimatorListener {
        /**
         * 动画结束回调
         * @param gift
         */
        void onAnimationEnd(CustomLiveGiftMsg gift);

        /**
         * 动画开始回调
         * @param animator
         */
        void onAnimationStart(Animator animator);

    }

    /**
     * Uses the same timer setup as the gift banner view: a time value of 1000, with this view as
     * the task. No effect plays until this has run.
     */
    public void startSvgaHandel (){
        bgTimedTaskManage.setTime(1000);
        bgTimedTaskManage.setTimeTaskRunnable(this);
        bgTimedTaskManage.startRunnable(true);
    }

    @Override
    public void onRunTask() {
        // Waits while the queue is empty or an effect is up. For example, two queued gifts play
        // one after the other, and the second starts on the first tick after the first layer's
        // cleanup.
        if (list.size()==0||nowGiftCount==1){
            return;
        }else {
            loadSvgaAnimation(list.get(0));

        }
    }

    /**
     * Removes the layers even in mid-play and stops the timer. The queue and the map of parsed
     * animations are both kept.
     */
    public void stopSvgaHandel (){
        removeAllViews();
        if (bgTimedTaskManage!=null){
            bgTimedTaskManage.stopRunnable();
        }
    }


}
