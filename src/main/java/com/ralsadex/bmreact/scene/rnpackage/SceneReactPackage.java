/*
 * Registers SceneJsModule with React Native and adds no view managers. The LifecycleOwner given at
 * construction and one Handler created here are passed to every module instance this package
 * builds, so those instances share one posting queue.
 */
package com.ralsadex.bmreact.scene.rnpackage;

import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SceneReactPackage implements ReactPackage {
    private LifecycleOwner lifecycleOwner;
    private final Handler handler;

    public SceneReactPackage(LifecycleOwner lifecycleOwner){
        this.lifecycleOwner = lifecycleOwner;
        // The no-argument Handler binds to the looper of the thread that constructs the package,
        // so posted work runs on that thread. Construction fails if that thread has no looper.
        this.handler = new Handler();
    }

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        List<NativeModule> nativeModules = new ArrayList<>();
        // Each call builds a new module that shares this package's owner and handler.
        nativeModules.add(new SceneJsModule(reactContext,lifecycleOwner,handler));
        return nativeModules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
