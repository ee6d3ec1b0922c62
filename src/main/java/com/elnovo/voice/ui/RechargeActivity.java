package com.elnovo.voice.ui;

import android.content.Context;
import android.content.Intent;

import com.elnovo.voice.modle.ConfigModel;

/**
 * Recharge: the wallet's H5 page, where the payment is chosen.
 */
public class RechargeActivity extends WebViewActivity {

    public static void startRechargeActivity(Context context) {
        Intent intent = new Intent(context, RechargeActivity.class);
        intent.putExtra("title", "充值");
        intent.putExtra("url", ConfigModel.getInitData().getApp_h5().getMy_wallet());
        intent.putExtra("isShowTitle", true);
        context.startActivity(intent);
    }
}
