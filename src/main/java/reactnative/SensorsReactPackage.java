/*
 * Registers one native module with React Native, plus no view managers. Each @ReactMethod hands
 * its arguments straight to the shared SensorsDataAPI instance. On the way, the JS property map is
 * turned into a JSONObject.
 */
package reactnative;

import androidx.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.ViewManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The RN pages' analytics bridge: JS reports events through the module
 * "RNSensorsAnalyticsModule" into the app's Sensors Analytics SDK.
 */
public class SensorsReactPackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        return Collections.singletonList(new SensorsModule(reactContext));
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // No native views are offered to JS.
        return Collections.emptyList();
    }

    public static class SensorsModule extends ReactContextBaseJavaModule {

        SensorsModule(ReactApplicationContext context) {
            super(context);
        }

        @NonNull
        @Override
        public String getName() {
            // JS code must use this exact name to reach the module, so renaming it cuts the pages
            // off from these methods.
            return "RNSensorsAnalyticsModule";
        }

        @ReactMethod
        public void track(String event, ReadableMap properties) {
            SensorsDataAPI.sharedInstance().track(event, toJson(properties));
        }

        @ReactMethod
        public void trackViewScreen(String url, ReadableMap properties) {
            SensorsDataAPI.sharedInstance().trackViewScreen(url, toJson(properties));
        }

        @ReactMethod
        public void login(String loginId) {
            SensorsDataAPI.sharedInstance().login(loginId);
        }

        @ReactMethod
        public void logout() {
            SensorsDataAPI.sharedInstance().logout();
        }

        /**
         * A null map becomes an empty JSONObject, so the SDK always gets an object. Any other map
         * is copied into a HashMap with toHashMap and wrapped by JSONObject's map constructor.
         */
        private static JSONObject toJson(ReadableMap map) {
            if (map == null) {
                return new JSONObject();
            }
            Map<String, Object> values = map.toHashMap();
            return new JSONObject(values);
        }
    }
}
