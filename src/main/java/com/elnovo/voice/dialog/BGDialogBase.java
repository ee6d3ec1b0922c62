/*
 * Wraps Dialog with a transparent window background so the content view draws its own shape. It
 * keeps the last content view so callers can find views in it. Width, height, padding and bottom
 * gravity are written to the window attributes or the decor view. These helpers assume getWindow()
 * returns a window; only init checks for null.
 */
package com.elnovo.voice.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog with a layout of its own: the screens set its content, width and height, and show it
 * centred or at the bottom.
 */
public class BGDialogBase extends Dialog {
    private View contentView;

    public BGDialogBase(Context context) {
        super(context);
        init();
    }

    public BGDialogBase(Context context, int theme) {
        super(context, theme);
        init();
    }

    private void init() {
        Window window = getWindow();
        if (window != null) {
            // Made transparent so a rounded or partial layout set by the screen is not drawn over
            // the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent, so the root's own layout params are dropped and the window size
        // comes from setWidth and setHeight. It goes through the View overload, so contentView is
        // always kept.
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    public View getContentView() {
        return contentView;
    }

    public void setWidth(int width) {
        // Reads, changes and writes back the attributes; width takes px or a LayoutParams constant
        // such as MATCH_PARENT.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        getWindow().setAttributes(params);
    }

    public void setHeight(int height) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = height;
        getWindow().setAttributes(params);
    }

    /** Sets the same padding, in px, on every side of the window. */
    public void paddings(int padding) {
        getWindow().getDecorView().setPadding(padding, padding, padding, padding);
    }

    /** Sets the window's padding, in px, side by side. */
    public void padding(int left, int top, int right, int bottom) {
        getWindow().getDecorView().setPadding(left, top, right, bottom);
    }

    /** Shows the dialog at the bottom of the screen. */
    public void showBottom() {
        // The gravity stays BOTTOM on the window, so a later plain show() also appears at the
        // bottom.
        getWindow().setGravity(Gravity.BOTTOM);
        show();
    }
}
