/*
 * Opens the wallet page, taken from the saved init config, in the shared web screen, with the top
 * bar shown, titled 充值, and no right button.
 */
package com.elnovo.voice.ui;

import android.content.Context;

import com.elnovo.voice.modle.ConfigModel;

/**
 * Recharge: the wallet's H5 page, where the payment is chosen.
 */
public class RechargeActivity extends WebViewActivity {

    public static void startRechargeActivity(Context context) {
        open(context, RechargeActivity.class, true, "充值", ConfigModel.getInitData().getApp_h5().getMy_wallet(), null, null, false);
    }
}
