/*
 * Supplies React Native with no native modules and exactly one view manager. Each call to
 * createViewManagers builds a new SceneManager bound to the device given to the constructor, and
 * keeps the latest one in a field.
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

public class ScenePackage implements ReactPackage {

    private SceneManager sceneManager;
    private final Device curDevice;
    public ScenePackage(Device curDevice) {
        this.curDevice = curDevice;
    }

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }


    @NonNull
    @Override
    public List<ViewManager> createViewManagers(
            @NonNull ReactApplicationContext reactContext) {
        List<ViewManager> modules = new ArrayList<>();
        this.sceneManager = new SceneManager(curDevice);
        modules.add(sceneManager);
        return modules;
    }

}
