/*
 * Shows scheduled device tasks, one OnTimeResBean per row, with device and room, action text, a
 * repeat-day summary and the run time. Each row shows either the enable checkbox or a deleted tip,
 * chosen by isDelete. A tap on the checkbox goes through TimeTaskClickListener, which passes the
 * bean and this adapter's messageId to timeTaskBlock. messageId is a var, so the host can set it
 * after the adapter is built.
 */
package com.galvavia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.galvavia.databinding.ChatItemTimeTaskBinding
import com.galvavia.repository.bean.OnTimeResBean
import com.galvavia.utils.ChatMessageHelper
import com.ralsadex.libbaseui.base.BaseViewBindingAdapter
import com.ralsadex.libbaseui.base.BaseViewBindingVH

/**
 * desc   : 定时任务
 *
 */
class ChatTimeTaskAdapter(
    val timeTaskBlock: (OnTimeResBean, String) -> Unit,
    var messageId: String = ""
) :
    BaseViewBindingAdapter<OnTimeResBean, ChatTimeTaskAdapter.ChatTimeTaskViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChatTimeTaskViewHolder {
        return ChatTimeTaskViewHolder(parent)
    }

    inner class ChatTimeTaskViewHolder(parent: ViewGroup) :
        BaseViewBindingVH<OnTimeResBean, ChatItemTimeTaskBinding>(
            ChatItemTimeTaskBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        ) {
        override fun bindUI(bean: OnTimeResBean, position: Int, payload: Int) {
            binding.tvDeviceName.setTexts(bean.deviceName ?: "", bean.roomName ?: "")
            binding.tvDeviceState.text = bean.actionDes
            binding.tvDeviceTimeCount.text =
                ChatMessageHelper.describeRepeatDays(bean.repetitionValue)
            binding.tvTaskTime.text = bean.doneTime
            // Only isDelete values 1 and 0 are handled: with 1 the tip shows and the checkbox
            // hides, with 0 the reverse, and with any other value both stay hidden.
            binding.tvTaskDeleteTip.isVisible = bean.isDelete == 1
            binding.cbTimeTask.isVisible = bean.isDelete == 0
            binding.cbTimeTask.isChecked = bean.enable == 1
            binding.cbTimeTask.setOnClickListener(
                TimeTaskClickListener(
                    binding.cbTimeTask,
                    800L,
                    binding.cbTimeTask,
                    this@ChatTimeTaskAdapter,
                    bean
                )
            )
        }
    }
}
