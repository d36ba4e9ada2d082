/*
 * Wraps AccountApi login calls so that each route ends with the same user-info lookup. Each public
 * method calls one AccountApi endpoint and turns a successful answer into a TclAccessInfo holding
 * the refresh and access tokens. That object then goes to fetchUserInfo, which queries the user
 * profile with the access token and hands the enriched object to the caller. Errors at any stage
 * go to the caller's onError, and every call into the caller's callback first checks it for null.
 * Third-party results without a usable login produce error 1111 with result.token as its data.
 */
package com.ralsadex.libaccount.openapi;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralsadex.libaccount.bean.LoginBody;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.ThirdLoginBean;
import com.ralsadex.libaccount.callback.TclResult;

import org.json.JSONException;

public class LoginOpenApi implements BaseApi {
    private final AccountApi api;

    public LoginOpenApi(@NonNull AccountApi api) {
        this.api = api;
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo(
            TclAccessInfo tclAccessInfo,
            TclResult.LoginCallback loginCallback) {
        // Goes on only when both the access info and its getUserInfo() value are non-null;
        // otherwise the caller gets code 4000 without any request being made.
        if (tclAccessInfo != null && tclAccessInfo.getUserInfo() != null) {
            // The query uses the accessToken field directly. The same TclAccessInfo instance is
            // reused on success, so the caller gets tokens and profile in one object.
            api.queryUserInfo(tclAccessInfo.accessToken, new TclResult.TclApiCallback<TclMnUserInfo, TclError>() {
                @Override
                public void onError(TclError tclError) {
                    if (loginCallback != null)
                        loginCallback.onError(tclError);
                }

                @Override
                public void onSucceed(TclMnUserInfo result) throws JSONException {
                    if (loginCallback != null) {
                        // The profile is written onto the shared access info before it is
                        // reported, so onSucceed always sees tclMnUserInfo filled in.
                        tclAccessInfo.tclMnUserInfo = result;
                        loginCallback.onSucceed(tclAccessInfo);
                    }
                }
            });
        } else {
            if (loginCallback != null) {
                loginCallback.onError(new TclError("4000", "token 解析失败"));
            }
        }
    }

    /**
     * 通过第三方token登录
     */
    public void loginWithThirdToken(
            int thirdType,
            String openId,
            String accessToken,
            String unionId,
            String clientId,
            final TclResult.LoginCallback loginCallback) {
        // A successful bind counts as a login only when it returns a non-empty access token; the
        // refresh token is copied but never checked.
        api.bindThird(thirdType, openId, accessToken, unionId, clientId,
                new TclResult.TclApiCallback<ThirdLoginBean, TclError>() {
                    @Override
                    public void onError(TclError tclError) {
                        if (loginCallback != null)
                            loginCallback.onError(tclError);
                    }

                    @Override
                    public void onSucceed(ThirdLoginBean result) {
                        // TextUtils.isEmpty treats null and "" alike, so both take the error
                        // branch.
                        if (!TextUtils.isEmpty(result.accessToken)) {
                            TclAccessInfo tclAccessInfo = new TclAccessInfo();
                            tclAccessInfo.setRefreshToken(result.refreshToken);
                            tclAccessInfo.setAccessToken(result.accessToken);
                            fetchUserInfo(tclAccessInfo, loginCallback);
                        } else {
                            if (loginCallback != null) {
                                TclError tclError = new TclError("1111", "token 为空");
                                // The error carries result.token as its data, so a failed bind
                                // still gives the caller that value.
                                tclError.setData(result.token);
                                loginCallback.onError(tclError);
                            }
                        }
                    }
                });
    }

    /**
     * 凭证登录，未绑定手机号时回调错误
     */
    public void loginByCredentials(
            String code,
            String state,
            final TclResult.LoginCallback loginCallback) {
        api.loginThirdPartyByCode(code, state, new TclResult.TclApiCallback<ThirdLoginBean, TclError>() {
            @Override
            public void onError(TclError tclError) {
                if (loginCallback != null)
                    loginCallback.onError(tclError);
            }

            @Override
            public void onSucceed(ThirdLoginBean result) {
                // isLogin() on the result decides between logging in and the "needs phone binding"
                // error; the tokens are not checked here.
                if (result.isLogin()) {
                    TclAccessInfo tclAccessInfo = new TclAccessInfo();
                    tclAccessInfo.setRefreshToken(result.refreshToken);
                    tclAccessInfo.setAccessToken(result.accessToken);
                    // Only this route keeps the whole ThirdLoginBean on the access info, so
                    // callers of loginByCredentials can read the raw third-party result
                    // afterwards.
                    tclAccessInfo.thirdLoginBean = result;
                    fetchUserInfo(tclAccessInfo, loginCallback);
                } else {
                    if (loginCallback != null) {
                        TclError tclError = new TclError("1111", "需要绑定手机号");
                        tclError.setData(result.token);
                        loginCallback.onError(tclError);
                    }
                }
            }
        });
    }

    /**
     * ticket方式登录，未绑定手机号时回调错误
     */
    public void loginByTicket(
            String accessToken,
            String tokenType,
            final TclResult.LoginCallback loginCallback
    ) {
        api.loginThirdPartyByToken(accessToken, tokenType,
                new TclResult.TclApiCallback<ThirdLoginBean, TclError>() {
                    @Override
                    public void onError(TclError tclError) {
                        if (loginCallback != null)
                            loginCallback.onError(tclError);
                    }

                    @Override
                    public void onSucceed(ThirdLoginBean result) {
                        // Same decision as loginByCredentials, but the ThirdLoginBean is not
                        // attached to the access info.
                        if (result.isLogin()) {
                            TclAccessInfo tclAccessInfo = new TclAccessInfo();
                            tclAccessInfo.setRefreshToken(result.refreshToken);
                            tclAccessInfo.setAccessToken(result.accessToken);
                            fetchUserInfo(tclAccessInfo, loginCallback);
                        } else {
                            if (loginCallback != null) {
                                TclError tclError = new TclError("1111", "需要绑定手机号");
                                tclError.setData(result.token);
                                loginCallback.onError(tclError);
                            }
                        }
                    }
                });
    }

    /**
     * 使用请求body登录
     *
     * @param loginBody     请求body
     */
    public void login(LoginBody loginBody, final TclResult.LoginCallback loginCallback) {
        // loginWithPassword already yields a TclAccessInfo, so success goes straight to the
        // user-info lookup with no token copying.
        api.loginWithPassword(loginBody,
                new TclResult.LoginCallback() {
                    @Override
                    public void onError(TclError tclError) {
                        if (loginCallback != null)
                            loginCallback.onError(tclError);
                    }

                    @Override
                    public void onSucceed(TclAccessInfo tclAccessInfo) {
                        fetchUserInfo(tclAccessInfo, loginCallback);
                    }
                });
    }

    /**
     * Sends orgId, mobile and the SMS code to loginBySms, then runs the same user-info lookup as
     * the password login.
     */
    public void loginByTokenPair(String orgId, String mobile, String sms, final TclResult.LoginCallback loginCallback) {
        api.loginBySms(orgId, mobile, sms,
                new TclResult.LoginCallback() {
                    @Override
                    public void onError(TclError tclError) {
                        if (loginCallback != null)
                            loginCallback.onError(tclError);
                    }

                    @Override
                    public void onSucceed(TclAccessInfo tclAccessInfo) {
                        fetchUserInfo(tclAccessInfo, loginCallback);
                    }
                });
    }
}
