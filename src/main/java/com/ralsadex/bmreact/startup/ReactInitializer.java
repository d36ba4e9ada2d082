package com.ralsadex.bmreact.startup;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import event.dispatch.EventDispatcher;

import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;

/**
 * Registers the EventDispatcher at startup.
 */
public class ReactInitializer extends CommonInitializer<Boolean> {

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // Without a view model nothing is registered, yet create still reports true.
        CommonApiViewModel model = CommonApiProvider.getViewModel(context);
        if (model != null) {
            // Both event kinds open the screen through RnPathUtils; the simple form passes no
            // bundle.
            model.registerCommonApi(EventDispatcher.class, new EventDispatcher() {
                @Override
                public void dispatchEvent(String screenName, Context context, Bundle bundle) {
                    RnPathUtils.go2H5AndRnActivity(screenName, context, bundle);
                }

                @Override
                public void dispatchSimpleEvent(String screenName, Context context) {
                    RnPathUtils.go2H5AndRnActivity(screenName, context);
                }
            });
        }
        return true;
    }
}
