package com.ralsadex.calendarPicker;

import androidx.annotation.NonNull;

import java.util.Date;

/**
 * Defines a callback that gets notified when a user selects a date range.
 */
public interface OnRangeSelectListener {
    /**
     * Receives both ends of the chosen range; neither may be null.
     */
    void onRangeSelected(@NonNull Date startDate, @NonNull Date endDate);
}
