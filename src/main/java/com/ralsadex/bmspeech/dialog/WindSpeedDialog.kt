/*
 * Lets the user pick a fan speed: 0 means automatic, and 1 to 100 is a percentage. The value can
 * be set by dragging a button over a progress bar or by changing the bar itself. Dragging goes
 * through updateBar(Float) and updateBarBtn, which snap the button and work out a progress. Bar
 * changes go through updateBar(Int), which places the button from the progress. Both paths end in
 * updateBarProgress, which stores currentWindSpeed, and every dismissal hands that value to
 * onConfirmClick.
 */
package com.ralsadex.bmspeech.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import com.blankj.utilcode.util.ScreenUtils
import com.ralsadex.bmspeech.base.BaseSpeechDialog
import com.ralsadex.bmspeech.databinding.SpeechDialogWindSpeedBinding
import com.ralsadex.libbaseui.utils.DensityUtils

import media.player.SwitchStyleResolver

class WindSpeedDialog : BaseSpeechDialog<SpeechDialogWindSpeedBinding>() {

    /**
     * 风速，0为自动风，1到100为百分比
     */
    var currentWindSpeed: Int = 0

    /**
     * Called from onDismiss with currentWindSpeed, so any dismissal, the close button included,
     * reports the last chosen value.
     */
    var onConfirmClick: ((Int) -> Unit)? = null

    /**
     * 调整预设风速按钮位置
     */
    private fun updateBar(offset: Float) {
        // Drag path: offset is how far the finger has moved since ACTION_DOWN, and updateBarBtn
        // turns it into a snapped position and a progress.
        updateBarBtn(offset)
    }

    /**
     * 调整预设风速按钮位置
     * @param progress 为自动风时，值为0；为百分比调速时，取值1~100。
     */
    private fun updateBar(progress: Int) {
        // 预设风速进度条
        updateBarProgress(progress)
        // 预设风速按钮
        val checkBarWidth = DensityUtils.intDipToPx(72)
        // Here the track width is the screen width minus 72dp, while the drag path uses the
        // container width minus the button width.
        val totalWith = ScreenUtils.getScreenWidth() - checkBarWidth
        val lp = binding.barWindSpeedBtn.layoutParams as FrameLayout.LayoutParams
        // The ends are pinned, and in between the button sits past startOffset in proportion; for
        // example, totalWith 864, startOffset 40 and progress 50 give 40 + 824 × 0.5 = 452.
        val valueLeft = when (progress) {
            0 -> 0f
            100 -> totalWith.toFloat()
            else -> {
                binding.barWindSpeed.startOffset + ((totalWith - binding.barWindSpeed.startOffset) * progress / 100f)
            }
        }
        lp.leftMargin = valueLeft.toInt()
        binding.barWindSpeedBtn.layoutParams = lp
    }

    private fun updateBarBtn(offset: Float) {
        val checkBarWidth = binding.barWindSpeedBtn.width
        val totalWidth = binding.tvWindSpeedBarContainer.width
        val seekBarLeft = binding.barWindSpeed.startOffset
        val totalWith = totalWidth - checkBarWidth
        // 进度为1时按钮位置的一半，低于此值视为自动风
        val progressFlag = (99f * seekBarLeft + totalWith) / 200f
        val lp = binding.barWindSpeedBtn.layoutParams as FrameLayout.LayoutParams
        // 当前位置
        var x = lp.leftMargin + offset
        // 边界检查
        var destinationProgress = if (x < progressFlag) {
            x = 0f
            0
        } else if (x <= progressFlag * 2f) {
            x = progressFlag * 2f
            1
        } else if (x > totalWith) {
            x = totalWith.toFloat()
            100
        } else {
            // 计算进度
            ((x - seekBarLeft) * 100f / (totalWith - seekBarLeft)).toInt()
        }
        lp.leftMargin = x.toInt()
        binding.barWindSpeedBtn.layoutParams = lp
        // Sends the snapped value to the bar, the label and currentWindSpeed.
        updateBarProgress(destinationProgress)
    }

    /**
     * 设置预设风速进度条
     * @param currentWindSpeed 为0时显示自动风
     */
    private fun updateBarProgress(currentWindSpeed: Int) {
        binding.barWindSpeed.setProgress(currentWindSpeed)
        var windSpeedText = "${currentWindSpeed}%"

        if (currentWindSpeed == 0) {
            windSpeedText = "自动风"
        }

        binding.tvWindSpeedValue.text = windSpeedText

        // Both input paths end here, so this is the value that onDismiss reports.
        this.currentWindSpeed = currentWindSpeed
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initBinding() {
        val tf: Typeface = Typeface.createFromAsset(requireContext().resources.assets, "fonts/DIN-Medium.otf")
        binding.tvWindSpeedValue.typeface = tf

        binding.barWindSpeed.setProgress(currentWindSpeed)
        updateBar(currentWindSpeed)


        binding.btnClose.setOnClickListener(DebounceClickListener(binding.btnClose, 800, this))

        binding.barWindSpeed.setOnProgressChangeListener {
            updateBar(it)
        }

        binding.barWindSpeedBtn.setOnTouchListener(object : View.OnTouchListener {
            private var x = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // event.x is in the button's own coordinates, and the button follows the
                        // finger, so later event.x minus this grab point is the drift to apply;
                        // returning true claims the gesture so MOVE events arrive.
                        x = event.x
                        return true
                    }

                    MotionEvent.ACTION_MOVE -> {
                        updateBar(event.x - x)
                    }
                }

                return false
            }
        })
    }

    class DebounceClickListener(private val view: View, private val duration: Long,
                                private val dialog: WindSpeedDialog) : View.OnClickListener {

        override fun onClick(v: View) {
            // Clicks are blocked for duration ms (800 here) so a second tap cannot dismiss again,
            // and ResetClickableTask turns them back on afterwards.
            view.isClickable = false
            dialog.dismissAllowingStateLoss()
            view.postDelayed(ResetClickableTask(view), duration)
        }

        class ResetClickableTask(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    override fun initLayoutParams(): WindowManager.LayoutParams {
        // Passes a height of 246dp, converted to px, to setBottomHeightLp.
        return setBottomHeightLp(DensityUtils.intDipToPx(246))
    }

    override fun initStyle() {
        super.initStyle()
        binding.tvWindSpeedValue.setTextColor(SwitchStyleResolver.getAccentColorValue())
        binding.barWindSpeedBtn.setImageResource(SwitchStyleResolver.getWindSpeedDrawable())
        // The bar's progress colour follows the accent colour; the safe call skips this when
        // progressPaint is null.
        binding.barWindSpeed.progressPaint?.color = SwitchStyleResolver.getAccentColorValue()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onConfirmClick?.invoke(currentWindSpeed)
    }
}
