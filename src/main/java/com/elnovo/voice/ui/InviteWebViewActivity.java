/*
 * Opens the given url in this subclass through WebViewActivity.open, passing the title settings
 * through, null for the two extra arguments and false for the last flag.
 */
package com.elnovo.voice.ui;

import android.content.Context;

/**
 * The invite-friends H5 page, shown as WebViewActivity shows any page.
 */
public class InviteWebViewActivity extends WebViewActivity {

    public static void openH5Activity(Context context, boolean isShowTitle, String title, String url) {
        open(context, InviteWebViewActivity.class, isShowTitle, title, url, null, null, false);
    }
}
