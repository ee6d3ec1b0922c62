/*
 * Runs a shared countdown for a PK round. Once per second it reports the whole seconds left, and
 * at the end a finish event, to a primary listener and, when set, a second dialog listener. The
 * first pkOverageTime call starts the timer, and later calls are ignored until onDestory cancels
 * it. onDestory also drops the shared instance, so getInstance then builds a fresh one.
 */
package com.elnovo.voice.pk;

import android.os.CountDownTimer;
import android.util.Log;

public class PkTimeUtils {
    private static PkTimeUtils pkTimeUtils;
    private PkTimeListener dialogPkTimeListener;
    private CountDownTimer countDownTimer = null;

    public interface PkTimeListener {
        void onPkFinishListener();

        void onPkTimeListener(long seconds);
    }

    public static PkTimeUtils getInstance() {
        if (pkTimeUtils == null) {
            pkTimeUtils = new PkTimeUtils();
            return pkTimeUtils;
        }
        return pkTimeUtils;
    }

    public void pkOverageTime(long pkOverageTime, final PkTimeListener pkTimeListener) {
        if (this.countDownTimer == null) {
            // Takes seconds and counts down in 1000 ms steps. Each tick reports
            // millisUntilFinished divided by 1000 with truncation, so 59,400 ms reports 59.
            this.countDownTimer = new CountDownTimer(pkOverageTime * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    pkTimeListener.onPkTimeListener(millisUntilFinished / 1000);
                    if (PkTimeUtils.this.dialogPkTimeListener != null) {
                        PkTimeUtils.this.dialogPkTimeListener.onPkTimeListener(millisUntilFinished / 1000);
                    }
                }

                @Override
                public void onFinish() {
                    pkTimeListener.onPkFinishListener();
                    if (PkTimeUtils.this.dialogPkTimeListener != null) {
                        PkTimeUtils.this.dialogPkTimeListener.onPkFinishListener();
                    }
                }
            }.start();
        }
    }

    public void getPkTimeListener(PkTimeListener pkTimeListener) {
        // Read on every tick, so a new listener takes effect at once, and null stops its updates.
        this.dialogPkTimeListener = pkTimeListener;
    }

    public void onDestory() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        this.countDownTimer = null;
        pkTimeUtils = null;
        Log.e("PkTimeUtils", "销毁了");
    }
}
