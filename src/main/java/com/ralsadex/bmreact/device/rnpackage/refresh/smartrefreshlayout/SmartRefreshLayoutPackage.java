/*
 * Gives React Native the pull-to-refresh view managers when it builds its registries. The package
 * answers with an empty module list and one new instance of each manager. Every JS refresh
 * component, whether the container or a header, resolves only if its manager appears in this list.
 */
package com.ralsadex.bmreact.device.rnpackage.refresh.smartrefreshlayout;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.AnyHeaderManager;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.ClassicsHeaderManager;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.DefaultHeaderMananger;
import com.ralsadex.bmreact.device.rnpackage.refresh.header.TclHeaderManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Pull-to-refresh for the device pages: the SmartRefreshLayout container and the headers that can
 * sit in it (RCTAnyHeader, RCTClassicsHeader, RCTDefaultHeader, TclRefreshHeader). No native
 * modules.
 */
public class SmartRefreshLayoutPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        // The refresh feature has no callable methods, only views, so no native module is
        // supplied.
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // Each manager is registered under its own getName, so the order here does not matter. The
        // container wraps plain children at index 0 in AnyHeader by itself, without going through
        // AnyHeaderManager.
        return Arrays.<ViewManager>asList(
                new SmartRefreshLayoutManager(),
                new AnyHeaderManager(),
                new ClassicsHeaderManager(),
                new DefaultHeaderMananger(),
                new TclHeaderManager());
    }
}
