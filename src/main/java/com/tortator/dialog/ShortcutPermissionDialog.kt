/*
 * Shows a full-screen, centered guide dialog with two buttons. The left button only dismisses it.
 * The right button dismisses it and then runs block, which createShortcut uses to request the
 * shortcut permission.
 */
package com.tortator.dialog

import android.view.Gravity
import android.view.WindowManager
import com.tortator.databinding.DialogShortcutPermissionBinding
import com.ralsadex.bmdialog.comm.BaseDialogFragment

/**
 * @desc 快捷方式权限设置引导窗
 */
class ShortcutPermissionDialog(private val block: () -> Unit) :
    BaseDialogFragment<DialogShortcutPermissionBinding>() {

    override fun initBinding() {
        // 点击后 800ms 内不可再次点击，防止重复点击
        val leftBtn = binding.leftBtn
        // Each button disables itself for 800 ms after a tap, so a double tap cannot run block
        // twice.
        leftBtn.setOnClickListener {
            leftBtn.isClickable = false
            dismiss()
            leftBtn.postDelayed({ leftBtn.isClickable = true }, 800L)
        }

        val rightBtn = binding.rightBtn
        rightBtn.setOnClickListener {
            rightBtn.isClickable = false
            dismiss()
            block()
            rightBtn.postDelayed({ rightBtn.isClickable = true }, 800L)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Call this only after the dialog and its window exist, because the !! operators throw
        // otherwise.
        val params = dialog!!.window!!.attributes
        params.gravity = Gravity.CENTER
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        return params
    }

}
