/*
 * Hands React Native the two sound native modules and no view managers. Both modules are built
 * with the same application context, and each is registered under its own getName.
 */
package com.ralsadex.bmreact.device.rnpackage.sound;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Supplies the sound modules: "RNSound", and "RNSoundWithToken", which opens network sounds with
 * the user's token.
 */
public class RNSoundPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new RNSoundModule(reactContext));
        modules.add(new RNSoundWithTokenModule(reactContext));
        return modules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // The sound API is made only of methods and callbacks, so there are no views.
        return Collections.emptyList();
    }
}
