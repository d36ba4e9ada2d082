/*
 * Registers the circle time picker with React Native. It contributes no native modules and exactly
 * one view manager, and it creates a new manager each time the framework asks for the package's
 * view managers.
 */
package com.ralsadex.bmreact.device.rnpackage.circlepicker;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class CirclePickerPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        return Collections.singletonList(new CirclePickerViewManager());
    }

}
