/*
 * Declares the callbacks a web page screen provides so the WebView client can start and hide the
 * progress bar, re-attach image click handling after each page, and switch between the WebView and
 * a full-screen video view.
 */
package com.elnovo.voice.webview.config;

import android.view.View;

public interface IWebPageView {
    /**
     * 加载网页之前开始加载进度条
     */
    public void startProgress();

    /**
     * 添加点击事件监听
     */
    public void addImageClickListener();

    /**
     * 进度更新
     *
     * @param newProgress
     */
    public void progressChanged(int newProgress);

    /**
     * 需要展示视频的时候全屏
     *
     * @param view
     */
    public void fullViewAddView(View view);

    /**
     * 显示原生webView
     */
    public void showWebView();

    /**
     * 隐藏原生WebView
     */
    public void hindWebView();

    /**
     * 显示视频全屏View
     */
    public void showVideoFullView();

    /**
     * 隐藏视频全屏View
     */
    public void hindVideoFullView();

    /**
     * 隐藏网页加载的progressBar
     */
    public void hindProgressBar();

}
