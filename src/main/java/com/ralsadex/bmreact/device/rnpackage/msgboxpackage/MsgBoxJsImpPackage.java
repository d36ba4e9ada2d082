/*
 * Registers one MsgBoxJsImpModule per React context for the given device, with no view managers,
 * and keeps the last module created so the host can read and set its isCloseK3 flag.
 */
package com.ralsadex.bmreact.device.rnpackage.msgboxpackage;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmdb.iot.entities.Device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MsgBoxJsImpPackage implements ReactPackage {

    private MsgBoxJsImpModule msgBoxJsImpModule;
    private Device device;

    public MsgBoxJsImpPackage(Device dev) {
        device = dev;
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        // Each call replaces the stored module, so the K3 accessors act on the most recent one.
        msgBoxJsImpModule = new MsgBoxJsImpModule(reactContext, device);
        modules.add(msgBoxJsImpModule);
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    /**
     * Requires createNativeModules to have run first, since msgBoxJsImpModule is null until then.
     */
    public boolean getIsCloseK3() {
        return msgBoxJsImpModule.getIsCloseK3();
    }

    public void setIsCloseK3(boolean isCloseK3) {
        msgBoxJsImpModule.setIsCloseK3(isCloseK3);
    }
}
