package com.elnovo.voice.utils;

import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * View helpers shared by the screens.
 */
public class BGViewUtil {

    /**
     * Gives a placeholder view the height of the status bar, so content below it clears a
     * translucent status bar.
     */
    public static void initTransP(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = QMUIStatusBarHelper.getStatusbarHeight(view.getContext());
        view.setLayoutParams(params);
    }
}
