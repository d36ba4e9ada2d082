/*
 * Shows a device AI control prompt whose send button calls sendDeviceBlock.
 * SendDeviceClickListener disables the button on each tap and turns it back on after a delay, so
 * repeat taps in that window do nothing.
 */
package com.galvavia.viewholder

import android.view.View
import com.galvavia.databinding.ItemChatTypeRobotPromptBinding
import com.galvavia.repository.bean.MessageBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * @description: 设备AI控制提示
 */
class ItemChatPromptViewHolder(
    val mBinding: ItemChatTypeRobotPromptBinding,
    val sendDeviceBlock: (() -> Unit)?
) :
    BaseVBViewHolder<MessageBean, ItemChatTypeRobotPromptBinding>(mBinding) {

    /**
     * The message is not read here; each bind only attaches a fresh listener.
     */
    override fun bindUI(m: MessageBean, position: Int) {
        mBinding.tvSendDevice.setOnClickListener(
            SendDeviceClickListener(
                mBinding.tvSendDevice,
                800,
                this
            )
        )
    }

    class SendDeviceClickListener constructor(
        private val clickedView: View,
        private val delayMillis: Long,
        private val holder: ItemChatPromptViewHolder
    ) : View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            // Clickability is switched off before the callback runs and is restored by the
            // runnable after delayMillis. The callback is skipped when sendDeviceBlock is null.
            clickedView.isClickable = false
            holder.sendDeviceBlock?.invoke()
            clickedView.postDelayed(SendDeviceEnableClickRunnable(clickedView), delayMillis)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class SendDeviceEnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }

        }
    }
}
