/*
 * Static one-line Glide loads, each bound to the view's own context or to the one given. They
 * differ only in placeholders, GIF decoding and corner rounding.
 */
package com.elnovo.voice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elnovo.voice.R;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Glide loads shared by the screens.
 */
public class GlideUtils {

    /** Shows a picked picture: the cropped file when there is one, else the original. */
    public static void PictureSelectorToGlide(Context context, ImageView imageView, LocalMedia localMedia) {
        // TextUtils.isEmpty treats null and "" alike, so either falls back to the original path.
        String path = TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getPath() : localMedia.getCutPath();
        Glide.with(context).load(path).into(imageView);
    }

    /** An avatar, with the default avatar while loading and on failure. */
    public static void loadHeadImgToView(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).placeholder(R.mipmap.ic_default_avatar).error(R.mipmap.ic_default_avatar).into(imageView);
    }

    /** A picture that shows nothing when it fails. */
    public static void loadHeadImgToViewNoErrot(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadHeadImgGifToViewNoErrot(String url, ImageView imageView) {
        // asGif needs an animated source; a still picture makes the decode fail, and with no error
        // drawable the view shows nothing.
        Glide.with(imageView.getContext()).asGif().load(url).into(imageView);
    }

    public static void loadRoundToView(String url, ImageView imageView, int radius) {
        // bitmapTransform replaces the crop from the view's scale type, so the whole picture is
        // kept and only its corners are rounded, by radius pixels.
        Glide.with(imageView.getContext()).load(url).apply(RequestOptions.bitmapTransform(new RoundedCorners(radius))).into(imageView);
    }
}
