/*
 * Defines a help dialog on BaseDialogFragment with a view-binding layout: initBinding wires the
 * close button, and initLayoutParams sizes the window from the current screen height through the
 * base class helper.
 */
package com.ralsadex.notificationctrl.dialog

import android.view.WindowManager

import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmdialog.comm.BaseDialogFragment
import com.ralsadex.libbaseui.utils.PxConvert
import com.ralsadex.notificationctrl.databinding.NcDialogNotificationControlHelpBinding

class NotificationControlHelpDialog : BaseDialogFragment<NcDialogNotificationControlHelpBinding>() {
    override fun initBinding() {
        binding.ncHelpClose.setOnClickListener {
            // Block repeated clicks for 800 ms
            it.isClickable = false
            this.dismiss()
            // The view turns clicks back on after the delay, so a quick second tap during
            // dismissal does nothing.
            it.postDelayed({ it.isClickable = true }, 800)
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // The dialog height is 54 dp less than the value ScreenUtils.getScreenHeight() returns.
        return setBottomHeightLp(ScreenUtils.getScreenHeight() - PxConvert.dp2px(54))
    }
}
