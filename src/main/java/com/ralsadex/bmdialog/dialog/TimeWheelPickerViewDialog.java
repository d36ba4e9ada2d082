/*
 * Sets up a bottom dialog holding a TimePickerSelectedView. Setters only store the format flag,
 * preset time and display side; initContent reads them when it configures the picker, so they take
 * effect only if set before that runs. initButton makes button1 close the dialog and routes
 * button2 through TimeWheelPickerClickListener and callButtonClick to handleButtonClick, which
 * reads the picker's current result.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.dialog.wheelpickerview.TimePickerSelectedView;

import java.util.List;

import picker.DatePickerDataSetting;
import picker.PickerResultListener;

/**
 * 时间轮盘选择弹窗
 */
public class TimeWheelPickerViewDialog extends BottomDialog {
    private static final int TYPE_DATE_DAYS_BEFORE = 0;
    private static final int TYPE_DATE_DAYS_TO = 1;
    private static final int TYPE_DATE_FROM_YEARS = 2;
    private static final int TYPE_DATE_TO_YEARS = 3;
    private static final int TYPE_DATE_FROM_AND_TO = 4;
    private boolean mIsTypeOf24 = true;
    private String mSetToTime;
    private int mDialogType;
    /**
     * Display side passed to the picker when setDisplaySide is not called first.
     */
    private int mDisplaySide = 1;

    DatePickerDataSetting mDatePickerViewDataSetting;
    private PickerResultListener buttonClickListener2;
    OnPickerSelectedListener mOnPickerSelected;
    TimePickerSelectedView mTimePickerView;
    private List<String> mTitleList;

    /**
     * Static entry point used by TimeWheelPickerClickListener; it forwards to the private handler.
     */
    public static void callButtonClick(TimeWheelPickerViewDialog _this, PickerResultListener listener, View v) {
        _this.handleButtonClick(listener, v);
    }

    public interface OnPickerSelectedListener {
    }

    private void initButtonClickListener(TimeWheelPickerViewDialog _this,
                                         View btnView, PickerResultListener listener) {

        // A null button view is left without a listener.
        if (btnView == null) {
            return;
        }
        btnView.setOnClickListener(new TimeWheelPickerClickListener(this, listener));
    }
    @SensorsDataInstrumented
    private void handleButtonClick(PickerResultListener listener, View v) {
        if (listener != null) {
            listener.onResult(mTimePickerView.getResult());
        }
    }

    public List<String> getResult() {
        return this.mTimePickerView.getResult();
    }

    @Override
    protected void initBinding() {
        setContentLayoutId(R.layout.dialog_time_wheel_picker);
        super.initBinding();
    }

    @Override
    protected void initButton(View view) {
        super.initButton(view);
        // button1 closes the dialog without passing any result on.
        button1.setOnClickListener(
                new View.OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        initButtonClickListener(this, this.button2, null);
    }

    @Override
    protected void initContent(View view) {
        super.initContent(view);

        mTimePickerView = view.findViewById(R.id.select_view);
        // Applies the stored values as they stand at this point; later setter calls only change
        // fields and do not reach the picker already configured here.
        mTimePickerView.setDisplaySide(this.mDisplaySide);
        mTimePickerView.setDefaultTime(mIsTypeOf24, this.mSetToTime);
    }

    public void setButtonClickListener1(PickerResultListener buttonClickListener1) {
    }

    public void setButtonClickListener2(PickerResultListener buttonClickListener2) {
    }

    public void setDisplaySide(int displaySide) {
        this.mDisplaySide = displaySide;
    }

    public void setPickerType(int type) {
        // Switches the base dialog's button type to 2 before storing the picker type.
        this.setButtonType(2);
        this.mDialogType = type;
    }

    /**
     * 设置时间样式，以及设定当前时间
     */
    public void setTimeType(boolean isTypeOf24, String time) {
        this.mIsTypeOf24 = isTypeOf24;
        this.mSetToTime = time;
    }

    public void setTimeViewSet(DatePickerDataSetting setting) {
    }

    public void setWheelSelectedListener(OnPickerSelectedListener onDateViewSelected) {
    }

}
