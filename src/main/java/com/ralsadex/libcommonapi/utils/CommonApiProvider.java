/*
 * Lazily creates one CommonApiViewModel from the application's own ViewModelStore and caches it in
 * a static field. Every later lookup returns that instance whatever context is passed.
 */
package com.ralsadex.libcommonapi.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public class CommonApiProvider {
    private static CommonApiViewModel viewModel;

    public static <S> S getCommonApi2(Context context, Class<S> iCommonApiClass) {
        CommonApiViewModel viewModel = getViewModel(context);
        // Logs an error and returns null both when no model exists yet and when nothing is
        // registered for the class.
        S commonApi = viewModel == null ? null : viewModel.getCommonApi(iCommonApiClass);
        if (commonApi == null) {
            Log.e("CommonApi", "getCommonApi: " + iCommonApiClass.getName() + " is null!!!");
        }
        return commonApi;
    }

    public static CommonApiViewModel getViewModel(@Nullable Context context) {
        if (viewModel != null) {
            return viewModel;
        }

        if (context == null) {
            return null;
        }

        // The application context must implement ViewModelStoreOwner and is also cast to
        // Application. If the first check fails, an error is logged and nothing is cached, so a
        // later call tries again.
        Context ctx = context.getApplicationContext();

        if (!(ctx instanceof ViewModelStoreOwner)) {
            Log.e("CommonApi", "getCommonApi: error!!! application is not ViewModelStoreOwner!!!");
            return null;
        }

        ViewModelStoreOwner owner = (ViewModelStoreOwner) ctx;
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance((Application) ctx);
        viewModel = new ViewModelProvider(owner, factory).get(CommonApiViewModel.class);
        return viewModel;
    }
}
