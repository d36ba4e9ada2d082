/*
 * Binds a chat answer card that lets the user pick a device. Feedback buttons and their animation
 * are set up first. Then, for AnswerResponseData content, it fills in the answer text and a device
 * picker that is shown only when the IoT response carries devices. Choices made in the picker go
 * to chooseDeviceListener.
 */
package com.galvavia.viewholder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import com.galvavia.databinding.ItemChatTypeChooseDeviceBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.view.ChatChooseDeviceView

class ItemChatChooseDeviceViewHolder(
    private val mBinding: ItemChatTypeChooseDeviceBinding,
    private val isNew: Boolean = false,
    animatorEndBlock: (thumbType: MessageBean, isCancel: Boolean) -> Unit,
    private val chooseDeviceListener: ChatChooseDeviceView.ChooseDeviceListener? = null
) : BaseFeedbackViewHolder<ItemChatTypeChooseDeviceBinding>(mBinding, animatorEndBlock) {

    @SuppressLint("SetTextI18n")
    override fun bindUI(data: MessageBean, position: Int) {
        // Runs before the content type check, so feedback buttons are set even when binding stops
        // early at the cast below.
        initFeedbackUI(data.feedbackStatus)
        if (isNew) {
            setupNewFeedbackAnimation(data)
        } else {
            setupFeedbackAnimation(data)
        }

        // Shadows the parameter: from here on data is the answer content, not the MessageBean.
        val data = (data.messageContentBean as? AnswerResponseData) ?: return
        binding.tvAnswer.text = data.answer
        binding.selectDeviceView.setChooseDeviceListener(chooseDeviceListener)

        // orEmpty turns a null iotResponse or null device list into an empty list, which hides the
        // picker.
        val deviceInfos = data.iotResponse?.deviceInfos.orEmpty()
        if (deviceInfos.isEmpty()) {
            binding.selectDeviceView.visibility = View.GONE
        } else {
            binding.selectDeviceView.visibility = View.VISIBLE
            binding.selectDeviceView.setData(deviceInfos, data.answer)
        }
    }

    /**
     * 初始化反馈UI状态
     */
    private fun initFeedbackUI(feedbackStatus: Int) {
        // Both start hidden and are shown only when feedbackStatus is 0 or the holder is
        // new-style.
        mBinding.clUseful.clUseful.isVisible = false
        mBinding.clUnuseful.clUseful.isVisible = false
        // 未反馈或新消息时显示反馈按钮
        if (feedbackStatus == 0 || isNew) {
            mBinding.clUseful.clUseful.isVisible = true
            mBinding.clUnuseful.clUseful.isVisible = true
        }
    }

    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }

    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }
}
