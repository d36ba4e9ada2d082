/*
 * Starts a WeChat payment from a JSON parameter string. launchWxPay reports failure and returns
 * early when WeChat is not installed. Otherwise it parses params with Gson into DataBean.WxPay. On
 * success it stores the callback in the WeChatHelper singleton, then sends a pay request built
 * from the parsed fields.
 */
package wxpay;

import android.app.Activity;

import app.pay.AliPayHelper;

import com.google.gson.Gson;
import com.ralsadex.libpay.DataBean;

import wxshare.PayResult2;
import wxshare.WeChatHelper;

public class WxPayHelper {
    public static void launchWxPay(Activity activity, String params, AliPayHelper.PayCallback callback) {


        boolean wxInstalled = WeChatHelper.getInstance().isWxInstalled(activity.getApplication());
        if (!wxInstalled) {
            if (callback != null) {
                PayResult2 payResult = new PayResult2();
                // Each failure result puts a text reason in returnCode and a numeric code string
                // in returnMsg.
                payResult.returnCode = "未安装微信";
                payResult.returnMsg= String.valueOf(333333);
                callback.onFailure(payResult);
            }
            return;
        }

        DataBean.WxPay wxPay = null;
        try {
            // Any parse exception is swallowed and leaves wxPay null. Null or empty params also
            // give null, so the else branch reports the failure.
            wxPay = new Gson().fromJson(params, DataBean.WxPay.class);
        } catch (Exception e) {
        }
        if (wxPay != null) {
            WeChatHelper.getInstance().setPayCallback(callback);

            WeChatHelper.getInstance().sendPayRequest(activity,
                    wxPay.partnerid, wxPay.prepayid, wxPay.pck,
                    wxPay.noncestr, wxPay.timestamp, wxPay.sign);

        } else {
            if (callback != null) {
                PayResult2 payResult = new PayResult2();
                payResult.returnCode = "html_form is error";
                payResult.returnMsg= String.valueOf(444444);
                callback.onFailure(payResult);
            }
        }
    }
}
