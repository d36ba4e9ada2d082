/*
 * A React Native package that contributes a single native module, an IDevControlModule built from
 * the device and start-up parameters, and no view managers. It keeps a reference to the module it
 * created so that checkOffline can forward to it. checkOffline does nothing until
 * createNativeModules has run.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.os.Bundle;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmdb.iot.entities.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * RnPackage for initialize and manage the react native devControl Module
 */
public class IDevControlPackage implements ReactPackage {
    private final Device device;
    private final Bundle initParams;
    private IDevControlModule iDevControlModule;

    public IDevControlPackage(Device device, Bundle initParams) {
        this.device = device;
        this.initParams = initParams;
    }

    public void checkOffline() {
        if (iDevControlModule != null) {
            iDevControlModule.checkOffline();
        }
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();

        // Each call builds a new module and replaces the stored reference, so checkOffline always
        // reaches the most recently created one.
        iDevControlModule = new IDevControlModule(reactContext, device, initParams);

        iDevControlModule.setOnRnEventListener();
        modules.add(iDevControlModule);
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
