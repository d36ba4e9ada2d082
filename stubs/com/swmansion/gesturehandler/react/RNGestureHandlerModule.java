// Stand-in for react-native-gesture-handler's RNGestureHandlerModule (npm, not served to Maven):
// a plain module with the library's State and Direction constants; the handler calls from JS are
// accepted and no gesture is recognised, so touches reach React Native's own responder system.
package com.swmansion.gesturehandler.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

public class RNGestureHandlerModule extends ReactContextBaseJavaModule {
    public RNGestureHandlerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGestureHandlerModule";
    }

    @Override
    public Map<String, Object> getConstants() {
        Map<String, Object> state = new HashMap<>();
        state.put("UNDETERMINED", 0);
        state.put("FAILED", 1);
        state.put("BEGAN", 2);
        state.put("CANCELLED", 3);
        state.put("ACTIVE", 4);
        state.put("END", 5);
        Map<String, Object> direction = new HashMap<>();
        direction.put("RIGHT", 1);
        direction.put("LEFT", 2);
        direction.put("UP", 4);
        direction.put("DOWN", 8);
        Map<String, Object> constants = new HashMap<>();
        constants.put("State", state);
        constants.put("Direction", direction);
        return constants;
    }

    @ReactMethod
    public void createGestureHandler(String handlerName, int handlerTag, ReadableMap config) {
    }

    @ReactMethod
    public void attachGestureHandler(int handlerTag, int viewTag, int actionType) {
    }

    @ReactMethod
    public void updateGestureHandler(int handlerTag, ReadableMap config) {
    }

    @ReactMethod
    public void dropGestureHandler(int handlerTag) {
    }

    @ReactMethod
    public void handleSetJSResponder(int viewTag, boolean blockNativeResponder) {
    }

    @ReactMethod
    public void handleClearJSResponder() {
    }
}
