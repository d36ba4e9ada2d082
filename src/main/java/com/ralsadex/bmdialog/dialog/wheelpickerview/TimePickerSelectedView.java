/*
 * Shows an hour and minute picker, with an am/pm wheel first in 12-hour mode. setDefaultTime is
 * the only path that builds the wheels: it parses the time into currentTime, and setTimeType then
 * fills the lists, creates the wheels and selects currentTime. minHour and minMinute act as upper
 * limits on the hour and, at that hour or later, on the minute. buildNextData refills the minutes
 * after an hour change and resends the hours after an am/pm change.
 */
package com.ralsadex.bmdialog.dialog.wheelpickerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import wheel.WheelItem;

public class TimePickerSelectedView extends DefaultWheelPickView<Object> {

    private List<WheelItem> hourItems = new ArrayList<>();
    private List<WheelItem> minuteItems = new ArrayList<>();

    private boolean is24Hour = true;
    /**
     * -1 means no limit. A value of 0 or more caps the hour list.
     */
    private int minHour = -1;
    private int minMinute = -1;

    private CommonWheelPicker hourPicker;
    private CommonWheelPicker minutePicker;
    private CommonWheelPicker amPmPicker;
    private Calendar currentTime = Calendar.getInstance();


    public TimePickerSelectedView(Context context) {

        this(context, null);
    }

    public TimePickerSelectedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerSelectedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.autoSelectNext = true;

    }

    /**
     * 24-hour mode uses two wheels, hour then minute. 12-hour mode uses am/pm, then hours 00..11,
     * then minutes, so the chain runs am/pm, hour, minute. The minutes are first built for
     * currentTime's hour.
     */
    private void setTimeType(boolean is24Hour) {
        this.is24Hour = is24Hour;
        fillHours();
        fillMinutes(currentTime.get(is24Hour ? Calendar.HOUR_OF_DAY : Calendar.HOUR));
        if (is24Hour) {
            setWheelData(hourItems, 2);
            this.amPmPicker = null;
            this.hourPicker = pickers.get(0);
            this.minutePicker = pickers.get(1);
            this.minutePicker.setData(minuteItems);
        } else {
            List<WheelItem> ampmItems = new ArrayList<>();
            ampmItems.add(new WheelItem("am", null));
            ampmItems.add(new WheelItem("pm", null));
            setWheelData(ampmItems, 3);
            this.hourPicker = pickers.get(1);
            this.amPmPicker = pickers.get(0);
            this.minutePicker = pickers.get(2);
            this.hourPicker.setData(hourItems);
            this.minutePicker.setData(minuteItems);
            this.hourPicker.setCyclic(true);
            this.minutePicker.setCyclic(true);
            this.amPmPicker.setCyclic(false);
        }

        applyCurrentTime();
    }

    private void scrollToLastMinute() {
        minutePicker.scrollToPosition(minuteItems.size() - 1, false);
    }


    private void fillHours() {
        hourItems.clear();
        // For example, minHour 18 in 24-hour mode gives 00..18. In 12-hour mode, 18 exceeds 11 and
        // is ignored.
        int max = is24Hour ? 23 : 11;
        if (minHour >= 0 && minHour <= max) {
            max = minHour;
        }
        for (int i = 0; i <= max; i++) {
            hourItems.add(new WheelItem(String.format(Locale.getDefault(), "%02d", i), null));
        }

    }

    private void fillMinutes(int selectedHour) {
        minuteItems.clear();
        int max = 59;
        // With minHour 18 and minMinute 30, hour 18 gives 00..30 and hour 17 gives 00..59.
        if (minHour >= 0 && selectedHour >= minHour && minMinute >= 0) {
            max = minMinute;
        }
        for (int i = 0; i <= max; i++) {
            minuteItems.add(new WheelItem(String.format(Locale.getDefault(), "%02d", i), null));
        }
    }


    /**
     * Positions equal the values, because both lists start at 00. Hour and minute are clamped to
     * the limits and then to the list sizes. In 12-hour mode, the hour comes from HOUR (0..11),
     * and AM_PM 0 or 1 matches the am/pm order.
     */
    private void applyCurrentTime(){
        int ampm = currentTime.get(Calendar.AM_PM);
        int hour = currentTime.get(Calendar.HOUR_OF_DAY);
        int minute = currentTime.get(Calendar.MINUTE);
        if (minHour >= 0 && hour > minHour) {
            hour = minHour;
        }
        if (minHour >= 0 && hour >= minHour && minMinute >= 0 && minute > minMinute) {
            minute = minMinute;
        }
        if (this.amPmPicker != null) {
            hour = currentTime.get(Calendar.HOUR);
            this.amPmPicker.setSelectedItemPosition(ampm);
        }
        this.hourPicker.setSelectedItemPosition(Math.min(hour, hourItems.size() - 1));
        this.minutePicker.setSelectedItemPosition(Math.min(minute, minuteItems.size() - 1));
    }


    @Override
    protected List<?> buildNextData(CommonWheelPicker currentPicker, int position, WheelItem item, int selectedItemPosition) {
        if (currentPicker.equals(hourPicker)) {
            // Refills the same minuteItems list for the new hour. If the current minute position
            // falls beyond the shorter list, the wheel is scrolled to the last minute after the
            // data is set.
            fillMinutes(Integer.parseInt(item.getText()));
            if (minutePicker != null && minutePicker.getCurrentItemPosition() >= minuteItems.size()) {
                minutePicker.post(() -> scrollToLastMinute());
            }
            return minuteItems;
        } else if (currentPicker.equals(amPmPicker)) {
            // The hours do not depend on am/pm, so the same list is sent back.
            return hourItems;
        }
        return null;

    }


    /**
     * Before any wheels exist, this only stores the limits, which setDefaultTime applies later.
     * Otherwise it rebuilds the hours and then the minutes for the clamped hour, keeping each
     * position where possible.
     */
    public void setTimeRange(int minHour, int minMinute) {
        this.minHour = minHour;
        this.minMinute = minMinute;
        if (hourPicker == null) {
            return;
        }
        fillHours();
        int hourPos = hourPicker.getCurrentItemPosition();
        hourPicker.setData(hourItems);
        hourPos = Math.min(hourPos, hourItems.size() - 1);
        hourPicker.scrollToPosition(hourPos, false);

        int selectedHour = Integer.parseInt(hourItems.get(hourPos).getText());
        fillMinutes(selectedHour);
        int minutePos = minutePicker.getCurrentItemPosition();
        minutePicker.setData(minuteItems);
        minutePos = Math.min(minutePos, minuteItems.size() - 1);
        minutePicker.scrollToPosition(minutePos, false);
    }


    /**
     * Parses a time such as "09:45" into hour 9 and minute 45. Without a ":" the current time is
     * kept. Non-numeric parts throw NumberFormatException.
     */
    public void setDefaultTime(boolean is24H, String time) {
        if (!TextUtils.isEmpty(time) && time.contains(":")) {
            String[] split = time.split(":");
            currentTime.set(Calendar.HOUR_OF_DAY, Integer.valueOf(split[0]));
            currentTime.set(Calendar.MINUTE, Integer.valueOf(split[1]));
        }
        setTimeType(is24H);
    }
}
