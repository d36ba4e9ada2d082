/*
 * Shows the notice layout as a full-width bottom sheet that is almost as tall as the screen, with
 * a dimmed background and a slide animation. The back icon is the only control, and it closes the
 * dialog.
 */
package com.ralsadex.bmiot.views.groupcontrol.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.DialogGroupNoticeBinding
import com.ralsadex.libbaseui.utils.DensityUtils

class GroupNoticeDialog : BaseDataBindingDialogFragment<DialogGroupNoticeBinding>() {

    companion object {
        /**
         * Takes no arguments, so every instance is set up the same way.
         */
        fun create() = GroupNoticeDialog()
    }

    /**
     * Inflates without attaching to the parent, which leaves attachment to the fragment machinery.
     */
    override fun getViewBinding(inflater: LayoutInflater, parent: ViewGroup?): DialogGroupNoticeBinding {
        return DialogGroupNoticeBinding.inflate(inflater, parent, false)
    }

    override fun getLayoutId(): Int = R.layout.dialog_group_notice


    override fun initBinding() {
        binding.ivBack.setOnClickListener {
            // Unlike dismiss, this call still closes the dialog after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        return dialog.window?.apply {
            setWindowAnimations(R.style.ActionSheetDialogAnimation)
        }?.attributes?.apply {
            dimAmount = 0.6f
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // Height is ScreenUtils.getScreenHeight() less 64 dp in pixels; at density 3 that subtracts 192 px.
            height = ScreenUtils.getScreenHeight() - DensityUtils.intDipToPx(64)
        }
    }

}
