/*
 * Shows a centered confirmation dialog whose confirm button stays disabled during a five-second
 * countdown, then runs a caller-supplied block when the user confirms. initBinding starts a
 * CountDownTimer that rewrites the button's label and color on each tick and unlocks the button in
 * onFinish. The confirm and cancel listeners share this dialog instance: they read block and call
 * dismiss. The timer is cancelled on both dismiss and view destruction, so later ticks stop
 * updating the binding once the dialog goes away.
 */
package com.ralsadex.tsmart.confignet.ui.dialog

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.ralsadex.bmconfignet.R
import com.ralsadex.bmconfignet.databinding.DialogIxvaDexResetBinding
import com.ralsadex.bmdialog.comm.BaseDialogFragment

class ConfigIrResetDialog : BaseDialogFragment<DialogIxvaDexResetBinding>() {

    /**
     * Set through setIrResetBlock. ConfirmClickListener invokes it before dismissing; when it is
     * null, confirm only closes the dialog.
     */
    var block: (() -> Unit)? = null
    private var countDownTimer: CountDownTimer? = null
    private var secondsRemaining: Int = 5

    override fun dismiss() {
        super.dismiss()
        countDownTimer?.cancel()
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    override fun initBinding() {
        // Keeps taps outside the dialog from closing it while the countdown runs.
        dialog.setCanceledOnTouchOutside(false)
        countDownTimer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                binding.btnConfirm.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_default_theme
                    )
                )
                binding.btnConfirm.text = "是，下一步"
                binding.btnConfirm.isEnabled = true
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so adding 1 rounds up: 4,998 ms left shows 5S and 998
                // ms left shows 1S.
                secondsRemaining = (millisUntilFinished / 1000).toInt() + 1
                binding.btnConfirm.text = "是，下一步 (${secondsRemaining}S)"
                binding.btnConfirm.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_default_theme_20
                    )
                )
                binding.btnConfirm.isEnabled = false
            }
        }.start()
        binding.btnConfirm.setOnClickListener(
            ConfirmClickListener(
                binding.btnConfirm,
                800L,
                this
            )
        )
        binding.btnCancel.setOnClickListener(
            CancelClickListener(
                binding.btnCancel,
                800L,
                this
            )
        )
    }

    override fun initLayoutParams(): WindowManager.LayoutParams? {
        val window = dialog.window
        val lp = window?.attributes
        lp?.gravity = Gravity.CENTER
        lp?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        return lp!!
    }

    fun setIrResetBlock(block: () -> Unit) {
        this.block = block
    }
}
