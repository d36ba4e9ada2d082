/*
 * Registers the map view with React Native and adds no native modules. Every map view manager it
 * creates is tied to the one device id given when the package is built.
 */
package com.ralsadex.bmreact.device.rnpackage.mapview;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Supplies the map view manager for the device the page controls.
 */
public class MapViewPackage implements ReactPackage {
    /**
     * Kept for the life of the package and passed unchanged to each manager; null is not checked.
     */
    private final String deviceId;

    public MapViewPackage(String deviceId) {
        this.deviceId = deviceId;
    }

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        return Collections.<ViewManager>singletonList(new MapView(deviceId));
    }
}
