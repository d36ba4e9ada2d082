/*
 * Loading dialog that shows an optional message next to a Lottie animation and can drop the dim
 * backdrop. The message and background flag come from setters that must be called before
 * initBinding runs. The animation is cancelled when the dialog is dismissed.
 */
package com.ralsadex.bmdialog.dialog;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralsadex.bmdialog.databinding.DialogLoadingBinding;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

public class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding> {

    private String mLoadingMsg;
    /**
     * True by default, which keeps the window's normal dim.
     */
    private boolean mHasBackground = true;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViewModel() {

    }

    @Override
    protected void initBinding() {
        if (!mHasBackground) {
            // With no background, the dim amount 0 leaves the content behind undimmed.
            getDialog().getWindow().setDimAmount(0);
        }
        // When the message fails the check, the view is set to GONE so it takes no space in the
        // layout.
        if (StringCheckUtils.isValidString(mLoadingMsg)) {
            mBinding.tvMsg.setText(mLoadingMsg);
            mBinding.tvMsg.setVisibility(View.VISIBLE);
        } else mBinding.tvMsg.setVisibility(View.GONE);
    }

    public void setLoadingMsg(String loadingMsg) {
        this.mLoadingMsg = loadingMsg;
    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Stops the Lottie animation once the dialog closes.
        mBinding.iconLottie.cancelAnimation();
    }

    public void setHasBackground(boolean hasBackground) {
        this.mHasBackground = hasBackground;
    }

}
