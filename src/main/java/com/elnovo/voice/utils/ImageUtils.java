/*
 * Inserts the bitmap into the media store under the title "qrcode" and toasts the outcome.
 * insertImage returns the new entry's address, or null when the insert fails.
 */
package com.elnovo.voice.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Saves pictures to the device's gallery.
 */
public class ImageUtils {

    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "qrcode", null);
        ToastUtils.showShort(uri == null ? "保存失败" : "已保存到相册");
    }
}
