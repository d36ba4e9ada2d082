/*
 * Startup initializer that sets up ModuleHub with a logging callback, then calls
 * ModuleHub.notify(0) only for host types 1 and 3, and returns true once this setup completes.
 */
package com.ralsadex.remotecare;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.liblog.TLog;

import logging.Logger;

import module.ModuleHub;

public class CareTvInitialize extends CommonInitializer<Boolean> {

    private static final String TAG = "CareTvInitialize";

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // Forward the SDK's log output to TLog
        ModuleHub.init(context, new Logger.Callback() {
            @Override
            public void println(int priority, String tag, String message) {
                // priority is dropped, so every SDK message is written at debug level regardless
                // of its priority.
                TLog.d(tag, message);
            }
        });

        // The host type comes from the bmbase module's BuildConfig, not from this module's.
        int hostType = com.ralsadex.bmbase.BuildConfig.HOST_TYPE;
        if (hostType == 1 || hostType == 3) {
            ModuleHub.notify(0);
        }
        return true;
    }
}
