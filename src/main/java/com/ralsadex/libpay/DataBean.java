package com.ralsadex.libpay;

import com.google.gson.annotations.SerializedName;

/**
 * Pay parameters handed over by the order page.
 */
public class DataBean {

    /**
     * The WeChat pay parameters of a prepay order (the JSON of the page's html_form), passed to
     * WeChatHelper.sendPayRequest unchanged: the sign covers them.
     */
    public static class WxPay {
        public String appid;
        public String partnerid;
        public String prepayid;
        @SerializedName("package")
        public String pck;
        public String noncestr;
        public String timestamp;
        public String sign;
    }
}
