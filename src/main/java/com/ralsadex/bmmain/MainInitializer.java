/*
 * Runs as an androidx Startup initializer and registers HomeActivity with the activity registry.
 * When a CommonApiViewModel is available, it also registers three providers: splash conceal and
 * privacy consent state, the notifyControl config flag, and a listener whose result lands in a
 * static field. The host change listener is added and true is returned whether or not the view
 * model exists.
 */
package com.ralsadex.bmmain;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.obbebex.startup.NoOpCallback;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.galvavia.utils.ActivityRegistryUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.bean.ConfigItemVo;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.libcommonapi.utils.HostChangeRegistrar;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.Collections;
import java.util.List;

import pact.PactUtils;

import app.model2.ValueProvider;

import navigation.ResultListener;

import conceal.ConcealStateProvider;

public class MainInitializer implements Initializer<Boolean> {

    public static boolean isDefaultWelbeTix;
    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        ActivityRegistryUtils.INSTANCE.registerActivity(HomeActivity.class);
        CommonApiViewModel commonApiViewModel = CommonApiProvider.getViewModel(context);
        // Without a view model, none of the three providers is registered.
        if (commonApiViewModel != null) {
            //开屏页是否显示遮蔽
            commonApiViewModel.registerCommonApi(ConcealStateProvider.class, new ConcealStateProvider() {
                @Override
                public boolean isShowingConceal() {
                    return SplashActivity.getShowingConceal();
                }

                @Override
                public boolean needAgreePrivacy() {
                    // Consent defaults to false when absent, so a fresh install needs it; with
                    // consent stored and no new pact the result is false, and a new pact alone
                    // makes it true.
                    boolean hasAgreePrivacy = AppMmkv.get("logout_protected", true).getBool("hasAgreePrivacyPolicy", false);
                    boolean hasNewPact = PactUtils.hasNewPact();
                    return !hasAgreePrivacy || hasNewPact;
                }
            });
            // The view model is fetched once, but the lambda reads the config LiveData's current
            // value on every call, so later loads are seen.
            UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
            commonApiViewModel.registerCommonApi(ValueProvider.class, (ValueProvider) () -> {
                List<ConfigItemVo> configItemVoList = userInfoViewModel.getConfigItemData().getValue();
                // Returns -1 while the list is unloaded, 1 once any item has the key
                // "notifyControl", and 0 otherwise, including for an empty list.
                if (configItemVoList == null) {
                    return -1;
                }
                for (ConfigItemVo configItemListDTO : configItemVoList) {
                    if ("notifyControl".equals(configItemListDTO.getItemKey())) {
                        return 1;
                    }
                }
                return 0; //没有发现通知控制的key，返回0
            });

            // The result is only stored in the static isDefaultWelbeTix field for other code to read.
            commonApiViewModel.registerCommonApi(ResultListener.class, (ResultListener) result -> isDefaultWelbeTix = result);
        }
        HostChangeRegistrar.addHostChangeListener(context, new NoOpCallback());
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // With no dependencies, Startup may run this before or after any other initializer.
        return Collections.emptyList();
    }
}
