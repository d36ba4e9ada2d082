/*
 * Shows a dialog that guides device activation and closes itself after a five-minute countdown.
 * The countdown starts when the binding is set up and shows minutes and seconds as each tick
 * arrives. The dialog closes on the close button, an outside touch or the end of the countdown.
 * Destroying the fragment cancels the timer.
 */
package com.ralsadex.bmiot.views.ota

import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager
import com.ralsadex.bmdialog.comm.BaseDataBindingDialogFragment
import com.ralsadex.bmdialog.comm.SuperDialogFragment
import com.ralsadex.bmiot.R
import com.ralsadex.bmiot.databinding.ActivateDeviceGuideFragmentBinding

class ActivateDeviceGuideFragment : BaseDataBindingDialogFragment<ActivateDeviceGuideFragmentBinding>() {
    var callback:((Boolean) -> Unit)? = null

    companion object {
        const val TAG = "ActivateDeviceGuideFragment"
        /**
         * Returns null and shows nothing when no FragmentManager is given.
         */
        fun show(manager: FragmentManager?)  : SuperDialogFragment?{
            manager ?: return null
            val instance = ActivateDeviceGuideFragment()
            instance.setPriority(-1)
            instance.show(manager, TAG)
            return instance
        }
    }

    private val countDown = DismissCountDown()

    override fun initBinding() {
        countDown.start()
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        canceledOnTouchOutside()
    }

    override fun initLayoutParams() = setCenterWH(0,0)

    /**
     * Runs for 300000 ms in all and ticks once every 1000 ms.
     */
    inner class DismissCountDown : CountDownTimer(60*5*1000L, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            // For example, 125400 ms left becomes 125 s, which shows as "02:05".
            val second: Int = (millisUntilFinished / 1000).toInt()
            val mins = second / 60
            val secs = second % 60
            val countDownText = String.format("%02d:%02d", mins, secs)
            binding.tvCountDown.text = countDownText
        }

        override fun onFinish() {
            dismiss()
        }
    }

    override fun getLayoutId() = R.layout.activate_device_guide_fragment

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later onTick or onFinish calls from touching the binding or calling
        // dismiss after destruction.
        countDown.cancel()
    }
}
