/*
 * Activity that sets the status bar mode with StatusBarUtils, inflates activity_point_time_picker,
 * then calls showPickerAdapter; setContentView runs first, so the layout exists before that call.
 */
package com.ralsadex.bmpointcenter.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsadex.bmpointcenter.R;
import com.ralsadex.libbaseui.utils.StatusBarUtils;

public final class DatePickerActivity extends AppCompatActivity {
    private final void showPickerAdapter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, true, 0);
        setContentView(R.layout.activity_point_time_picker);
        showPickerAdapter();
    }
}
