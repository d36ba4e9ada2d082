/*
 * Bridges a color picker, with its alpha and brightness controls switched off, into React Native
 * as colorPickerView. Colors travel as HSV triples in both directions. Each selection is converted
 * from a packed color int and sent as the onPickerSelected event, and the initColor prop converts
 * a triple back into a color for the view.
 */
package com.ralsadex.bmreact.device.rnpackage.colorpicker;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import top.defaults.colorpicker.ColorPickerView;

import java.util.Map;

public class ColorPickerViewManager extends SimpleViewManager<ColorPickerView> {

    private static final String COLOR_PICKER_VIEW = "colorPickerView";
    private static final String EVENT_NAME = "onPickerSelected";

    @NonNull
    @Override
    protected ColorPickerView createViewInstance(@NonNull ThemedReactContext reactContext) {
        ColorPickerView colorPickerView = new ColorPickerView(reactContext);
        colorPickerView.setEnabledAlpha(false);
        colorPickerView.setEnabledBrightness(false);
        colorPickerView.subscribe((selectedColor, fromUser, shouldPropagate) -> {
            WritableMap eventMap = Arguments.createMap();
            WritableArray selectedColorArry = new WritableNativeArray();
            float[] hsv = new float[3];
            // colorToHSV fills hue in 0–360 and saturation and value in 0–1. For example, pure red
            // 0xFFFF0000 becomes [0, 1, 1], which is sent as doubles under selectColor along with
            // the picker's shouldPropagate flag.
            Color.colorToHSV(selectedColor, hsv);
            for (int i = 0; i < hsv.length; i++) {
                selectedColorArry.pushDouble(hsv[i]);
            }
            eventMap.putArray("selectColor", selectedColorArry);
            eventMap.putBoolean("shouldPropagate", shouldPropagate);
            reactContext.getJSModule(RCTEventEmitter.class)
                    .receiveEvent(colorPickerView.getId(), EVENT_NAME, eventMap);
        });
        return colorPickerView;
    }

    @Nullable
    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
                .put(EVENT_NAME, MapBuilder.of("registrationName", EVENT_NAME))
                .build();
    }

    @NonNull
    @Override
    public String getName() {
        return COLOR_PICKER_VIEW;
    }

    @ReactProp(name = "initColor")
    public void initColor(ColorPickerView view, ReadableArray colorsInfos) {
        if (colorsInfos == null) {
            return;
        }
        float[] hsv = new float[3];
        // Reads at most three entries: missing ones stay 0 and extras are ignored. For example,
        // [120] yields hsv [120, 0, 0], which is black.
        for (int i = 0; i < colorsInfos.size() && i < hsv.length; i++) {
            hsv[i] = (float) colorsInfos.getDouble(i);
        }
        // HSVToColor gives an opaque color; for example, [240, 1, 1] becomes 0xFF0000FF. A triple
        // taken from an onPickerSelected event can be fed back here unchanged.
        view.setInitialColor(Color.HSVToColor(hsv));
    }
}
