/*
 * Holds the account server's login response and derives token timing from it. getTokenExp reads
 * the expiry claims (exp, iat) out of each JWT, and the results are cached in two transient
 * fields. The token setters refresh that cache, while the getters fill it lazily when it is still
 * null, as after Gson builds the object. getTokenTimeLeft, tokenInvalid and refreshTokenInvalid
 * all compare those cached claims, as seconds, against the system clock. Error text comes from the
 * error-code map in AccountBuilder's config, falling back to msg, and the object can cross process
 * boundaries as a Parcelable.
 */
package com.ralsadex.libaccount.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.utils.JWTHelper;
import com.ralsadex.libaccount.utils.LogUtil;

public class TclAccessInfo implements Parcelable {

    public String accessToken;                      //token
    public String refreshToken;                     //token
    public String expires;
    public String code;                             // 服务器响应码
    public String errorCode;                        // 错误码
    public String data;
    public String msg;                              // 服务器请求信息或者错误信息
    public int errorCount;
    /**
     * writeToParcel does not write loginDate, tclMnUserInfo or thirdLoginBean, so a copy made
     * through CREATOR has them null.
     */
    public String loginDate;                        //登录日期
    /**
     * Holds the cached claims of accessToken and is kept in step with it by setAccessToken. Being
     * transient, Gson neither reads nor writes it.
     */
    private transient TokenExp accessTokenExp = null;
    private transient TokenExp refreshTokenExp = null;
    public TclMnUserInfo tclMnUserInfo;
    public ThirdLoginBean thirdLoginBean;

    /**
     * Decoded by getUserInfo from the "userInfo" entry of the access token's claims.
     */
    public static class UserInfo implements Parcelable {
        public String accountId;
        public String appId;
        /**
         * 2: 员工
         */
        public String identity;
        public boolean isFirstLogin;
        public String endDate;
        public String currentDate;

        /**
         * Reads accountId then appId, the order writeToParcel writes them. identity, isFirstLogin
         * and the two dates are not parceled, so they come back as defaults.
         */
        protected UserInfo(Parcel in) {
            accountId = in.readString();
            appId = in.readString();
        }

        public boolean isTCLStaff() {
            return "2".equals(identity);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(accountId);
            dest.writeString(appId);
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "accountId='" + accountId + '\'' +
                    ", appId='" + appId + '\'' +
                    ", identity='" + identity + '\'' +
                    ", isFirstLogin=" + isFirstLogin +
                    ", endDate='" + endDate + '\'' +
                    ", currentDate='" + currentDate + '\'' +
                    '}';
        }

        public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
            @Override
            public UserInfo createFromParcel(Parcel in) {
                return new UserInfo(in);
            }

            @Override
            public UserInfo[] newArray(int size) {
                return new UserInfo[size];
            }
        };

        public String getEndDate() {
            return endDate;
        }

        public String getCurrentDate() {
            return currentDate;
        }
    }

    /**
     * Reads in the exact order writeToParcel writes. Going through the setters also fills the
     * expiry caches for both tokens.
     */
    protected TclAccessInfo(Parcel in) {
        this.setAccessToken(in.readString());
        this.setRefreshToken(in.readString());
        this.expires = in.readString();
        this.code = in.readString();
        this.errorCode = in.readString();
        this.data = in.readString();
        this.msg = in.readString();
        this.errorCount = in.readInt();
    }

    public TclAccessInfo() {

    }

    /**
     * Returns null if the token cannot be parsed, has no "userInfo" entry, or holds JSON that does
     * not fit UserInfo. These errors are only logged.
     */
    @Deprecated
    public UserInfo getUserInfo(){
        String userInfo = null;
        try {
            userInfo = JWTHelper.jwtParse(accessToken).get("userInfo").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        UserInfo info = null;
        if (!(TextUtils.isEmpty(userInfo))){
            try {
                info = new Gson().fromJson(userInfo, UserInfo.class);
            } catch (Exception e) {
                LogUtil.d(e.toString());
            }
        }
        return info;
    }

    /**
     * Parses on the first call and keeps the result. A token that does not parse leaves the cache
     * null, so later calls try again.
     */
    public TokenExp getAccessTokenExp() {
        if (accessTokenExp == null){
            try {
                accessTokenExp = getTokenExp(accessToken);
            } catch (Exception e) {
            }
        }
        return accessTokenExp;
    }

    /**
     * Returns null when no member-user info was attached.
     */
    public TclMnUserInfo.UserData getUserData(){
        return tclMnUserInfo != null ? tclMnUserInfo.data : null;
    }

    public TokenExp getRefreshTokenExp() {
        if (refreshTokenExp == null){
            try {
                refreshTokenExp = getTokenExp(refreshToken);
            } catch (Exception e) {
            }
        }
        return refreshTokenExp;
    }

    /**
     * Setting the token here rather than through the public field keeps accessTokenExp matching
     * it. A token that fails to parse leaves null in the cache.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        try {
            accessTokenExp = getTokenExp(accessToken);
        } catch (Exception e) {
        }
    }

    /**
     * Works like setAccessToken, but for the refresh token and refreshTokenExp.
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        try {
            refreshTokenExp = getTokenExp(refreshToken);
        } catch (Exception e) {
        }
    }

    /**
     * Returns the milliseconds until 70% of the access token's lifetime has passed, plus one
     * second. It returns 1000 once that point is behind, and 0 when no claims could be read.
     * Example: iat 1000 s and exp 2000 s give a 700 s window, so at clock 1300 s the result is
     * 1000 + 400000 = 401000 ms.
     */
    public long getTokenTimeLeft(){
        TokenExp exp = getAccessTokenExp();
        if (exp == null) return 0;
        long exp_time = 0;
        // A claim that is not a number is logged and counts as 0.
        try {
            exp_time = Long.parseLong(exp.exp);
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }
        long iat_time = 0;
        try {
            iat_time = Long.parseLong(exp.iat);
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }

        // 有效期的70%（毫秒）
        long all = (long) ((exp_time - iat_time) * 0.7 * 1000);

        // iat is in seconds, so it is scaled by 1000 to match the millisecond clock before the
        // elapsed time is taken from the window.
        long now = System.currentTimeMillis();
        long time = all - (now - iat_time * 1000);
        return !(time > 0) ? 1000 : 1000 + time;
    }

    /**
     * Uses the full refresh-token lifetime, with no reserved share. Returns true when no claims
     * could be read, and also when exp does not parse, since exp then counts as 0.
     */
    public boolean refreshTokenInvalid(){
        TokenExp exp = getRefreshTokenExp();
        if (exp == null) return true;
        // 这里直接通过失效时间
        long exp_time = 0;
        try {
            exp_time = Long.parseLong(exp.exp);
        } catch (NumberFormatException e) {
            LogUtil.d(e);
        }
        return exp_time < System.currentTimeMillis() / 1000;
    }

    /**
     * Treats the access token as expired, in seconds, once 70% of its lifetime has passed.
     * Example: iat 1000 and exp 2000 put the cut-off at 1700, so from second 1701 on it returns
     * true. Missing claims also give true.
     */
    public boolean tokenInvalid(){
        TokenExp exp = getAccessTokenExp();
        if (exp == null) return true;
        long exp_time = 0;
        try {
            exp_time = Long.parseLong(exp.exp);
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }
        long iat_time = 0;
        try {
            iat_time = Long.parseLong(exp.iat);
        } catch (NumberFormatException e) {
            LogUtil.e(e);
        }
        // 保留百分之30
        return iat_time + (exp_time - iat_time) * 0.7 < System.currentTimeMillis() / 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor, so a new parceled field goes at the
     * same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accessToken);
        dest.writeString(refreshToken);
        dest.writeString(expires);
        dest.writeString(code);
        dest.writeString(errorCode);
        dest.writeString(data);
        dest.writeString(msg);
        dest.writeInt(errorCount);
    }

    public static final Creator<TclAccessInfo> CREATOR = new Creator<TclAccessInfo>() {
        @Override
        public TclAccessInfo createFromParcel(Parcel in) {
            return new TclAccessInfo(in);
        }

        @Override
        public TclAccessInfo[] newArray(int size) {
            return new TclAccessInfo[size];
        }
    };

    /**
     * "1" marks success. Any other value, including null, counts as failure.
     */
    public boolean success() {
        return "1".equals(code);
    }

    /**
     * Looks errorCode up in the error-code table of AccountBuilder's config. When there is no
     * entry, it returns the server's msg, which may be null.
     */
    public String getErrorMessage() {
        String em = (String) AccountBuilder.getInstance().getConfig().getErrorCode().get(errorCode);
        if (em != null) return em;
        return msg;
    }

    /**
     * Returns false when the access token's user info cannot be decoded.
     */
    public boolean isFirstLogin(){
        UserInfo info = getUserInfo();
        return info != null && info.isFirstLogin;
    }

    /**
     * Holds the expiry claims as Gson reads them. exp and iat are strings of seconds, which the
     * timing methods parse to long.
     */
    public static class TokenExp{

        public String exp;
        public String iat;

        public String toString(){
            return "TokenExp{" +
                    "exp='" + exp + '\'' +
                    ", iat='" + iat + '\'' +
                    '}';

        }
    }

    /**
     * Feeds the string form of what JWTHelper.jwtParse returns to Gson to build a TokenExp. Any
     * failure is logged and gives null, which callers treat as unreadable claims.
     */
    private TokenExp getTokenExp(String token){
        String exp = null;
        try {
            exp = JWTHelper.jwtParse(token).toString();
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
        TokenExp tokenExp = null;
        if (!(TextUtils.isEmpty(exp))){
            try {
                tokenExp = new Gson().fromJson(exp, TokenExp.class);
            } catch (Exception e) {
                LogUtil.d(e.toString());
            }
        }
        return tokenExp;
    }

    public String toString(){
        return "TclAccessInfo{" +
                "accessToken='" + accessToken + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expires='" + expires + '\'' +
                ", code='" + code + '\'' +
                ", errorCode='" + errorCode + '\'' +
                ", data='" + data + '\'' +
                ", msg='" + msg + '\'' +
                ", tclMnUserInfo=" + tclMnUserInfo +
                ", errorCount=" + errorCount +
                '}';
    }

}
