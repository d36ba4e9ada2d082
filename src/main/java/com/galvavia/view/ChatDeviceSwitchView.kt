/*
 * An image button that shows one of three device states and spins while the device is busy.
 * updateStatus records the state, swaps the drawable, and starts or ends one shared, endlessly
 * repeating rotation animator. The attach and detach callbacks stop the spin while the view is
 * off-screen and resume it when a RUNNING view returns.
 */
package com.galvavia.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView
import com.galvavia.R

/**
 * 设备开关
 */
class ChatDeviceSwitchView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attributes, defStyleAttr) {

    private var mAnimator: ObjectAnimator
    /**
     * Starts as OPEN, but no image is set until the first updateStatus call.
     */
    var currentStatus: Int = OPEN
        private set

    init {
        // One full turn every 600 ms at constant speed, repeating until ended.
        mAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
            duration = 600
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    private fun endAnimal() {
        if (mAnimator?.isRunning == true) {
            mAnimator?.end()
        }
    }

    private fun startAnimal() {
        mAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (currentStatus == RUNNING && !mAnimator.isRunning) {
            startAnimal()
        }
    }

    override fun onDetachedFromWindow() {
        endAnimal()
        super.onDetachedFromWindow()
    }

    fun setButtonOnline(online: Boolean) {
        // Offline draws the icon at 0x66 out of 0xFF alpha, about 40% opacity. The enabled state
        // is not touched.
        imageAlpha = if (online) 0xFF else 0x66
    }

    fun updateStatus(status: Int) {
        // The status is stored before the branch, so an unknown value is still kept even though no
        // branch runs. RUNNING also disables taps until another state arrives.
        currentStatus = status
        when (status) {
            // 设备关闭状态
            CLOSE -> {
                endAnimal()
                isEnabled = true
                setImageResource(R.drawable.chat_ic_device_off)
            }
            // 设备打开状态
            OPEN -> {
                endAnimal()
                setImageResource(R.drawable.chat_ic_device_on)
                isEnabled = true
            }
            // 设备正在执行状态
            RUNNING -> {
                isEnabled = false
                setImageResource(R.drawable.chat_ic_device_running)
                startAnimal()
            }
        }
    }

    companion object {
        const val CLOSE = 0x01
        const val OPEN = 0x02
        const val RUNNING = 0x03
    }
}
