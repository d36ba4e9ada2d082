/*
 * Bridges a circular time-range picker into React Native under the name IotTimePickerView. Views
 * report range changes to JS as onPickerViewDidSelected events. Three props configure them:
 * timeInfo sets the start and end, colors sets two colors, and timeRange sets numeric bounds from
 * a JSON string. The event registered in getExportedCustomDirectEventTypeConstants must keep the
 * same name that sendTimeToRn emits.
 */
package com.ralsadex.bmreact.device.rnpackage.circlepicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmiotcommon.utils.json2.JSONException;
import org.json.JSONObject;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.view.timepicker.widget.CirclePicker;
import com.ralsadex.liblog.TLog;

import java.util.Map;

import picker.FormatTimerListener;

public class CirclePickerViewManager extends SimpleViewManager<CirclePicker> {

    private static final String TAG = "CirclePickerViewManager";
    private static final String CIRCLE_PICKER_VIEW = "IotTimePickerView";
    private static final String EVENT_NAME = "onPickerViewDidSelected";

    @NonNull
    @Override
    protected CirclePicker createViewInstance(@NonNull ThemedReactContext reactContext) {
        CirclePicker circlePickerView = new CirclePicker(reactContext);
        // Start, end and whole-range changes all send the same event. The initial-time callback is
        // left empty, so no event is sent from it.
        circlePickerView.setFormatTimerListener( new FormatTimerListener() {
            @Override
            public void onTimeInitail(String start_time, String end_time) {
            }

            @Override
            public void startTimeChanged(String start_time, String end_time) {
                sendTimeToRn(reactContext, circlePickerView, start_time, end_time);
            }

            @Override
            public void endTimeChanged(String start_time, String end_time) {
                sendTimeToRn(reactContext, circlePickerView, start_time, end_time);
            }

            @Override
            public void onAllTimeChanaged(String start_time, String end_time) {
                sendTimeToRn(reactContext, circlePickerView, start_time, end_time);
            }
        });
        return circlePickerView;
    }

    /**
     * Joins the two times with a dash. For example, start 08:00 and end 09:30 give timeInfo
     * "08:00-09:30", the same shape the timeInfo prop accepts.
     */
    private void sendTimeToRn(ThemedReactContext reactContext,
                              CirclePicker circlePickerView, String start_time,
            String end_time) {
        WritableMap eventMap = Arguments.createMap();
        eventMap.putString("timeInfo", start_time + "-" + end_time);
        reactContext.getJSModule(RCTEventEmitter.class)
                .receiveEvent(circlePickerView.getId(), EVENT_NAME, eventMap);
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
        return CIRCLE_PICKER_VIEW;
    }

    @ReactProp(name = "timeInfo")
    public void initColor(CirclePicker view, String initTime) {
        if (!StringCheckUtils.isValidString(initTime)) {
            TLog.i(TAG, "initTime is null");
            return;
        }
        TLog.i(TAG, "initTime:" + initTime);
        // Only the length is checked: any 11-character string passes, and strings of other lengths
        // are ignored without a log. Removing the dashes and colons turns "08:00-09:30" into
        // "08000930", the digit-only form passed to the picker.
        if( "00:00-01:00".length() == initTime.length()) {
            String initTimeChange = initTime.replace("-", "").replace(":", "");
            TLog.i(TAG, "changeTime:" + initTimeChange);
            view.setInitialFormatTime(initTimeChange);
        }
    }

    @ReactProp(name = "colors")
    public void initColors(CirclePicker view, ReadableArray colors) {
        // The array needs at least two entries. Only the first two strings are used, and any
        // further entries are ignored.
        if (colors == null || colors.size() < 2) {
            return;
        }
        view.setColors(colors.getString(0), colors.getString(1));
    }

    @ReactProp(name = "timeRange")
    public void timeRange(CirclePicker view, String timeRange) {
        TLog.i(TAG, "timeRange:" + timeRange);
        JSONObject jsonObject;
        if (timeRange == null) {
            return;
        }
        // The catch names org.json.JSONException in full because the imported JSONException is a
        // different class. A malformed string is logged and leaves the range unchanged.
        try {
            jsonObject = new JSONObject(timeRange);
        } catch (org.json.JSONException e) {
            TLog.e(TAG, "timeRange parse failed: " + e.getMessage());
            return;
        }
        // optInt returns 0 for a missing or non-numeric key. For example, {"min":30} sets the
        // range to 30 and 0.
        view.setTimeRange(jsonObject.optInt("min"), jsonObject.optInt("max"));
    }
}
