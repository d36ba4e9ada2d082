/*
 * Runs once at app start as an androidx.startup initializer. It installs crash handling and the
 * activity stack, clears app data when the back-door check says to, and sets up the account SDK.
 * It then registers several provider objects into the shared CommonApiViewModel, and finally asks
 * UserInfoViewModel to load the saved account. The registered providers read their values only
 * when called, not during this method, so each call sees current token, account and config state.
 */
package com.ralsadex.appinit;

import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import app.account3.AccountInfo;
import auth.AppIdProvider;
import auth.AuthProvider;
import channel.ChannelProvider;
import app.config2.AppConfig;
import app.crash.CrashHandler;
import app.token.TokenManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.libkeys.KeysUtil;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.utils.ChannelUtils;
import com.ralsadex.bmcomm.utils.AppVersionUtils;
import com.ralsadex.bmcomm.utils.BackDoorHelper;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.config.TclConfig;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;

import java.util.Collections;
import java.util.List;

@Keep
public class AppInitializer implements Initializer<Boolean> {
    @NonNull
    @Override
    public Boolean create(@NonNull final Context context) {
        // Relies on the given context being the application object derived from BaseApplication;
        // any other Context makes this cast throw ClassCastException.
        final BaseApplication app = (BaseApplication) context;
        // Set up before every other step in this method, so it is already in place while they run.
        CrashHandler.getInstance().init(context);
        // The activity stack that pages read the current activity from (ActivityStackManager2.getCurrentActivity).
        ActivityStackManager2.getInstance().init();
        // Registrations below go into this instance; the same app-wide provider is asked again for
        // UserInfoViewModel inside getUid and at the end of this method.
        CommonApiViewModel commonApiViewModel = app.getAppViewModelProvider().get(CommonApiViewModel.class);
        // Runs before the account SDK is initialised and before the saved account is loaded.
        BackDoorHelper.clearAppDataIfBackDoor();
        // The account SDK's hosts and app credentials, before any page or provider below reads them.
        AccountBuilder.getInstance().init(new TclConfig().addAccountEnv(AccountEnvConfig.all()), context);

        commonApiViewModel.registerCommonApi(AccountInfo.class, new AccountInfo() {
            @Override
            public String getToken() {
                // Uses the synchronous token getter, whereas AppConfig.getAppId below calls the
                // plain getAccessToken.
                return TokenManager.getInstance().getAccessTokenSync();
            }

            @Override
            public String getSessionId() {
                // Answers with the app's short version name.
                return AppVersionUtils.getShortVersionName(context);
            }

            @Override
            public char[] getPassword() {
                // Builds a fresh char array from the database key on every call.
                return KeysUtil.getDbKey().toCharArray();
            }

            @Override
            public String getUid() {
                // Reads the LiveData's current value without observing it; returns null when no
                // account has been set or it has no user info, otherwise the account id.
                TclAccessInfo accountLiveData = app.getAppViewModelProvider()
                        .get(UserInfoViewModel.class)
                        .getAccountLiveData().getValue();
                if (accountLiveData == null) {
                    return null;
                }
                TclAccessInfo.UserInfo userInfo = accountLiveData.getUserInfo();
                if (userInfo == null) {
                    return null;
                }
                return userInfo.accountId;
            }
        });
        // Each getter answers at call time: getAppId gives the access token, getAppSecret the IoT
        // user id, getAccessToken the default build type, getEnvType the compiled host type and
        // getBaseUrl the IoT base URL.
        commonApiViewModel.registerCommonApi(AppConfig.class, new AppConfig() {
            @Override
            public String getAppId() {
                return TokenManager.getInstance().getAccessToken();
            }

            @Override
            public String getAppSecret() {
                return IotCommonUtils.getUserId();
            }


            @Override
            public String getAccessToken() {
                return ChannelUtils.getDefaultBuildType(context);
            }

            @Override
            public int getEnvType() {
                // A compile-time constant from the base module's BuildConfig, fixed when that
                // module is built.
                return com.ralsadex.bmbase.BuildConfig.HOST_TYPE;
            }

            @Override
            public String getBaseUrl() {
                return HostUrlConfig.getIoBaseUrl();
            }
        });
        // Registered as a method reference, so ChannelProvider must have a single abstract method
        // whose shape matches ChannelUtils.getChannel.
        commonApiViewModel.registerCommonApi(ChannelProvider.class, ChannelUtils::getChannel);
        commonApiViewModel.registerCommonApi(AuthProvider.class, new AccountAuthProvider());
        // Reads the account SDK's config on each call; this works because AccountBuilder was
        // initialised earlier in this method.
        commonApiViewModel.registerCommonApi(AppIdProvider.class, () -> AccountBuilder.getInstance().getConfig().getWxAppId());
        // The saved account (or null) is posted once read; the splash screen waits for it.
        app.getAppViewModelProvider().get(UserInfoViewModel.class).loadAccountInfo();
        // androidx.startup keeps this value as the initializer's result; it is always TRUE.
        return Boolean.TRUE;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, androidx.startup runs this initializer without first running any
        // other.
        return Collections.emptyList();
    }
}
