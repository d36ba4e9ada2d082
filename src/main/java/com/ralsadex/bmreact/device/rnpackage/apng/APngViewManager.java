/*
 * Registers APngView with React Native under the name "IOTWindDynamicEffectView" and forwards the
 * "uri" string of its "image" prop to loadImage. Errors while reading the prop are caught and
 * logged. An empty or null URI is ignored by the view itself, so the previous animation keeps
 * playing.
 */
package com.ralsadex.bmreact.device.rnpackage.apng;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.ralsadex.liblog.TLog;

public class APngViewManager extends SimpleViewManager<APngView> {

    private static final String TAG = "APngViewManager";

    @NonNull
    @Override
    protected APngView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new APngView(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "IOTWindDynamicEffectView";
    }

    @ReactProp(name = "image")
    public void setImageUri(APngView aPngView, ReadableMap map) {
        try {
            String rnImageUri = map.getString("uri");
            TLog.i(TAG, "rnImageUri:" + rnImageUri);
            aPngView.loadImage(rnImageUri);
        } catch (Exception e) {
            TLog.e(TAG, "setImageUri Exception:" + e.getMessage());
        }
    }
}
