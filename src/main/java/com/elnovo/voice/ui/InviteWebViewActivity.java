package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;

/**
 * The invite-friends H5 page, shown as WebViewActivity shows any page.
 */
public class InviteWebViewActivity extends WebViewActivity {

    public static void openH5Activity(Context context, boolean isShowTitle, String title, String url) {
        Intent intent = new Intent(context, InviteWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isShowTitle", isShowTitle);
        context.startActivity(intent);
    }
}
