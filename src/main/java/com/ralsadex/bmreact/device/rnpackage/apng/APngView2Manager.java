/*
 * Registers APngView2 with React Native under the name "IoTAPngView" and feeds its "image" prop
 * into the view. The "uri" string of the prop is passed to loadImage with true as the second
 * argument. Any exception, such as one from a null map, is caught and logged so that a bad prop
 * does not stop the view.
 */
package com.ralsadex.bmreact.device.rnpackage.apng;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.ralsadex.liblog.TLog;

public class APngView2Manager extends SimpleViewManager<APngView2> {

    private static final String TAG = "APngViewManager";

    @NonNull
    @Override
    protected APngView2 createViewInstance(@NonNull ThemedReactContext reactContext) {
        return new APngView2(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "IoTAPngView";
    }

    @ReactProp(name = "image")
    public void setImageUri(APngView2 aPngView, ReadableMap map) {
        try {
            String rnImageUri = map.getString("uri");
            TLog.i(TAG, "rnImageUri:" + rnImageUri);
            aPngView.loadImage(rnImageUri, true);
        } catch (Exception e) {
            TLog.e(TAG, "setImageUri Exception:" + e.getMessage());
        }
    }
}
