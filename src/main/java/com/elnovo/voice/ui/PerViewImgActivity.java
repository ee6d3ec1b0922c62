/*
 * Shows one image full screen from the img extra that startPerViewImg sets. The view is built in
 * code rather than from a layout, and Glide loads the image into it.
 */
package com.elnovo.voice.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elnovo.voice.utils.Utils;

/**
 * One photo on the whole screen; a tap closes it.
 */
public class PerViewImgActivity extends Activity {

    public static void startPerViewImg(Context context, String img) {
        Intent intent = new Intent(context, PerViewImgActivity.class);
        intent.putExtra("img", img);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        // FIT_CENTER scales the whole image to fit the screen and keeps its aspect ratio, so
        // nothing is cropped.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(v -> finish());
        setContentView(imageView);
        Glide.with(this).load(Utils.getCompleteImgUrl(getIntent().getStringExtra("img"))).into(imageView);
    }
}
