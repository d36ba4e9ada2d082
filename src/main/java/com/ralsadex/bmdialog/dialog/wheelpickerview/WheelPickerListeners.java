package com.ralsadex.bmdialog.dialog.wheelpickerview;

public interface WheelPickerListeners {
    /**
     * Set the listener that will listen (come to know about)
     * when the selection changes currently
     */
    void setOnItemSelectedListener(CommonWheelPicker.OnItemSelectedListener onItemSelectedListener);

    /**
     * Set the listener for wheel change events, kept separate from item selection.
     */
    void setOnWheelChangeListener(CommonWheelPicker.OnWheelChangeListener onWheelChangeListener);
}
