/*
 * A React package that registers no native modules and two view managers. Both managers share the
 * Device passed in at construction, so every recommend and service view built from this package
 * works on that one device.
 */
package com.ralsadex.bmreact.device.rnpackage.airconpackage;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmdb.iot.entities.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecommendPackage implements ReactPackage {

    private final Device curDevice;

    public RecommendPackage(Device device) {
        this.curDevice = device;
    }

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        List<ViewManager> views = new ArrayList<>();
        // Fresh manager objects are built on each call. Each one keeps the same curDevice
        // reference, so all of them show the same device.
        ViewManager recommendManager = new RecommendManager(curDevice);
        ViewManager serviceManager = new ServiceManager(curDevice);
        views.add(recommendManager);
        views.add(serviceManager);
        return views;
    }
}
