/*
 * Holds the reply to a third-party login or bind. flag tells whether the user is logged in, code
 * reports the binding result, and data carries the third-party entity and a failed-attempt count.
 * That count drives fourPrompts at exactly 4 and fiveLock above 4, mirroring
 * TclError.SmsCodeError. getErrorMessage maps errorCode through the configured table, with msg as
 * the fallback.
 */
package com.ralsadex.libaccount.bean;

import com.ralsadex.libaccount.openapi.AccountBuilder;

/**
 * 第三方登录返回的信息
 */
public class ThirdLoginBean {

    /**
     * The int field isLogin is separate from the isLogin method, which reads flag instead.
     */
    public int isLogin;
    public String flag;
    public String token;
    public String openid;
    public String accessToken;
    public String refreshToken;
    public String code;
    public Data data;
    public String msg;
    public String errorCode;

    public static class User {
    }

    public static class Data {

        public AccountThirdPartyEntity accountThirdPartyEntity;
        public int errorCount;

        @Override
        public String toString() {
            return "Data{" +
                    "accountThirdPartyEntity=" + accountThirdPartyEntity +
                    ", errorCount=" + errorCount +
                    '}';
        }
    }

    public static class AccountThirdPartyEntity {

        public String platformId;
        public String thirdPartyId;
        public String thirdPartyNickname;
        public String headPic;
        public String phone;

        @Override
        public String toString() {
            return "AccountThirdPartyEntity{" +
                    ", platformId='" + platformId + '\'' +
                    ", thirdPartyId='" + thirdPartyId + '\'' +
                    ", headPic='" + headPic + '\'' +
                    ", phone='" + phone + '\'' +
                    ", thirdPartyNickname='" + thirdPartyNickname + '\'' +
                    '}';
        }
    }

    /**
     * Returns true only when flag is "3". The value of the isLogin field plays no part.
     */
    public boolean isLogin(){
        return String.valueOf(3).equals(flag);
    }

    // 1 代表成功
    public boolean bindSucceed(){
        return String.valueOf(1).equals(code);
    }

    /**
     * A missing data block counts as zero failures.
     */
    public int getErrorCount() {
        return data == null ? 0 : data.errorCount;
    }

    public boolean fourPrompts(){
        return data != null && 4 == data.errorCount;
    }

    /**
     * Returns true from five failures on, and false when there is no data.
     */
    public boolean fiveLock(){
        return data != null && data.errorCount > 4;
    }

    public String getErrorMessage() {
        String errorMessage = (String) AccountBuilder.getInstance().getConfig().getErrorCode().get(errorCode);
        return errorMessage != null ? errorMessage : msg;
    }

    @Override
    public String toString() {
        return "ThirdLoginBean{" +
                "isLogin=" + isLogin +
                ", flag='" + flag + '\'' +
                ", token='" + token + '\'' +
                ", openid='" + openid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }
}
