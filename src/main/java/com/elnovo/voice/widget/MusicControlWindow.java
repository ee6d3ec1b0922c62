/*
 * Puts a MusicControlView above a close button in a full-width popup. The close button stops the
 * music through MusicManager, tells the listener, and dismisses the window. Every dismissal,
 * whatever its cause, calls onDestory on the control view and then onWindowDismissListener. A tap
 * on close therefore reports onMusicCloseListener first and onWindowDismissListener second.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elnovo.voice.ui.live.music.MusicControlView;
import com.elnovo.voice.ui.live.service.MusicManager;

/**
 * The room's music controls in a drop-down window, with a button that closes the music.
 */
public class MusicControlWindow extends PopupWindow {

    private final MusicControlView controlView;
    private WindowDismissListener windowDismissListener;

    public MusicControlWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        controlView = new MusicControlView(context);
        layout.addView(controlView);
        TextView close = new TextView(context);
        close.setText("关闭音乐");
        close.setOnClickListener(v -> {
            MusicManager.getInstance().closeMusic();
            if (windowDismissListener != null) {
                windowDismissListener.onMusicCloseListener();
            }
            // dismiss() fires the dismiss listener set below, so the close path also ends in
            // onWindowDismissListener.
            dismiss();
        });
        layout.addView(close);
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // Runs on every dismissal, whether it comes from the close button, a tap outside or the
        // back key.
        setOnDismissListener(() -> {
            controlView.onDestory();
            if (windowDismissListener != null) {
                windowDismissListener.onWindowDismissListener();
            }
        });
    }

    /** Shows window under anchor with the current song. */
    public void showAsDropDown(PopupWindow window, View anchor, int xoff, int yoff) {
        // Shows the window passed in, while refresh always updates this window's control view, so
        // callers pass this window to show it with its song up to date.
        window.showAsDropDown(anchor, xoff, yoff);
        refresh();
    }

    /**
     * Delegates to the control view, which updates what it shows.
     */
    public void refresh() {
        controlView.refresh();
    }

    public void setWindowDismissListener(WindowDismissListener windowDismissListener) {
        this.windowDismissListener = windowDismissListener;
    }

    /**
     * Both methods are optional to handle, since the window checks for a null listener before each
     * call.
     */
    public interface WindowDismissListener {
        void onWindowDismissListener();

        void onMusicCloseListener();
    }
}
