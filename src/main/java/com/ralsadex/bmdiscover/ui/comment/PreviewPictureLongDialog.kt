/*
 * Bottom dialog, sized to wrap its content, that offers share, save and cancel actions. The share
 * and save rows pass WE_CHAT_SHARE or SAVE_PICTURE to longDialogListener, then dismiss the dialog
 * and report the click to Sensors Data tracking. Cancel only dismisses and tracks.
 */
package com.ralsadex.bmdiscover.ui.comment

import android.view.WindowManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmdiscover.R
import com.ralsadex.bmdiscover.databinding.DialogPreviewPictureShareBinding

class PreviewPictureLongDialog: BaseDataBindingDialogFragment<DialogPreviewPictureShareBinding>() {

    /**
     * If left null, share and save only dismiss the dialog and record the click.
     */
    var longDialogListener: ((String) -> Unit)? = null

    companion object{
        const val WE_CHAT_SHARE = "weChatShare"
        const val SAVE_PICTURE = "savePicture"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_preview_picture_share
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(WindowManager.LayoutParams.WRAP_CONTENT);
    }

    override fun initBinding() {
        binding.tvWechatShare.setOnClickListener {
            // The listener is invoked before dismiss is called.
            longDialogListener?.invoke(WE_CHAT_SHARE)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.tvSavePicture.setOnClickListener {
            longDialogListener?.invoke(SAVE_PICTURE)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Cancel never invokes the listener.
        binding.tvCancel.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
