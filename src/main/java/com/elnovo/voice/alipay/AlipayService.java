/*
 * Takes an activity but keeps none of it. payV2 makes no payment and only shows a short toast, so
 * callers get no result back to act on.
 */
package com.elnovo.voice.alipay;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * Stand-in for Alipay (a billing service, not rebuilt): no payment can be made here, so every
 * order answers unpaid.
 */
public class AlipayService {

    public AlipayService(Activity activity) {
    }

    /** Pays the order; always answers unpaid. */
    public void payV2(String orderInfo) {
        ToastUtils.showShort("支付未完成");
    }
}
