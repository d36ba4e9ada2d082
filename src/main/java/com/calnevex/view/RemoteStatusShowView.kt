package com.calnevex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.calnevex.bean.IxvaDexBean
import com.calnevex.bean.IxvaDexUIBean
import com.calnevex.databinding.RemoteViewRemoteStatusShowBinding

/**
 * The remote's status panel: set temperature, run mode, fan speed and whether a timer is set.
 * With the air conditioner off only the "off" state is kept: the details are hidden.
 */
class RemoteStatusShowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding = RemoteViewRemoteStatusShowBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * [mode] and [fanSpeed] are the repository's display beans for the bean's run mode and fan
     * speed (their text is shown).
     */
    fun updateStatus(bean: IxvaDexBean, mode: IxvaDexUIBean, fanSpeed: IxvaDexUIBean) {
        val open = bean.isOpen == 1
        mBinding.llInfo.visibility = if (open) View.VISIBLE else View.GONE
        mBinding.vLine.visibility = if (open) View.VISIBLE else View.GONE
        mBinding.tvSymbol.visibility = if (open) View.VISIBLE else View.GONE
        mBinding.tvTemperature.visibility = if (open) View.VISIBLE else View.GONE
        if (!open) {
            mBinding.tvTimeTask.visibility = View.GONE
            return
        }
        val temper = bean.getMemoryData().temper
        // Whole degrees show without a decimal, half degrees with one.
        mBinding.tvTemperature.text = if (temper % 1.0 == 0.0) temper.toInt().toString() else temper.toString()
        mBinding.tvSymbol.text = "℃"
        mBinding.tvMode.text = context.getString(mode.des)
        mBinding.tvFanSpeedMode.text = context.getString(fanSpeed.des)
        mBinding.tvTimeTask.visibility = if (bean.timeTaskSwitch == 1) View.VISIBLE else View.GONE
    }
}
