/*
 * Binds a chat message that carries an IoT response with timed tasks. The answer text is built
 * from the answer, the control result and the failure text. Up to four tasks go into a nested
 * list, and a "view all" link passes on the full list. The adapter is created once and kept by
 * this holder, so every bindUI call resets its messageId and data; refreshData redraws one row of
 * whatever data the last bind put there. Feedback buttons and their animation come from the base
 * class, which reads the two feedback bindings below.
 */
package com.galvavia.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavia.adapter.ChatTimeTaskAdapter
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.databinding.ItemChatTypeTimeTaskBinding
import com.galvavia.repository.bean.IotResponseBean
import com.galvavia.repository.bean.MessageBean
import com.galvavia.repository.bean.OnTimeResBean

class ItemChatTimeTaskViewHolder(
    val mBinding: ItemChatTypeTimeTaskBinding,
    private val isNew: Boolean = false,
    val recommendListener: ((question: String, MessageId: String) -> Unit)? = null,
    animatorEndBlock: ((messageBean: MessageBean, isBjAnimator: Boolean) -> Unit),
    private val timeTaskBlock: ((onTimeResBean: OnTimeResBean, deviceName: String) -> Unit),
    private val viewAllTimeTaskBlock: ((onTimeResList: List<OnTimeResBean>, deviceName: String) -> Unit)? = null
) : BaseFeedbackViewHolder<ItemChatTypeTimeTaskBinding>(mBinding, animatorEndBlock) {

    /**
     * Lazy, so it is first built when init attaches it. One instance then serves every message
     * this reused holder binds.
     */
    private val chatTimeTaskAdapter by lazy {
        ChatTimeTaskAdapter(timeTaskBlock)
    }

    init {
        // The layout manager and adapter are attached once per holder, not on each bind.
        binding.rvTimeTask.layoutManager = LinearLayoutManager(binding.rvTimeTask.context)
        binding.rvTimeTask.adapter = chatTimeTaskAdapter
    }

    override fun bindUI(data: MessageBean, position: Int) {
        val iotResponseBean = data.messageContentBean as? IotResponseBean

        // takeIf turns an empty answer into null so the elvis falls back: with answer "" and
        // controlRes "Done" the text is "Done".
        var answerText: String? =
            iotResponseBean?.answer.takeIf { !it.isNullOrEmpty() } ?: iotResponseBean?.controlRes
        val failureControlRes = iotResponseBean?.failureControlRes
        // Failure text is added on its own line. With answer "Turned on" and failure "Lamp
        // offline" the text is "Turned on\nLamp offline"; with no answer it is the failure text
        // alone.
        if (!failureControlRes.isNullOrEmpty()) {
            answerText = if (answerText.isNullOrEmpty()) {
                failureControlRes
            } else {
                "$answerText\n$failureControlRes"
            }
        }
        binding.tvAnswer.text = answerText

        //是否有反馈按钮
        initFeedbackUI(data.feedbackStatus)
        chatTimeTaskAdapter.messageId = data.messageId
        val onTimeResList = iotResponseBean?.onTimeResList
        // A null or empty list clears the adapter, so a recycled holder does not keep showing the
        // previous message's tasks.
        if (onTimeResList.isNullOrEmpty()) {
            chatTimeTaskAdapter.clear()
            binding.tvViewAll.visibility = View.GONE
            binding.rvTimeTask.visibility = View.GONE
        } else {
            // With 6 tasks the first 4 are shown and the link appears. With exactly 4, all are
            // shown and the link stays hidden.
            if (onTimeResList.size > 4) {
                val list = onTimeResList.subList(0, 4)
                chatTimeTaskAdapter.addDataListWithClear(list)
                binding.tvViewAll.visibility = View.VISIBLE
                binding.rvTimeTask.visibility = View.VISIBLE
            } else {
                chatTimeTaskAdapter.addDataListWithClear(onTimeResList)
                binding.tvViewAll.visibility = View.GONE
                binding.rvTimeTask.visibility = View.VISIBLE
            }

            val tvViewAll = binding.tvViewAll
            // The listener is set again on each bind and captures this message's complete list,
            // not just the four rows shown. The messageId is passed as the second argument.
            tvViewAll.setOnClickListener {
                tvViewAll.isClickable = false
                viewAllTimeTaskBlock?.invoke(onTimeResList, data.messageId)
                // 800ms 后恢复可点击，防止重复点击
                tvViewAll.postDelayed({ tvViewAll.isClickable = true }, 800L)
            }
        }


        // isNew decides which of the base class's animation setups runs.
        if (isNew) {
            setupNewFeedbackAnimation(data)
        } else {
            setupFeedbackAnimation(data)
        }


        //------------------ 推荐问 ------------------
        if (isNew) {
            // Questions show only for a new holder on the last message. Every other case passes
            // null, which clears questions left from an earlier bind.
            if (!data.recommendQuestion.isNullOrEmpty() && data.isLastMessage) {
                binding.recommendLayout.setRecommendList(data.recommendQuestion)
            } else {
                binding.recommendLayout.setRecommendList(null)
            }
        } else {
            binding.recommendLayout.setRecommendList(null)
        }
        binding.recommendLayout.setOnRecommendClickListener { question ->
            recommendListener?.invoke(question, data.questionMessageIdOrParentMessageId)
        }
    }

    /**
     * Both buttons are hidden first, then both shown when feedbackStatus is 0 or the holder is
     * new. Any other status on an old holder leaves them hidden.
     */
    private fun initFeedbackUI(feedbackStatus: Int) {
        mBinding.clUseful.clUseful.visibility = View.GONE
        mBinding.clUnuseful.clUseful.visibility = View.GONE
        if (feedbackStatus == 0 || isNew) {
            mBinding.clUseful.clUseful.visibility = View.VISIBLE
            mBinding.clUnuseful.clUseful.visibility = View.VISIBLE
        }
    }

    /**
     * The base class reads these to reach the useful and useless button views.
     */
    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }

    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }

    /**
     * Finds the row by equality with the adapter's current data and redraws only that row.
     */
    fun refreshData(it: OnTimeResBean, messageId: String) {
        val indexOf =  chatTimeTaskAdapter.data.indexOf(it)
        chatTimeTaskAdapter.notifyItemChanged(indexOf)
    }
}
