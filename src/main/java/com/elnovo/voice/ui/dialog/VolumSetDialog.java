/*
 * A bottom sheet built in code, with a title and a 0–100 seek bar that starts at the volume given
 * to the constructor. Each drag step sends the new value to onRoomCallbackSetVolume right away;
 * there is no confirm button.
 */
package com.elnovo.voice.ui.dialog;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.BGDialogBase;
import com.elnovo.voice.inter.RoomCallBack;

/**
 * The room's playback volume, 0 to 100; each change goes to the room at once.
 */
public class VolumSetDialog extends BGDialogBase {
    /**
     * Final; show reads it once to place the thumb.
     */
    private final int volume;

    public VolumSetDialog(Context context, int volume) {
        super(context, R.style.dialogBlackBg);
        this.volume = volume;
    }

    public void show(final RoomCallBack callBack) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(getContext());
        title.setText("音量");
        root.addView(title);
        SeekBar bar = new SeekBar(getContext());
        bar.setMax(100);
        // setProgress runs before the listener is attached, so the starting value triggers no
        // callback.
        bar.setProgress(volume);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out changes made in code, so only the user's drags reach the
                // room.
                if (fromUser) callBack.onRoomCallbackSetVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        root.addView(bar);
        setContentView(root);
        showBottom();
    }
}
