/*
 * Builds a confirm-delete dialog 303 dp wide with cancel and delete actions, on top of the
 * data-binding dialog base. Both buttons dismiss the dialog first; delete then notifies the
 * optional DeleteListener, and each click is reported to the analytics helper.
 */
package com.ralsadex.bmdialog.dialog;

import android.view.WindowManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmdialog.R;
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment;
import com.ralsadex.bmdialog.databinding.DialogCircleDeleteBinding;
import com.ralsadex.libbaseui.utils.DensityUtils;

public class CircleDeleteDialog extends BaseDataBindingDialogFragment<DialogCircleDeleteBinding> {

    private DeleteListener onDeleteListener = null;

    public interface DeleteListener {
        void onDelete();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_circle_delete;
    }

    @Override
    protected WindowManager.LayoutParams initLayoutParams() {
        return setCenterWH(DensityUtils.dipToPx(303.0F), 0);
    }

    @Override
    protected void initBinding() {
        binding.tvCancel.setOnClickListener((v)->{
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tvDelete.setOnClickListener((v)-> {
            dismiss();
            // The listener is optional and is called after dismiss, so it runs once the dialog has
            // already been asked to close.
            if (onDeleteListener != null) {
                onDeleteListener.onDelete();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnDeleteListener(DeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }
}
