package com.elnovo.voice.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * Glide loads shared by the screens.
 */
public class GlideUtils {

    /** Shows a picked picture: the cropped file when there is one, else the original. */
    public static void PictureSelectorToGlide(Context context, ImageView imageView, LocalMedia localMedia) {
        String path = TextUtils.isEmpty(localMedia.getCutPath()) ? localMedia.getPath() : localMedia.getCutPath();
        Glide.with(context).load(path).into(imageView);
    }
}
