/*
 * React Native package that adds no native modules and exactly one view manager, a SettingManager
 * built for the device given to the constructor. It keeps a reference to that manager so
 * updateDevice can forward a newer device to it.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmdb.iot.entities.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingPackage implements ReactPackage {
    private final Device currentDevice;
    /**
     * Null until React Native asks for view managers; each such request replaces it with a new
     * manager.
     */
    private SettingManager settingManager;

    public SettingPackage(Device device) {
        this.currentDevice = device;
    }

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        List<ViewManager> viewManagers = new ArrayList<>();
        settingManager = new SettingManager(currentDevice);
        viewManagers.add(settingManager);
        return viewManagers;
    }

    public void updateDevice(Device device) {
        // Updates that arrive before createViewManagers has run are dropped.
        if (settingManager != null) {
            settingManager.updateDevice(device);
        }
    }
}
