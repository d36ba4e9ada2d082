/*
 * At startup, fetches the shared CommonApiViewModel for the context and, when one exists,
 * registers ServiceUtilsKt.openCustomerService as the ViewClickListener; true is returned either
 * way.
 */
package com.ralsadex.bmservice2.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmservice2.utils.ServiceUtilsKt;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;

import navigation.ViewClickListener;

public class Service2Initializer extends CommonInitializer<Boolean> {

    @Override
    @NonNull
    public Boolean create(@NonNull Context context) {
        CommonApiViewModel commonApiViewModel = CommonApiProvider.getViewModel(context);
        if(commonApiViewModel != null ){
            // The cast makes the method reference compile as a ViewClickListener, matching the
            // class used as the registration key.
            commonApiViewModel.registerCommonApi(ViewClickListener.class, (ViewClickListener) ServiceUtilsKt::openCustomerService);
        }
        return true;
    }
}
