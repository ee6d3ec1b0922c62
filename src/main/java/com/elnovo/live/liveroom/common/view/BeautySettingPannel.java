/*
 * Builds the beauty panel in code: a label and a slider for each of the five settings, plus a
 * close text. Every slider change writes into one shared BeautyParams and then passes that object
 * and the setting's key to the listener.
 */
package com.elnovo.live.liveroom.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The host's beauty panel: a slider per setting (0 to 9); each change is handed to the listener
 * with the setting's key. Keys: 1 smoothing, 2 whitening, 3 face slimming, 4 big eyes, 10 rosiness.
 */
public class BeautySettingPannel extends LinearLayout {
    public static final int BEAUTYPARAM_BEAUTY = 1;
    public static final int BEAUTYPARAM_WHITE = 2;
    public static final int BEAUTYPARAM_FACESLIM = 3;
    public static final int BEAUTYPARAM_BIGEYE = 4;
    public static final int BEAUTYPARAM_RUDDY = 10;

    /** The beauty settings; the levels run from 0 to 9. */
    public static class BeautyParams {
        /**
         * The defaults are smoothing 4, whitening 1 and everything else 0. These are also the
         * sliders' starting positions.
         */
        public float mExposure = 0;
        public int mBeautyStyle = 0;
        public int mBeautyLevel = 4;
        public int mWhiteLevel = 1;
        public int mRuddyLevel = 0;
        public int mFaceSlimLevel = 0;
        public int mBigEyeLevel = 0;
        public int mFaceVLevel = 0;
        public int mChinSlimLevel = 0;
        public int mFaceShortLevel = 0;
        public int mNoseScaleLevel = 0;
        public Bitmap mFilterBmp;
        public int mFilterMixLevel = 0;
        public String mMotionTmplPath;
        public String mGreenFile;
    }

    public interface IOnBeautyParamsChangeListener {
        /**
         * params is always the panel's one instance, changed in place, so a stored reference sees
         * later changes.
         */
        void onBeautyParamsChange(BeautyParams params, int key);
    }

    public interface BeautyDialogCloseListener {
        void onClickClose();
    }

    /**
     * The only BeautyParams this panel ever writes.
     */
    private final BeautyParams params = new BeautyParams();
    private IOnBeautyParamsChangeListener paramsChangeListener;
    private BeautyDialogCloseListener closeListener;

    public BeautySettingPannel(Context context) {
        this(context, null);
    }

    public BeautySettingPannel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Rows are added in this order: smoothing, whitening, rosiness, slimming, big eyes. This
        // is not the order of the key numbers.
        slider(context, "磨皮", BEAUTYPARAM_BEAUTY, params.mBeautyLevel);
        slider(context, "美白", BEAUTYPARAM_WHITE, params.mWhiteLevel);
        slider(context, "红润", BEAUTYPARAM_RUDDY, params.mRuddyLevel);
        slider(context, "瘦脸", BEAUTYPARAM_FACESLIM, params.mFaceSlimLevel);
        slider(context, "大眼", BEAUTYPARAM_BIGEYE, params.mBigEyeLevel);
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setPadding(24, 24, 24, 24);
        // Closing only tells the listener. The panel does not hide itself.
        close.setOnClickListener(v -> {
            if (closeListener != null) closeListener.onClickClose();
        });
        addView(close);
    }

    private void slider(Context context, String title, final int key, int level) {
        TextView label = new TextView(context);
        label.setText(title);
        addView(label);
        SeekBar bar = new SeekBar(context);
        // With a maximum of 9, progress runs from 0 to 9.
        bar.setMax(9);
        // The initial progress is set before a listener is attached, so building the panel sends
        // no change.
        bar.setProgress(level);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                switch (key) {
                    case BEAUTYPARAM_BEAUTY:
                        params.mBeautyLevel = progress;
                        break;
                    case BEAUTYPARAM_WHITE:
                        params.mWhiteLevel = progress;
                        break;
                    case BEAUTYPARAM_RUDDY:
                        params.mRuddyLevel = progress;
                        break;
                    case BEAUTYPARAM_FACESLIM:
                        params.mFaceSlimLevel = progress;
                        break;
                    // Only the big-eye slider reaches here, since those five keys are the only
                    // ones passed in.
                    default:
                        params.mBigEyeLevel = progress;
                        break;
                }
                if (paramsChangeListener != null) paramsChangeListener.onBeautyParamsChange(params, key);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(bar);
    }

    public void setBeautyParamsChangeListener(IOnBeautyParamsChangeListener listener) {
        this.paramsChangeListener = listener;
    }

    public void setBeautyDialogCloseListener(BeautyDialogCloseListener listener) {
        this.closeListener = listener;
    }
}
