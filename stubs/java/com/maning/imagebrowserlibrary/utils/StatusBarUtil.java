/* Replacement for MNImageBrowser's status bar helper: dark status bar icons on a light page. */
package com.maning.imagebrowserlibrary.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
