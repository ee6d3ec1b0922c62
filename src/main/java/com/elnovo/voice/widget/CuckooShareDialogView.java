/*
 * Builds a one-row strip of six equal-width text buttons, and each button forwards its tap to one
 * method of a single callback that is set later through setCallback. setShowItem hides or shows
 * the buttons. A tap made before any callback is set does nothing, because the click listener
 * checks for null before it runs the action.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The share sheet's choices: WeChat, Moments, QQ, copy link, QR code, and publish the room to the
 * home page.
 */
public class CuckooShareDialogView extends LinearLayout {

    /**
     * Receives the six taps, one call per tap, from the buttons' click listeners on the main
     * thread.
     */
    public interface CuckooShareDialogViewCallback {
        void onClickWeChat();

        void onClickPyq();

        void onClickQQ();

        void copyUrl();

        void releaseHome();

        void onClickQrcode();
    }

    private CuckooShareDialogViewCallback callback;
    private final TextView weChat;
    private final TextView pyq;
    private final TextView qq;
    private final TextView copy;
    private final TextView qrcode;
    private final TextView home;

    public CuckooShareDialogView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(0xFFFFFFFF);
        // The lambdas read the callback field when the tap happens, not now, so a callback set
        // after construction still receives taps.
        weChat = item(context, "微信", () -> callback.onClickWeChat());
        pyq = item(context, "朋友圈", () -> callback.onClickPyq());
        qq = item(context, "QQ", () -> callback.onClickQQ());
        copy = item(context, "复制链接", () -> callback.copyUrl());
        qrcode = item(context, "二维码", () -> callback.onClickQrcode());
        home = item(context, "发布到首页", () -> callback.releaseHome());
    }

    private TextView item(Context context, String text, Runnable action) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        // Padding is in pixels, not dp, so the buttons' height changes with screen density.
        view.setPadding(8, 48, 8, 48);
        view.setOnClickListener(v -> {
            if (callback != null) action.run();
        });
        // Width 0 with weight 1 splits the row equally among the visible items, and a GONE item
        // takes no share: hiding two buttons leaves four, each a quarter of the row.
        addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    public void setCallback(CuckooShareDialogViewCallback callback) {
        this.callback = callback;
    }

    /** Which choices show: WeChat and Moments, QQ, copy link, QR code, and publishing to the home page. */
    public void setShowItem(boolean showWeChat, boolean showQQ, boolean showCopy, boolean showQrcode, boolean showSendToHome) {
        weChat.setVisibility(showWeChat ? VISIBLE : GONE);
        // Moments uses the WeChat flag, so the two buttons always show or hide together.
        pyq.setVisibility(showWeChat ? VISIBLE : GONE);
        qq.setVisibility(showQQ ? VISIBLE : GONE);
        copy.setVisibility(showCopy ? VISIBLE : GONE);
        qrcode.setVisibility(showQrcode ? VISIBLE : GONE);
        home.setVisibility(showSendToHome ? VISIBLE : GONE);
    }
}
