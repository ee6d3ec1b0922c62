/*
 * Hosts a WebView for a given url and title, with an optional top-bar button that opens a second
 * page in a new instance. open packs the extras, initView reads the title and the button settings,
 * and initData sets up the WebView and starts the load with uid and token appended. Progress flows
 * from WebChromeClient into progressChanged, which hides the bar once progress reaches 90 and
 * mPageFinish is set. Subclasses reach the same screen by passing their own class to open.
 */
package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.elnovo.voice.R;
import com.elnovo.voice.base.BaseActivity;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.webview.config.CuckooWebViewClient;
import com.elnovo.voice.webview.config.IWebPageView;
import com.elnovo.voice.webview.config.ImageClickInterface;

/**
 * Shows an H5 page of the backend under a top bar titled with its name; a second page can hang
 * off a button on the right of the bar.
 */
public class WebViewActivity extends BaseActivity implements IWebPageView {
    /**
     * Extra keys shared by open and initView; isShowTitle and showRight are written as literals
     * instead.
     */
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_RIGHT_TITLE = "right_title";
    private static final String EXTRA_RIGHT_URL = "right_url";

    /** Whether the page finished loading before the progress reached 90. */
    public boolean mPageFinish;
    /** Whether the progress reached 90. */
    public boolean mProgress90;

    private WebView webView;
    /**
     * Set in initView and used by startProgress, progressChanged and hindProgressBar.
     */
    private ProgressBar progressBar;

    /** isShowTitle: whether the page keeps the top bar with its title. */
    public static void openH5Activity(Context context, boolean isShowTitle, String title, String url) {
        openH5Activity(context, isShowTitle, title, url, null, null);
    }

    /** A page with a second page (rightTitle, rightUrl) behind the top bar's right button. */
    public static void openH5Activity(Context context, boolean isShowTitle, String title, String url, String rightTitle, String rightUrl) {
        // showRight follows whether rightTitle is given, so the 4-argument form, which passes
        // nulls, shows no button.
        openH5Activity(context, isShowTitle, title, url, rightTitle, rightUrl, rightTitle != null);
    }

    /** showRight: whether the top bar shows the button of the second page. */
    public static void openH5Activity(Context context, boolean isShowTitle, String title, String url, String rightTitle, String rightUrl, boolean showRight) {
        open(context, WebViewActivity.class, isShowTitle, title, url, rightTitle, rightUrl, showRight);
    }

    /** Opens the page in cls, this screen or one of its kinds. */
    protected static void open(Context context, Class<? extends WebViewActivity> cls, boolean isShowTitle, String title, String url, String rightTitle, String rightUrl, boolean showRight) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_RIGHT_TITLE, rightTitle);
        intent.putExtra(EXTRA_RIGHT_URL, rightUrl);
        intent.putExtra("isShowTitle", isShowTitle);
        intent.putExtra("showRight", showRight);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses it.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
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
        // A missing extra defaults to true, so the bar shows unless isShowTitle is explicitly
        // false.
        if (!getIntent().getBooleanExtra("isShowTitle", true)) {
            getTopBar().setVisibility(View.GONE);
        }
        final String rightTitle = getIntent().getStringExtra(EXTRA_RIGHT_TITLE);
        final String rightUrl = getIntent().getStringExtra(EXTRA_RIGHT_URL);
        // The button needs showRight and both right values. Its page opens through the 4-argument
        // form, so that page has no right button of its own.
        if (getIntent().getBooleanExtra("showRight", false) && rightTitle != null && rightUrl != null) {
            getTopBar().addRightTextButton(rightTitle, R.id.web_right_btn).setOnClickListener(v -> openH5Activity(this, true, rightTitle, rightUrl));
        }
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_view);
    }

    @Override
    protected void initSet() {
    }

    @Override
    protected void initData() {
        webView.getSettings().setJavaScriptEnabled(true);
        // Scripts in the page reach ImageClickInterface under the name injectedObject.
        webView.addJavascriptInterface(new ImageClickInterface(this), "injectedObject");
        webView.setWebViewClient(new CuckooWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressChanged(newProgress);
            }
        });
        // Resets the bar to visible at 0 before the load starts.
        startProgress();
        // The backend's pages are the user's: they get the user's uid and token.
        String url = getIntent().getStringExtra(EXTRA_URL);
        // For example, page?a=1 becomes page?a=1&uid=…&token=…, and a page with no query becomes
        // page?uid=…&token=….
        webView.loadUrl(url + (url.contains("?") ? "&" : "?") + "uid=" + SaveData.getInstance().getId() + "&token=" + SaveData.getInstance().getToken());
    }

    @Override
    public void startProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

    @Override
    public void addImageClickListener() {
    }

    @Override
    public void progressChanged(int newProgress) {
        progressBar.setProgress(newProgress);
        // Below 90 only the bar moves. At 90 or more, mProgress90 is set and the bar hides if
        // mPageFinish is already true.
        if (newProgress >= 90) {
            mProgress90 = true;
            if (mPageFinish) hindProgressBar();
        }
    }

    @Override
    public void fullViewAddView(View view) {
        ((FrameLayout) getWindow().getDecorView()).addView(view);
    }

    @Override
    public void showWebView() {
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        // INVISIBLE keeps the WebView's layout space, unlike GONE.
        webView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVideoFullView() {
    }

    @Override
    public void hindVideoFullView() {
    }

    @Override
    public void hindProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
