/*
 * Contributes no native modules and four view managers: two for the animated image views, one for
 * C7AiAnimView and one for the skewed layout. Each call to createViewManagers returns new manager
 * instances in a new list.
 */
package com.ralsadex.bmreact.device.rnpackage.apng;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class APngPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactApplicationContext) {
        List<ViewManager> viewManagers = new ArrayList<>();
        viewManagers.add(new APngViewManager());
        viewManagers.add(new APngView2Manager());
        viewManagers.add(new C7AiAnimViewManager());
        viewManagers.add(new SkewAPngViewManager());
        return viewManagers;
    }
}
