package com.ralsadex.bmdialog.dialog;

import android.view.View;

import picker.PickerResultListener;

/**
 * Forwards every click to the owning dialog through its static callButtonClick bridge.
 */
public final class TimeWheelPickerClickListener implements View.OnClickListener {
    public final TimeWheelPickerViewDialog dialog;

    public TimeWheelPickerClickListener(TimeWheelPickerViewDialog dialog, PickerResultListener pickerResultListener) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TimeWheelPickerViewDialog.callButtonClick(dialog, null, v);
    }
}
