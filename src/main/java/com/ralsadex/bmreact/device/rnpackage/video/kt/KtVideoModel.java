/*
 * Native module with no bridge methods of its own. React Native registers it under the string
 * returned by getName, and only the constructor taking a context passes one to the superclass.
 */
package com.ralsadex.bmreact.device.rnpackage.video.kt;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class KtVideoModel extends ReactContextBaseJavaModule {

    public KtVideoModel() {}

    public KtVideoModel(@NonNull ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "null";
    }
}
