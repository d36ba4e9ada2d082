/*
 * Startup initializer that sets up the shared AppConfig singleton with its connection and app
 * settings, then returns true once that call returns.
 */
package com.obratix.startup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.obratix.base.AppConfig;
import com.ralsadex.libcommonapi.startup.CommonInitializer;

public class SoundbarInitialize extends CommonInitializer<Boolean> {

    @Override
    public Boolean create(@NonNull Context context) {
        AppConfig.getInstance().init(context,"",":443", "","YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET",100);
        return true;
    }
}
