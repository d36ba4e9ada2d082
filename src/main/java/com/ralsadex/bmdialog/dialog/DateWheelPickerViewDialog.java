/*
 * Bottom dialog that hosts a DatePickerSelectView and hands out the picker's selected values.
 * initBinding sets the content layout before delegating to the base class. The initButton override
 * makes button1 dismiss and wires button2 to pass the picker's current result to a
 * PickerResultListener. The initContent override finds the picker and applies the stored title
 * list and display side, so those setters must run before the content is built.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.dialog.wheelpickerview.DatePickerSelectView;

import java.util.List;

import picker.DateViewSetting;
import picker.PickerResultListener;

public class DateWheelPickerViewDialog extends BottomDialog {


    /**
     * Two groups of type codes: the days types are 0 and 1, and the year types are chained from 2,
     * giving FROM_YEARS = 2, TO_YEARS = 3, FROM_AND_TO = 4.
     */
    private static final int TYPE_DATE_FROM_YEARS = 2;
    private static final int TYPE_DATE_TO_YEARS = TYPE_DATE_FROM_YEARS + 1;
    private static final int TYPE_DATE_FROM_AND_TO = TYPE_DATE_TO_YEARS + 1;
    private static final int TYPE_DATE_DAYS_BEFORE = 0;
    private static final int TYPE_DATE_DAYS_TO = 1;
    DateViewSetting mDatePickerViewDataSetting;
    DatePickerSelectView mDatePickerView;
    OnPickerSelectedListener mOnPickerSelected;
    /**
     * Defaults to 1 and is passed to the picker in initContent.
     */
    private int mDisplaySide = 1;
    private PickerResultListener buttonClickListener2;
    private List<String> mTitleList;
    private int mDialogType;

    /**
     * Only usable after initContent has assigned mDatePickerView.
     */
    public List<String> getResult() {
        return mDatePickerView.getResult();
    }
    @Override
    protected void initBinding() {
        // Set before calling super, so the base class sees this layout id when its binding runs.
        setContentLayoutId(R.layout.dialog_date_wheel_picker);
        super.initBinding();

    }


    @Override
    protected void initButton(View root) {
        super.initButton(root);
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        initButtonClickListener(this, button2, null);
    }

    /**
     * Skips wiring when the button view is absent; the listener is captured in the lambda at
     * wiring time, so changing it later needs another call.
     */
    private void initButtonClickListener(DateWheelPickerViewDialog dialog, View button2, PickerResultListener pickerResultListener) {
        if (button2 != null)
            button2.setOnClickListener(v -> onButtonClick(pickerResultListener, v));

    }
    @Override
    protected void initContent(View root) {
        super.initContent(root);
        mDatePickerView = root.findViewById(R.id.select_view);
        // Titles are applied only for a non-empty list; otherwise the picker keeps its own titles.
        if (mTitleList != null && mTitleList.size() > 0)
            mDatePickerView.setTitle(mTitleList);
        mDatePickerView.setDisplaySide(mDisplaySide);
    }

    /**
     * Static bridge that lets DateWheelPickerClickListener reach the private onButtonClick.
     */
    public static void dispatchButtonClick(DateWheelPickerViewDialog _this, PickerResultListener listener, View v) {
        _this.onButtonClick(listener, v);
    }

    @SensorsDataInstrumented
    private void onButtonClick(PickerResultListener buttonClickListener, View view) {
        // With a null listener the click does nothing.
        if (buttonClickListener != null) {
            buttonClickListener.onResult(mDatePickerView.getResult());
        }
    }

    public interface OnPickerSelectedListener {

    }

    public void setButtonClickListener1(PickerResultListener buttonClickListener) {
    }

    public void setButtonClickListener2(PickerResultListener buttonClickListener) {
    }

    public void setDateViewSet(DateViewSetting dateViewSet) {
    }

    public void setDisplaySide(int displaySide) {
        this.mDisplaySide = displaySide;
    }


    public void setPickerType(int dialogType) {
        // Choosing a picker type also forces button type 2 before the type is stored.
        setButtonType(2);
        this.mDialogType = dialogType;
    }

    public void setWheelSelectedListener(OnPickerSelectedListener pickListener) {
    }
}
