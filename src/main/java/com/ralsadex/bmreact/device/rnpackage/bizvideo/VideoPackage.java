/*
 * Bundles the video view managers and native modules into one React package. A single
 * ReactVideoManager and a single LocalVideoManager are shared between both lists, so each module
 * holds the same manager instance React uses to create the views. Whichever of createNativeModules
 * or createViewManagers runs first creates the managers, and the other reuses them.
 */
package com.ralsadex.bmreact.device.rnpackage.bizvideo;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoPackage implements ReactPackage {
    /**
     * Created lazily and then kept for the package's lifetime; reusing them is what lets a
     * module's getVideoLayout return views React actually rendered.
     */
    private ReactVideoManager reactVideoManager;
    private LocalVideoManager localVideoManager;

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        if(reactVideoManager==null){
            reactVideoManager=new ReactVideoManager(reactContext);
        }
        if(localVideoManager==null){
            localVideoManager=new LocalVideoManager(reactContext);
        }
        List<NativeModule> modules = new ArrayList<>();
        // Each call builds new module objects, but they wrap the shared managers.
        modules.add(new VideoViewModule(reactContext,reactVideoManager));
        modules.add(new LocalVideoViewModule(reactContext,localVideoManager));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        if(reactVideoManager==null){
            reactVideoManager=new ReactVideoManager(reactContext);
        }
        if(localVideoManager==null){
            localVideoManager=new LocalVideoManager(reactContext);
        }
        return Arrays.asList(
                reactVideoManager,
                localVideoManager
        );
    }
}
