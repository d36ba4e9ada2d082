/*
 * Registers an androidx.startup step that starts the splash ad cache preload on a background task
 * and declares the libad initializer as a prerequisite.
 */
package com.ralsadex.bmad.startup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.libcommonapi.startup.CommonInitializer;

import java.util.List;

import ad.report.SplashAdCache;

public class AdInitializer extends CommonInitializer<Boolean> {
    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        // create returns true at once, without waiting, so the preload may still be running after
        // startup moves on.
        ThreadUtils2.runAsync(() -> {
            SplashAdCache.getInstance().preload();
            return null;
        });
        return true;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> dependencies = super.dependencies();
        // If add throws, the stack trace is printed and the inherited list is returned without the
        // libad entry.
        try {
            dependencies.add(com.ralsadex.libad.startup.AdInitializer.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dependencies;
    }
}
