/*
 * Wraps an Android Dialog using the BaseDialogStyle theme. The constructor inflates the layout
 * named by setRes, makes it the content, binds annotated fields with ButterKnife and then calls
 * init, all in that order. Subclasses supply setRes and may override init. The other methods
 * adjust the dialog's window (background, width, gravity) or whether it can be cancelled.
 */
package com.elnovo.voice.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.elnovo.voice.R;

/**
 * A dialog whose content is the layout that setRes names; its views are bound, then init runs,
 * when the dialog is built.
 */
public abstract class BaseDialog {
    protected Context context;
    protected Dialog dialog;
    protected View view;

    public BaseDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context, R.style.BaseDialogStyle);
        // Inflated without a parent, so layout_ attributes on the layout's root do not apply. The
        // window helpers below set width and gravity instead.
        view = LayoutInflater.from(context).inflate(setRes(), null);
        dialog.setContentView(view);
        // Binding comes before init so that an init override can use the bound views.
        ButterKnife.bind(this, view);
        // init is called from this constructor, before a subclass's own field initializers and
        // constructor body run, so an override must not depend on them.
        init();
    }

    public abstract int setRes();

    public void init() {
    }

    public void show() {
        dialog.show();
    }

    public void hide() {
        dialog.dismiss();
    }

    /** Lets the layout's own background show, with nothing painted around it. */
    public void setTrans() {
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /** Makes the dialog the given share of the screen's width. */
    public void setWith(float scale) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is a share of the screen in pixels: a 1080 px wide screen with scale 0.8 gives
        // 864 px, and scale 1 gives the full width.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * scale);
        window.setAttributes(params);
    }

    /** Shows the dialog at the bottom of the screen. */
    public void setBottomPop() {
        dialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /** Whether back and a touch outside close the dialog. */
    public void setCancel(boolean cancel) {
        dialog.setCancelable(cancel);
        dialog.setCanceledOnTouchOutside(cancel);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        // Unlike setCancel, this changes only the outside-touch behaviour and leaves the back key
        // as it was.
        dialog.setCanceledOnTouchOutside(cancel);
    }
}
