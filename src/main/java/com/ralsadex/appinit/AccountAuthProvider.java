package com.ralsadex.appinit;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;

import app.token.TokenManager;
import auth.AuthCallback;
import auth.AuthProvider;
import dispatch.PageTarget;

/**
 * The signed-in account as the pages read it through CommonApiProvider. Each member answers what
 * its callers take from it: getAvatarUrl is the account id, getPhoneNumber the account's
 * cancellation end date, getOpenId the phone number, getAccessToken the user name, getUserId and
 * getLegacyToken the access token; isAuthorized is true while the app is in the background.
 */
class AccountAuthProvider implements AuthProvider {

    @Override
    public boolean isLoggedIn() {
        return AccountManager.getInstance().isLoggedIn();
    }

    @Override
    public boolean isAuthorized() {
        return !AppUtils.isAppForeground();
    }

    @Nullable
    @Override
    public String getOpenId() {
        TclMnUserInfo.UserData data = userData();
        return data != null ? data.phone : null;
    }

    @Override
    public String getLegacyToken() {
        return TokenManager.getInstance().getAccessToken();
    }

    @Nullable
    @Override
    public String getAccessToken() {
        TclMnUserInfo.UserData data = userData();
        return data != null ? data.username : null;
    }

    @Override
    public String getUserId() {
        return TokenManager.getInstance().getAccessToken();
    }

    @Override
    public String getCountryCode() {
        TclMnUserInfo.UserData data = userData();
        return data != null ? data.country : null;
    }

    @Override
    public String getPhoneNumber() {
        TclAccessInfo info = account();
        TclAccessInfo.UserInfo userInfo = info != null ? info.getUserInfo() : null;
        return userInfo != null ? userInfo.endDate : null;
    }

    @Override
    public String getNickname() {
        return AccountManager.getInstance().getNickName();
    }

    @Override
    public String getAvatarUrl() {
        TclMnUserInfo.UserData data = userData();
        return data != null ? data.accountId : null;
    }

    @Override
    public String getQqAppId() {
        return AccountBuilder.getInstance().getConfig().getQqAppId();
    }

    /**
     * Opens the account module's login with the asking page as its source; a login that succeeds
     * becomes the app's account before the caller gets the access token and the account id.
     */
    @Override
    public void requestAuth(String appName, String clientId, final AuthCallback callback, int actCode) {
        AccountManager.getInstance().execute(new PageTarget(appName, clientId)).run(new TclResult.LoginSuperCallback() {
            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(TclError error) {
                callback.onError(error != null ? error.getErrorMessage() : null);
            }

            @Override
            public void onSucceed(TclAccessInfo info) throws org.json.JSONException {
                callback.onSucceed(info.accessToken, info.getUserData() != null ? info.getUserData().accountId : null);
            }
        });
    }

    /**
     * The push that tells of a login elsewhere: the token is checked again against the server.
     */
    @Override
    public void updateToken(long expiresIn, String accessToken) {
        TokenManager.getInstance().scheduleRefresh(account());
    }

    private static TclAccessInfo account() {
        return BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class)
                .getAccountLiveData().getValue();
    }

    @Nullable
    private static TclMnUserInfo.UserData userData() {
        TclAccessInfo info = account();
        return info != null ? info.getUserData() : null;
    }
}
