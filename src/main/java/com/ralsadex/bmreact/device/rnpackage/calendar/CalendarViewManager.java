/*
 * Bridges a native calendar picker into React Native. Each created view forwards taps as an
 * onCalendarSelected event carrying the tapped date string, and the currentDate prop pushes a date
 * into the view. The exported constants register that event so JS can listen for it under the same
 * name.
 */
package com.ralsadex.bmreact.device.rnpackage.calendar;

import androidx.annotation.NonNull;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.facebook.react.uimanager.events.RCTEventEmitter;
import com.ralsadex.bmcomm.ui.calendar.CalendarPickerView;
import com.ralsadex.bmreact.utils.RnSceneManager;
import com.ralsadex.liblog.TLog;

import java.util.Map;

import kotlin.Unit;

public class CalendarViewManager extends SimpleViewManager<CalendarPickerView> {

    private static final String TAG = "CalendarViewManager";
    private static final String EVENT_NAME = "onCalendarSelected";

    @NonNull
    @Override
    protected CalendarPickerView createViewInstance(@NonNull ThemedReactContext reactContext) {
        // The style flag is read from the scene manager singleton once, when the view is created,
        // so this manager never restyles an existing view.
        CalendarPickerView calendarView = new CalendarPickerView(reactContext, RnSceneManager.getInstance().isRN30Style());
        calendarView.setOnClickTimeListener( (timeStr) -> {
            TLog.i(TAG, "onClickTime:" + timeStr);
            WritableMap eventMap = Arguments.createMap();
            eventMap.putString("date", timeStr);
            // The event is addressed by the view's React tag, so only the JS component that owns
            // this picker receives it. Returning Unit.INSTANCE satisfies the Kotlin function type
            // the listener expects.
            reactContext.getJSModule(RCTEventEmitter.class)
                    .receiveEvent(calendarView.getId(), EVENT_NAME, eventMap);
            return Unit.INSTANCE;
        });
        return calendarView;
    }

    @ReactProp(name = "currentDate")
    public void currentDate(CalendarPickerView view, String date) {
        TLog.i(TAG, "date:" + date);
        view.setCurrentDate(date);
    }

    @Override
    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return MapBuilder.<String, Object>builder()
                .put(EVENT_NAME, MapBuilder.of("registrationName", EVENT_NAME))
                .build();
    }

    @NonNull
    @Override
    public String getName() {
        return "calendarPickerView";
    }
}
