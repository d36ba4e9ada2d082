/*
 * Shows the calibration dialog for the no-sound case and closes it when its confirm button is
 * tapped. convertView attaches a DebouncedClickListener to that button. The listener dismisses the
 * dialog, blocks further clicks on the button for 800ms and reports the click to Sensors Data
 * analytics.
 */
package com.obratix.view.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.obratix.R
import com.obratix.base.IotBaseDialogFragment
import com.obratix.base.ViewFinder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 校准完全无声
 *
 */
class IotCalibrationNoSoundDialog : IotBaseDialogFragment() {
    private var mLis: OnConfirmClickListener? = null

    override fun setUpLayoutId(): Int {
        return R.layout.dialog_calibration_nosound
    }

    override fun convertView(
        holder: ViewFinder?,
        dialog: IotBaseDialogFragment?
    ) {
        val confirmTv =
            holder?.findView<TextView>(R.id.tv_confirm)
        confirmTv?.run {
            this.setOnClickListener(DebouncedClickListener(this, 800, this@IotCalibrationNoSoundDialog))
        }
    }

    /**
     * Turns off clickability before dismissing so that a quick second tap is ignored; the posted
     * ReenableClickRunnable restores it after delay milliseconds.
     */
    class DebouncedClickListener(private val v: View, private val delay: Long, private val dialog: IotCalibrationNoSoundDialog) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(view: View) {
            v.isClickable = false
            dialog.dismiss()
            v.postDelayed(ReenableClickRunnable(v), delay)
            // The tap is reported to the analytics SDK after the dialog has been dismissed and the
            // re-enable has been scheduled.
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        private class ReenableClickRunnable(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    fun setConfirmClickListener(lis: OnConfirmClickListener) {
        // The listener is accepted but not kept.
    }

    interface OnConfirmClickListener

    fun show(fragmentManager: FragmentManager, rcIndex: Int) {
        this.show(fragmentManager)
    }
}
