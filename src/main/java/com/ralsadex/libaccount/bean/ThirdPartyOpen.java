/*
 * Reports which third-party logins are open, with WeChat and QQ each as a flag.
 */
package com.ralsadex.libaccount.bean;

public class ThirdPartyOpen {

    public String code;
    public String errorCode;
    public String msg;
    public ThirdPartyOpenData data;

    /**
     * Also requires data to be present, so after success callers can read data.wechat and data.qq
     * without a null check.
     */
    public boolean success(){
        return "1".equals(code) && data != null;
    }

    @Override
    public String toString() {
        return "ThirdPartyOpen{" +
                "code='" + code + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class ThirdPartyOpenData {

        public boolean wechat;
        public boolean qq;

        @Override
        public String toString() {
            return "ThirdPartyOpenData{" +
                    "qq=" + qq +
                    ", wechat=" + wechat +
                    '}';
        }
    }
}
