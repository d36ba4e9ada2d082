/*
 * Renders a device-control reply in the chat. bindUI builds the answer text, fills the device list
 * and its "view all" link, and then sets up the feedback buttons and the recommended questions.
 * isNew selects which feedback animation runs, keeps the feedback buttons shown, and is required
 * before any recommendations appear. Device clicks go out through deviceListBlock and
 * recommendation clicks through recommendListener.
 */
package com.galvavia.viewholder

import android.view.View
import com.galvavia.databinding.ItemChatTypeControlBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.IotResponseBean
import com.galvavia.repository.bean.MessageBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.bmdb.iot.entities.Device

/**
 * @description: 中控消息
 */
class ItemChatControlViewHolder(
    private val mBinding: ItemChatTypeControlBinding,
    private val isNew: Boolean = false,
    animatorEndBlock: (MessageBean, Boolean) -> Unit,
    val deviceListBlock: ((List<Device>) -> Unit)? = null,
    val recommendListener: ((String, String) -> Unit)? = null
) :
    BaseFeedbackViewHolder<ItemChatTypeControlBinding>(mBinding, animatorEndBlock) {

    override fun bindUI(data: MessageBean, position: Int) {
        val content = data.messageContentBean as? IotResponseBean
        // A non-empty answer wins over controlRes. If the content is null or is not an
        // IotResponseBean, both values are null and the text ends up empty.
        val controlRes = if (content?.answer.isNullOrEmpty()) {
            // answer为空，使用controlRes
            content?.controlRes
        } else {
            // answer不为空，使用answer
            content?.answer
        }
        val failureControlRes = content?.failureControlRes

        // 设置文本内容
        if (controlRes.isNullOrEmpty()) {
            if (failureControlRes.isNullOrEmpty()) {
                mBinding.tvAnswer.text = ""
            } else {
                mBinding.tvAnswer.text = failureControlRes
            }
        } else {
            if (failureControlRes.isNullOrEmpty()) {
                mBinding.tvAnswer.text = controlRes
            } else {
                mBinding.tvAnswer.text = "$controlRes\n$failureControlRes"
            }
        }

        // This resets visibility that a recycled holder may still carry from a message that had no
        // device list.
        mBinding.deviceListView.visibility = View.VISIBLE
        content?.deviceList?.let { deviceList ->
            mBinding.deviceListView.setData(deviceList, !isNew)

            // The link shows only for more than four devices: a list of 5 shows it, and a list of
            // exactly 4 hides it.
            mBinding.tvViewAll.visibility =
                if (deviceList.size > 4) View.VISIBLE else View.GONE
            // A new listener is made on each bind, so the link always hands over this message's
            // device list.
            mBinding.tvViewAll.setOnClickListener(
                ViewAllClickListener(
                    mBinding.tvViewAll,
                    800,
                    this,
                    deviceList
                )
            )
        } ?: run {
            mBinding.deviceListView.visibility = View.GONE
            mBinding.tvViewAll.visibility = View.GONE
        }

        initFeedbackUI(data.feedbackStatus)
        if (isNew) {
            setupNewFeedbackAnimation(data)
        } else {
            setupFeedbackAnimation(data)
        }
        // Recommendations appear only for a new message that is also the last one and has a
        // non-empty list. Every other case passes null.
        if (isNew) {
            //仅最后一条消息展示推荐问题
            if (data.recommendQuestion.isNullOrEmpty() || !data.isLastMessage) {
                mBinding.recommendLayout.setRecommendList(null)
            } else {
                mBinding.recommendLayout.setRecommendList(data.recommendQuestion)
            }
        } else {
            mBinding.recommendLayout.setRecommendList(null)
        }
        // The clicked string is passed on together with the message's question or parent ID, and
        // nothing happens when recommendListener is null.
        mBinding.recommendLayout.setOnRecommendClickListener {
            recommendListener?.invoke(it, data.questionMessageIdOrParentMessageId)
        }
    }

    /**
     * 中控消息的反馈UI初始化
     */
    private fun initFeedbackUI(feedbackStatus: Int) {
        // 默认隐藏反馈按钮
        mBinding.clUseful.clUseful.visibility = View.GONE
        // Both buttons are hidden first so a recycled holder keeps no stale state. A new message
        // shows them whatever its feedbackStatus is.
        mBinding.clUnuseful.clUseful.visibility = View.GONE

        // 根据反馈状态或是否为新消息决定显示逻辑
        if (feedbackStatus == 0 || isNew) {
            // 未反馈时显示两个按钮
            mBinding.clUseful.clUseful.visibility = View.VISIBLE
            mBinding.clUnuseful.clUseful.visibility = View.VISIBLE
        }
        // 其他状态保持两个按钮都隐藏
    }

    /**
     * Both overrides give the base class a binding of the same type, which is why each one exposes
     * its root as clUseful.
     */
    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }

    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }

    class ViewAllClickListener constructor(
        private val clickedView: View,
        private val delayMillis: Long,
        private val holder: ItemChatControlViewHolder,
        private val devices: List<Device>
    ) : View.OnClickListener {
        /**
         * Disables the link, passes the devices to deviceListBlock if it is set, and posts a
         * re-enable after delayMillis (800 from bindUI). Taps within that window are ignored.
         */
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            holder.deviceListBlock?.invoke(devices)
            clickedView.postDelayed(ViewAllEnableClickRunnable(clickedView), delayMillis)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class ViewAllEnableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }

        }


    }


}
