package com.ralsadex.bmreact.sensors;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

/**
 * Sensors Analytics for the React pages: JS tracks events with their properties.
 */
public class RNSensorsAnalyticsModule extends ReactContextBaseJavaModule {

    public RNSensorsAnalyticsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @NonNull
    @Override
    public String getName() {
        return "RNSensorsAnalyticsModule";
    }

    /**
     * The map as a JSON object, nested maps and arrays included; null gives null.
     */
    public static JSONObject convertToJSONObject(ReadableMap properties) {
        if (properties == null) {
            return null;
        }
        return new JSONObject(properties.toHashMap());
    }

    @ReactMethod
    public void track(String eventName, ReadableMap properties) {
        SensorsDataAPI.sharedInstance().track(eventName, convertToJSONObject(properties));
    }
}
