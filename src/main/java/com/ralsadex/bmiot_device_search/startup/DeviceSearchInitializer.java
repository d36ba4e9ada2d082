/*
 * Startup initializer whose create step only logs a message and returns true, setting up nothing
 * else.
 */
package com.ralsadex.bmiot_device_search.startup;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.ralsadex.libcommonapi.startup.CommonInitializer;

public class DeviceSearchInitializer extends CommonInitializer<Boolean> {
    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {

        Log.d("DeviceSearchInitializer", "create");
        return true;
    }
}
