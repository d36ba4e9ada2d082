/*
 * React Native package that plugs this video feature into the host app. It returns KtVideoModel as
 * its only native module, along with four view managers.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KtVideoPackage implements ReactPackage{

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.<NativeModule>singletonList(
                new KtVideoModel(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        TLog.i("KtVideoPackage","createViewManagers");
        // A new list with new manager instances is built on every call. React Native looks each
        // manager up by the name its getName returns.
        List<ViewManager> modules = new ArrayList<>();
        modules.add(new KtRtcViewManage());
        modules.add(new PictureShowViewManage());
        modules.add(new VideoPlayViewManage());
        modules.add(new TwoVideoPlayViewManage());
        return modules;
    }
}
