/*
 * Configures a rounded-corner dialog whose window spans the screen width minus 36dp on each side
 * and wraps its content height. initBinding rounds all four corners of the border layout by 8dp.
 * initButton inflates the horizontal button layout into a view stub and takes the left button from
 * it.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioGroup;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.databinding.DialogHostChangeBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

import app.dialog.DialogClickListener;
import dialogs.DialogHostData;

public class HostChangeDialog extends BaseDialogFragment<DialogHostChangeBinding> {
    protected Button btn1;
    protected DialogClickListener listener;
    protected Button btn2;
    protected DialogHostData data;
    protected String defaultKey;

    public void setData(DialogHostData data) {
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initBinding() {
        // The 8dp radius is converted to pixels for the current density and used for all four
        // corners.
        int cornersRadius = DensityUtils.intDipToPx(8);
        mBinding.dialogBorderLayout.setCorners(new int[]{cornersRadius, cornersRadius, cornersRadius, cornersRadius});
    }

    protected void initButton() {
        ViewStub viewStub = mBinding.viewStubButton.getViewStub();
        // The data-binding stub proxy returns null once the stub has been inflated, so this guard
        // keeps the button layout from being inflated twice.
        if (viewStub != null) {
            viewStub.setLayoutResource(R.layout.dialog_btn_horizontal);
            btn1 = (Button) viewStub.inflate().findViewById(R.id.left_btn);
            throw null;
        }
    }

    protected void initContent() {
        throw null;
    }

    protected void initTitle() {
        throw null;
    }

    public void setDialogClickListener(DialogClickListener listener) {
    }

    @SensorsDataInstrumented
    private void onRightButtonClick(View view) {
        throw null;
    }
    @SensorsDataInstrumented
    private void onLeftButtonClick(View view) {
        throw null;
    }
    @SensorsDataInstrumented
    private void onContentChecked(RadioGroup radioGroup, int checkedId) {
        throw null;
    }

    @Override
    protected void setWindowLayoutParams(WindowManager.LayoutParams params) {
        // Example: a 1080px-wide screen at density 3 gives 36dp = 108px per side, so the width is
        // 1080 - 216 = 864px.
        params.width = getResources().getDisplayMetrics().widthPixels - DensityUtils.intDipToPx(36) - DensityUtils.intDipToPx(36);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

}
