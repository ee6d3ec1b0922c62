/*
 * Builds the confirmation dialog without showing it; the caller calls show() on the returned
 * builder and may set a title or other options first.
 */
package com.elnovo.voice.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Ready-made dialogs.
 */
public class DialogHelp {

    /** A dialog asking to confirm the message; OK runs the listener, cancel only closes it. */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message, DialogInterface.OnClickListener onOkClickListener) {
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", onOkClickListener)
                .setNegativeButton("取消", null);
    }
}
