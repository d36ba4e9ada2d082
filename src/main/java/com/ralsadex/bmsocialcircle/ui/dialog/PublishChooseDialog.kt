/*
 * Bottom dialog for choosing between picture and video. Each option passes its MediaType2 to
 * onChooseMediaType and then closes the dialog, while cancel only closes it.
 */
package com.ralsadex.bmsocialcircle.ui.dialog

import android.view.WindowManager

import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmsocialcircle.R
import com.ralsadex.bmsocialcircle.databinding.DialogPuhlishChooseBinding

class PublishChooseDialog : BaseDataBindingDialogFragment<DialogPuhlishChooseBinding>() {

    override fun getLayoutId() = R.layout.dialog_puhlish_choose

    override fun initLayoutParams(): WindowManager.LayoutParams {
        return setBottomHeightLp(0)
    }

    override fun initBinding() {
        binding.tvChoosePic.setOnClickListener {
            // The callback runs before dismiss. If no callback is set, the click just closes the
            // dialog.
            onChooseMediaType?.invoke(MediaType2.CHOOSE_PIC)
            dismiss()
        }

        binding.tvChooseVideo.setOnClickListener {
            onChooseMediaType?.invoke(MediaType2.CHOOSE_VIDEO)
            dismiss()
        }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * The caller assigns this to receive the choice.
     */
    var onChooseMediaType: ((MediaType2) -> Unit)? = null

    enum class MediaType2 {
        CHOOSE_PIC, CHOOSE_VIDEO
    }
}
