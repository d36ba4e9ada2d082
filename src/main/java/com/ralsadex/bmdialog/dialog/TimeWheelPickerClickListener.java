package com.ralsadex.bmdialog.dialog;

import android.view.View;

import picker.PickerResultListener;

/**
 * Forwards every click to the owning dialog through its static callButtonClick bridge.
 */
public final class TimeWheelPickerClickListener implements View.OnClickListener {
    public final TimeWheelPickerViewDialog dialog;
    public final PickerResultListener pickerResultListener;

    public TimeWheelPickerClickListener(TimeWheelPickerViewDialog dialog, PickerResultListener pickerResultListener) {
        this.dialog = dialog;
        this.pickerResultListener = pickerResultListener;
    }

    @Override
    public final void onClick(View v) {
        TimeWheelPickerViewDialog.callButtonClick(dialog, pickerResultListener, v);
    }
}
