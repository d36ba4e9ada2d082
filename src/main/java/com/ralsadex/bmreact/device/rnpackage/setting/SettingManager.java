/*
 * React Native view manager that creates the native setting view, registered to JS as
 * IotSettingView, and gives it the device it was built with. JS passes a JSON string through the
 * deviceInfo prop. The manager reads the id, title and style flag from it, initialises the view,
 * and hands the whole JSON to the view. The view reports its height back, and that height is sent
 * to JS as the direct event onSettingHeightChange, registered in the constants map.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.liblog.TLog;

import java.util.Map;

import org.json.JSONObject;

public class SettingManager extends SimpleViewManager<SettingView> {
    private static final String TAG = "SettingManager";
    /**
     * Set when a view is created; the height callback uses it to reach the JS event emitter.
     */
    private ThemedReactContext context;
    /**
     * Only the most recently created view is kept, and updateDevice forwards to that one.
     */
    private SettingView settingView;
    private final Device currentDevice;
    private static final String SETTING_VIEW = "IotSettingView";

    private static final String ON_SETTING_HEIGHT_READY = "onSettingHeightChange";

    public SettingManager(Device device) {
        this.currentDevice = device;
    }

    @NonNull
    @Override
    protected SettingView createViewInstance(@NonNull ThemedReactContext reactContext) {
        settingView = new SettingView(reactContext);
        this.context = reactContext;
        return settingView;
    }

    @ReactProp(name = "deviceInfo")
    public void deviceInfo(SettingView settingView, String jsonData) {
        TLog.i(TAG, "deviceInfo jsonData is " + jsonData);
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            String deviceId = jsonObject.optString("deviceId");
            // Missing keys fall back to defaults: deviceId to an empty string, title to the
            // default text, and newStyle to false.
            String title = jsonObject.optString("title", "通用设置");
            boolean newStyle = jsonObject.optBoolean("newStyle", false);
            settingView.init(deviceId, title, currentDevice, newStyle);
            settingView.handleParam(jsonObject, height -> {
                WritableMap eventMap = Arguments.createMap();
                eventMap.putInt("settingHeight", height);
                // The event goes out with the id of the view passed to this setter.
                context.getJSModule(RCTEventEmitter.class).receiveEvent(settingView.getId(), ON_SETTING_HEIGHT_READY, eventMap);
            });
        } catch (Exception e) {
            // Malformed JSON, or an error thrown by the view, is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // JS receives these events through a prop with the same name as the event.
        return MapBuilder.<String, Object>builder()
                .put(ON_SETTING_HEIGHT_READY, MapBuilder.of("registrationName", ON_SETTING_HEIGHT_READY))
                .build();
    }

    @NonNull
    @Override
    public String getName() {
        return SETTING_VIEW;
    }

    public void updateDevice(Device device) {
        // This is null until React Native has created a view, so an update before then is dropped.
        if(settingView != null) {
            settingView.updateDevice(device);
        }
    }
}
