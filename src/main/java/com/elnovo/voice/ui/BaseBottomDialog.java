/*
 * A BaseDialog that sets bottom gravity during init and sets full screen width each time it is
 * shown.
 */
package com.elnovo.voice.ui;

import android.content.Context;

/**
 * A BaseDialog that rises from the bottom of the screen at its full width.
 */
public abstract class BaseBottomDialog extends BaseDialog {

    public BaseBottomDialog(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        setBottomPop();
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show(), so the full width is applied on every show.
        setWith(1f);
    }
}
