/*
 * Implements the image browser library's ImageEngine with Glide. Each loadImage call decodes the
 * URL as a bitmap and fits it, centered, into the given ImageView. A placeholder shows while
 * loading and the launcher icon shows on error. When the load ends, whether it succeeds or fails,
 * the given progress view is hidden.
 */
package com.elnovo.voice.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.elnovo.voice.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.maning.imagebrowserlibrary.ImageEngine;

public class GlideImageEngine implements ImageEngine {

    @Override
    public void loadImage(final Context context, String url, final ImageView imageView,final View progressView) {
        // Glide.with(context) binds the request to that context's lifecycle, so the load stops
        // when that context is torn down.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions()
                .fitCenter()
                .error(R.mipmap.ic_launcher)
                .placeholder(R.drawable.default_placeholder))
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The progress view is hidden on failure as well, so it must be non-null
                        // for both callbacks.
                        progressView.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        progressView.setVisibility(View.GONE);
                        // Returning false lets Glide put the bitmap into imageView itself.
                        return false;
                    }
                })
                .into(imageView);
    }
}
