/*
 * Registers one picker view manager with React Native and provides no native modules. The manager
 * is created once per package instance, so each createViewManagers call returns that same manager
 * object inside a new list.
 */
package com.ralsadex.bmreact.widget;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IotPickerPackage implements ReactPackage {

    private IotPickerManager pickerManager =  new IotPickerManager();
    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // An empty list means this package contributes views only.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        List<ViewManager> viewManagers = new ArrayList<>();
        viewManagers.add(pickerManager);
        return viewManagers;
    }
}
