package com.ralsadex.libpay;

import android.app.Activity;

import app.pay.AliPayHelper;
import wxpay.WxPayHelper;

/**
 * Starts a payment of an order form through the chosen channel; the outcome comes back through
 * the callback (AliPayHelper.PayCallback, which both helpers take).
 */
public class PayManager {

    public enum PayChannel {
        ALI_PAY, WEXIN_PAY
    }

    private PayManager() {
    }

    /**
     * The Alipay form is the SDK's order string; the WeChat form is the JSON of the prepay
     * parameters (see DataBean.WxPay).
     */
    public static void pay(Activity activity, PayChannel channel, String htmlForm, AliPayHelper.PayCallback callback) {
        if (channel == PayChannel.ALI_PAY) {
            AliPayHelper.payChecked(activity, htmlForm, callback);
        } else if (channel == PayChannel.WEXIN_PAY) {
            WxPayHelper.launchWxPay(activity, htmlForm, callback);
        }
    }
}
