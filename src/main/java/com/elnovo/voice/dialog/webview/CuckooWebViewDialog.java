/*
 * Builds a centred title above a WebView that fills the rest of the dialog. The WebView loads the
 * URL with JavaScript enabled and keeps navigation inside itself. The URL, including any uid and
 * token, is fixed in the constructor, so a later change of login needs a new dialog.
 */
package com.elnovo.voice.dialog.webview;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.elnovo.voice.manage.SaveData;

/**
 * An H5 page in a dialog under its title; with isToken the page gets the user's uid and token.
 */
public class CuckooWebViewDialog extends DialogFragment {

    /**
     * The context given at construction, used to build every view instead of the fragment's own.
     */
    private final Context context;
    private final String url;
    private final String title;

    public CuckooWebViewDialog(Context context, String url, String title, boolean isToken) {
        this.context = context;
        this.title = title;
        // The separator is & if the URL already has a query, else ?. For example, page?a=1 becomes
        // page?a=1&uid=…&token=…, and page becomes page?uid=…&token=…. The values are appended as
        // they are, without URL encoding.
        this.url = isToken ? url + (url.contains("?") ? "&" : "?") + "uid=" + SaveData.getInstance().getId()
                + "&token=" + SaveData.getInstance().getToken() : url;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setText(title);
        layout.addView(titleView);
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps clicked links loading in this view rather than handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        layout.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }
}
