/*
 * Puts the text on the system clipboard as a plain-text clip labelled "text", replacing any clip
 * already there, through the application's context so any caller can use it.
 */
package com.elnovo.voice.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.elnovo.voice.CuckooApplication;

/**
 * Copies text to the clipboard.
 */
public class ClipboardUtils {

    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) CuckooApplication.getInstances().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
