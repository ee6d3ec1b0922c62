/*
 * A WebView that exposes its protected computeVerticalScrollRange, so outside code can read the
 * full content height and scroll to it.
 */
package com.elnovo.voice.dialog.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view of the room's bottom web dialogs; its callers scroll it to the end of its content.
 */
public class BottomWebView extends WebView {

    public BottomWebView(Context context) {
        super(context);
    }

    public BottomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The height of the whole content, to scroll to its bottom. */
    public int getComputeVerticalScrollRange() {
        // A public wrapper around the protected View method; the value is in px.
        return computeVerticalScrollRange();
    }
}
