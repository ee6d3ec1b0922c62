/*
 * Answers every callWxPay at once by posting an EWxPayResultCodeComplete with code -2 and a fixed
 * message on the default EventBus. The order details and the activity are not used, so every order
 * gets the same result.
 */
package com.elnovo.voice.wxpay;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.elnovo.voice.event.EWxPayResultCodeComplete;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for WeChat Pay (a billing service, not rebuilt): no payment can be made here, so every
 * order answers unpaid, through the event the payment result travels by (-2, cancelled).
 */
public class WChatPayService {
    /** WeChat's code for a payment the user did not complete. */
    public static final int UNPAID = -2;

    public WChatPayService(Activity activity) {
    }

    public void callWxPay(JSONObject payInfo) {
        EWxPayResultCodeComplete event = new EWxPayResultCodeComplete();
        event.WxPayResultCode = UNPAID;
        event.content = "支付未完成";
        // A plain post, not a sticky one, so only subscribers registered before callWxPay receive
        // the result.
        EventBus.getDefault().post(event);
    }
}
