/*
 * Shows an SVGA animation loaded from a URL for a seat's user. It remembers the last user and URL,
 * so binding the same pair again does nothing. An empty URL stops the animation. A URL that parses
 * replaces the drawable and starts the animation when loading completes.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.URL;

/**
 * The halo animation around a mic seat's avatar, played for the user on the seat.
 */
public class SVGARoomImageView extends SVGAImageView {
    private int userId;
    private String svgaUrl;

    public SVGARoomImageView(Context context) {
        super(context);
    }

    public SVGARoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the user's halo; the same user and halo again changes nothing. */
    public void bind(int userId, String svgaUrl) {
        // Both must match to skip: the same user with a new URL, or a new user with the same URL,
        // reloads.
        if (userId == this.userId && TextUtils.equals(svgaUrl, this.svgaUrl)) return;
        // Saved before loading, so a pair whose load fails still counts as current and is not
        // retried on the next identical bind.
        this.userId = userId;
        this.svgaUrl = svgaUrl;
        if (TextUtils.isEmpty(svgaUrl)) {
            stopAnimation();
            return;
        }
        try {
            // new URL throws for a string that is not an address, and the catch below ends the
            // bind with nothing played; parsing itself completes later, through the callback.
            new SVGAParser(getContext()).parse(new URL(svgaUrl), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    setImageDrawable(new SVGADrawable(videoItem));
                    startAnimation();
                }

                @Override
                public void onError() {
                }
            });
        } catch (Exception ignored) {
            // not an address: no halo
        }
    }
}
