/*
 * Floating window view built on FloatingMagnetView: the constructor inflates voice_float_window
 * into itself and binds the icon, title and close button. Callers fill it with setIconImage and
 * setTitle and register a MagnetViewListener; a close-button tap and the dealClickEvent override
 * both report only to that listener, and with no listener set they do nothing.
 */
package com.elnovo.voice.floatingview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elnovo.voice.R;
import com.elnovo.voice.utils.BGViewUtil;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 悬浮窗
 */
public class EnFloatingView extends FloatingMagnetView {
    private final CircleImageView mIcon;
    private MagnetViewListener mMagnetViewListener;
    private TextView title;

    public EnFloatingView(@NonNull Context context) {
        super(context, null);
        inflate(context, R.layout.voice_float_window, this);
        mIcon = findViewById(R.id.icon);
        title = findViewById(R.id.title);
        // The close button does not detach the view; it calls onRemove, which leaves removal to
        // the listener.
        findViewById(R.id.close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onRemove();
            }
        });
    }

    public void setIconImage(String url) {
        BGViewUtil.loadUserIcon(url, mIcon);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        mMagnetViewListener = magnetViewListener;
    }

    public void onRemove() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onRemove(this);
        }
    }

    @Override
    protected void dealClickEvent() {
        if (mMagnetViewListener != null) {
            mMagnetViewListener.onClick(this);
        }
    }
}
