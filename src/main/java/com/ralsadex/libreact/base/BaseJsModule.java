/*
 * A base class for React Native native modules. It keeps the React application context under two
 * fields and gives subclasses sendEvent, which pushes a named event with an optional map to
 * JavaScript through the device event emitter.
 */
package com.ralsadex.libreact.base;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.ralsadex.liblog.TLog;

public abstract class BaseJsModule extends ReactContextBaseJavaModule {
    /**
     * getClass() is read at runtime, so the tag names the concrete subclass rather than
     * BaseJsModule, followed by the value from TLog.genSeq().
     */
    protected final String TAG = this.getClass().getSimpleName() + "." + TLog.genSeq();
    protected ReactApplicationContext reactApplicationContext;
    protected Context myContext;

    public BaseJsModule(ReactApplicationContext reactContext) {
        super(reactContext);

        reactApplicationContext = reactContext;
        myContext = reactContext;
    }

    @Override
    public String getName() {
        // Every subclass that does not override getName reports this same module name to React
        // Native.
        return "JsImpModule";
    }

    protected void sendEvent(String eventName, @Nullable WritableMap params) {
        Log.d(TAG, "sendEvent");
        // With no React context the event is dropped without any error.
        if (getReactApplicationContext() == null) {
            return;
        }
        getReactApplicationContext()
                .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }
}
