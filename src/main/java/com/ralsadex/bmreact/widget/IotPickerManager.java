/*
 * Exposes WheelPick to React Native as the native component "IOTPickerView". Each created picker
 * forwards item selections to JS as the onPickerItemSelected event, carrying the selected data
 * under "currentData" and addressed by the view's id. getExportedCustomDirectEventTypeConstants
 * maps that event to the JS prop onPickerViewDidSelected. The props disable and pickerData reach
 * the view, while pickerDealloc, textColor and fontSize are only logged.
 */
package com.ralsadex.bmreact.widget;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import java.util.Map;

import org.json.JSONException;

public class IotPickerManager extends SimpleViewManager<WheelPick> {
    private static final String TAG = "IOTPicker";
    private static final String EVENT_NAME = "onPickerItemSelected";
    private static final String IOT_PICKER = "IOTPickerView";

    private Handler handler = new Handler();

    @Override
    public String getName() {
        return IOT_PICKER;
    }

    @Override
    protected WheelPick createViewInstance(@NonNull ThemedReactContext _reactContext) {
        WheelPick pickerView = new WheelPick(_reactContext);
        // The listener gets column, index and data, but only the data array is sent to JS.
        pickerView.setOnItemSelectListener((int column, int index, WritableArray data) -> {
            Log.d(TAG, "column = " + column + ", index = " + index + ", data = " + data.toString());
            WritableMap map = Arguments.createMap();
            map.putArray("currentData", data);

            //向JS发送选中事件(根据id)
            _reactContext.getJSModule(RCTEventEmitter.class).receiveEvent(pickerView.getId(), EVENT_NAME, map);
        });
        return pickerView;
    }

    /**
     * 禁用修改
     */
    @ReactProp(name = "disable")
    public void disable(WheelPick pickerView, boolean isDis) {
        Log.d(TAG, "disable:" + isDis);
        pickerView.setDisable(isDis);
    }

    /**
     * 设置数据
     */
    @ReactProp(name = "pickerData")
    public void pickerData(WheelPick view, String data) {
        Log.i(TAG, "pickerData " + data);
        try {
            // The string is passed as-is for WheelPick to parse; a JSONException is logged and not
            // rethrown, so JS gets no error for bad data.
            view.setData(data);
        } catch (JSONException e) {
            e.printStackTrace();
            Log.d(TAG, "JSONException" + e.getMessage());
        }
    }

    @ReactProp(name = "pickerDealloc")
    public void pickerDealloc(WheelPick view, Boolean delloc) {
        Log.d(TAG, "pickerDealloc");
    }

    @ReactProp(name = "textColor")
    public void setTextColor(WheelPick exampleView, String color) {
        Log.d(TAG, "setTextColor " + color);
    }

    @ReactProp(name = "fontSize")
    public void setFontSize(WheelPick exampleView, Integer size) {
        Log.d(TAG, "fontSize:" + size);
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        // The key must equal EVENT_NAME used in receiveEvent, or the JS handler registered as
        // onPickerViewDidSelected is never called.
        return MapBuilder.<String, Object>builder()
                .put(EVENT_NAME, MapBuilder.of("registrationName", "onPickerViewDidSelected"))
                .build();
    }
}
