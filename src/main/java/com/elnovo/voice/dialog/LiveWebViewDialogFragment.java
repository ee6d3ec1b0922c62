/*
 * Shows a web page in a centred dialog sized to 90% of screen width and 65% of screen height.
 * newInstance adds uid and token from the saved user when asked, then always adds voice_id.
 * onCreateView binds views, configures the WebView in initView, and only then loads the URL in
 * initData. A posted-runnable animation drives the progress bar to 900, after which page progress
 * can finish it. Dismissing destroys the WebView.
 */
package com.elnovo.voice.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnovo.voice.R;
import com.elnovo.voice.dialog.webview.BottomWebView;
import com.elnovo.voice.manage.SaveData;
import com.elnovo.voice.modle.UserModel;
import com.elnovo.voice.utils.JavaScriptInterface;
import com.elnovo.voice.utils.SDHandlerManager;
import com.elnovo.voice.webview.config.IWebPageView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

@SuppressLint({"HandlerLeak", "JavascriptInterface"})
public class LiveWebViewDialogFragment extends DialogFragment implements IWebPageView, View.OnClickListener {


    @BindView(R.id.close_view)
    View close_view;
    @BindView(R.id.web_view)
    BottomWebView web_view;
    // Set only by newInstance and read by initData. It is not stored in arguments, so it exists
    // only on this object.
    private String mUrl;
    private boolean _isVisible;
    private boolean isToken;
    private String title;

    private WebChromeClient mWebChromeClient;

    @BindView(R.id.pb_progress)
    ProgressBar mProgressBar;

    // Gate for progressChanged. It becomes true only when the posted animation reaches 900.
    public boolean mProgress90;
    // Decides at step 900 whether the animation goes on to 1000. It starts false.
    public boolean mPageFinish;

    // Example: url "a/p?x=1", isToken false, liveId L gives "a/p?x=1&voice_id=L". With isToken
    // true, uid and token come first, each joined by "&".
    public static LiveWebViewDialogFragment newInstance(String url, boolean isCancelable, boolean isToken, String liveId) {
        LiveWebViewDialogFragment listBottomDialog = new LiveWebViewDialogFragment();
        listBottomDialog.setCancelable(isCancelable);

        if (isToken) {
            // Reads the user from SaveData on each call, so the values are those current when the
            // fragment is built.
            UserModel userInfo = SaveData.getInstance().getUserInfo();
            if (url.indexOf("?") > 0) {
                url += "&uid=" + userInfo.getId() + "&token=" + userInfo.getToken();
            } else {
                url += "?uid=" + userInfo.getId() + "&token=" + userInfo.getToken();
            }
        }

        // Checked again after the token step, since that step may have added the "?".
        url = url + (url.indexOf("?") > 0 ? "&" : "?") + "voice_id=" + liveId;
        listBottomDialog.mUrl = url;
        return listBottomDialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses webview_dialog_fragment, the same layout set on the dialog below. The view returned
        // here becomes the dialog's content.
        View mainView = inflater.inflate(R.layout.webview_dialog_fragment, null);
        ButterKnife.bind(this, mainView);
        initView(mainView);
        // The URL loads last, once binding and WebView setup are done.
        initData();
        return mainView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), com.elnovo.voice.R.style.BottomViewTheme_Transparent); //Dialog 主题样式
        dialog.setContentView(R.layout.webview_dialog_fragment); //Dialog 布局
        dialog.setCanceledOnTouchOutside(true); //触摸Dialog外部可取消
        Window window = dialog.getWindow(); //获取window
        window.setWindowAnimations(R.style.BottomToTopAnim); //进入和退出的动画

        //位置大小设置
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The cast truncates: a 1080 by 2340 screen gives 972 by 1521.
        wlp.width = (int) (ScreenUtils.getScreenWidth() * 0.9); //对话框的动态宽
        wlp.height = (int) (ScreenUtils.getScreenHeight() * 0.65);
        wlp.gravity = Gravity.CENTER;//对话框居中显示
        window.setAttributes(wlp); //设置窗口属性
        return dialog;
    }

    public void initData() {
        // 日志中隐藏token
        LogUtils.d("===>mUrl:" + String.valueOf(mUrl).replaceAll("token=[^&]*", "token=***"));

        web_view.loadUrl(mUrl);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_view:
                dismiss();
                break;
        }
    }

    private void initView(View view) {
        close_view.setOnClickListener(this);
        web_view.setBackgroundColor(0);
        // Stays visible until hindProgressBar, progressChanged at 1000, or the second animation
        // hides it.
        mProgressBar.setVisibility(View.VISIBLE);
        WebSettings webSettings = web_view.getSettings();
        webSettings.setLoadWithOverviewMode(false);

        //缩放操作
        webSettings.setSaveFormData(true); //保存表单数据
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true); //支持缩放，是下面那个的前提。
        webSettings.setDisplayZoomControls(false); //不显示内置的缩放控件
        webSettings.setAppCacheEnabled(false);// 关闭应用缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setUseWideViewPort(true);

        // Needed by the injected click scripts and by the bridge object registered below.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);// 解决图片不显示

        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置是否支持多窗口
        webSettings.setSupportMultipleWindows(true);

        // The bridge is visible to page scripts as the global "JavaScriptInterface".
        web_view.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptInterface"); //设置js交互监听
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //支持同时加载http https
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        mWebChromeClient = new WebChromeClient();
        web_view.setWebChromeClient(mWebChromeClient);
        web_view.setWebViewClient(new WebViewClient() {
                                      @Override
                                      public void onPageFinished(WebView view, String url) {
                                          super.onPageFinished(view, url);
                                          // After each page finishes, the scroll to the bottom
                                          // offset goes through SDHandlerManager's queue rather
                                          // than running inline.
                                          SDHandlerManager.post(() -> web_view.scrollTo(0, web_view.getComputeVerticalScrollRange())); //滚动条移动到WebView的最底部
                                      }
                                  }

        );
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // A destroyed WebView cannot be reused, so reopening needs a new fragment from
        // newInstance.
        web_view.destroy();
    }

    @Override
    public void hindProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void startProgress() {
        startProgress90();
    }

    @Override
    public void showWebView() {
        web_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void hindWebView() {
        web_view.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showVideoFullView() {

    }

    @Override
    public void hindVideoFullView() {

    }

    @Override
    public void fullViewAddView(View view) {

    }

    // newProgress is multiplied by 100 and written only above 900. 10 gives 1000 and hides the
    // bar; anything up to 9 is skipped.
    @Override
    public void progressChanged(int newProgress) {
        if (mProgress90) {
            int p = 100 * newProgress;
            if (p > 900) {
                mProgressBar.setProgress(p);
                if (p == 1000) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

        }
    }

    // The handlers replace any existing onclick on img and a elements and pass their attributes to
    // the page's injectedObject. Elements created later are not covered.
    @Override
    public void addImageClickListener() {
        // 这段js函数的功能就是，遍历所有的img几点，并添加onclick函数，在还是执行的时候调用本地接口传递url过去
        web_view.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "for(var i=0;i<objs.length;i++)" +
                "{"
                + "objs[i].onclick=function()" +
                "{"
                + "window.injectedObject.imageClick(this.getAttribute(\"src\"),this.getAttribute(\"has_link\"));"
                + "}" +
                "}" +
                "})()");


        web_view.loadUrl("javascript:(function(){" +
                "var objs =document.getElementsByTagName(\"a\");" +
                "for(var i=0;i<objs.length;i++)" +
                "{"
                + "objs[i].onclick=function()" +
                "{"
                + "window.injectedObject.textClick(this.getAttribute(\"type\"),this.getAttribute(\"item_pk\"));"
                + "}" +
                "}" +
                "})()");

    }

    // Step i is posted with a 2i ms delay, so 900 runs about 1.8 s after the call. That final step
    // sets mProgress90 and may start the second animation.
    public void startProgress90() {
        for (int i = 1; i <= 900; i++) {
            final int progress = i;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                    if (progress == 900) {
                        mProgress90 = true;
                        if (mPageFinish) {
                            startProgress90to100();
                        }
                    }
                }
            }, i * 2);
        }
    }

    // Delays are counted from this call, not from the first animation's start: 901 shows about 1.8
    // s after it and 1000 about 2 s after, when the bar is hidden.
    public void startProgress90to100() {
        for (int i = 901; i <= 1001; i++) {
            final int progress = i;
            mProgressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setProgress(progress);
                    if (progress == 1000) {
                        mProgressBar.setVisibility(View.GONE);
                    }
                }
            }, i * 2);
        }
    }
}
