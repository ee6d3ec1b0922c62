package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;

/**
 * Shows an H5 page of the backend under a top bar titled with its name.
 */
public class WebViewActivity extends BaseActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    /** isShowTitle: whether the page keeps the top bar with its title. */
    public static void openH5Activity(Context context, boolean isShowTitle, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra("isShowTitle", isShowTitle);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTopBar() {
        return true;
    }

    @Override
    protected Context getNowContext() {
        return this;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initPlayerDisplayData() {
    }

    @Override
    protected void initView() {
        getTopBar().setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        if (!getIntent().getBooleanExtra("isShowTitle", true)) {
            getTopBar().setVisibility(android.view.View.GONE);
        }
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
