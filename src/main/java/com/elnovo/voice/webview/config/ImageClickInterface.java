/*
 * Bridge object for page scripts. Only its public methods marked @JavascriptInterface can be
 * called from JavaScript, which passes a link or image URL together with its text.
 */
package com.elnovo.voice.webview.config;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

public class ImageClickInterface {

    private Context context;

    public ImageClickInterface(Context context) {
        this.context = context;
    }

    /**
     * 长按url判断
     * 具体功能代码自己定义
     *
     * @param url
     */
    @JavascriptInterface
    public void textClick(String url, String content) {
        if (!TextUtils.isEmpty(url)) {
            if (!TextUtils.isEmpty(content)) {
            }
        }
    }

    //获得图片链接以及替换文字
    @JavascriptInterface
    public void imageClick(String url, String alt) {
    }

}
