/*
 * Registers the calendar view with React Native through a single view manager and no native
 * modules.
 */
package com.ralsadex.bmreact.device.rnpackage.calendar;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Supplies the calendar picker view manager only.
 */
public class CalendarViewPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        // An empty immutable list, since this package contributes no native module.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        // Each call builds a new CalendarViewManager, and the singleton list it comes in cannot be
        // added to.
        return Collections.<ViewManager>singletonList(new CalendarViewManager());
    }
}
