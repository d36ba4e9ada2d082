package com.ralsadex.libaccount.bean;

/**
 * 发送短信验证码的结果
 */
public class SmsCodeBean {
    public String status;
    public String respCode;
    public String failCause;

    /**
     * Exact match on "SUCCESS", like the other user-centre results.
     */
    public boolean smsSuccess() {
        return "SUCCESS".equals(status);
    }
}
