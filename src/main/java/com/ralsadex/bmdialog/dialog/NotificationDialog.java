/*
 * Rounds all four corners of the notification binding's border layout by 12dp when initBinding
 * runs, then takes the title view from the binding.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmdialog.databinding.DialogNotificationBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

import dialogs.DialogButtonClickListener;
import app.dialog.DialogData;

public class NotificationDialog extends BaseDialogFragment<DialogNotificationBinding> {
    private DialogData data;
    protected DialogButtonClickListener listener;

    public void setDialogButtonClickListener(DialogButtonClickListener listener) {

    }

    public void setData(DialogData data) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initBinding() {
        // Example: at density 2 the 12dp radius becomes 24px for each corner.
        int cornersRadius = DensityUtils.intDipToPx(12);
        mBinding.dialogBorderLayout.setCorners(new int[]{cornersRadius, cornersRadius, cornersRadius, cornersRadius});
        TextView title = mBinding.title;
        throw null;
    }

    @SensorsDataInstrumented
    private void onTitleClick(View v){
        throw null;
    }

}
