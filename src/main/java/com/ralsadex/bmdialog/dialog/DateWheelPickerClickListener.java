/*
 * Keeps a DateWheelPickerViewDialog and a PickerResultListener given at construction, and forwards
 * each click together with the clicked view to the static
 * DateWheelPickerViewDialog.dispatchButtonClick.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;

import picker.PickerResultListener;

public final class DateWheelPickerClickListener implements View.OnClickListener {
    public final DateWheelPickerViewDialog dialog;
    public final PickerResultListener pickerResultListener;

    public DateWheelPickerClickListener(DateWheelPickerViewDialog dialog, PickerResultListener pickerResultListener) {
        this.dialog = dialog;
        this.pickerResultListener = pickerResultListener;
    }

    @Override
    public final void onClick(View v) {
        DateWheelPickerViewDialog.dispatchButtonClick(dialog, pickerResultListener, v);
    }
}
