/*
 * Binds a robot answer message to a reusable chat row. It builds the markdown answer from control
 * results or stripped source text, shows or hides the deep-think reasoning panel, lists up to five
 * source links and shows the feedback buttons and recommended questions. bindUI calls initView to
 * hide the link and feedback views first, and the later steps switch back on only what the message
 * needs. The panel's expand state is written back to the MessageBean, so rebinding the row
 * restores it. The two feedback layouts are exposed to the base class, which runs the feedback
 * animations.
 */
package com.galvavia.viewholder

import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeRobotBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.dialog.ChatManualDialog
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.utils.hideKeyboard
import com.galvavia.view.DeepThinkStateView
import com.galvavia.view.LinkTextView
import com.ralsadex.liblog.TLog
import com.ralsadex.librouter.JumpSupport

class ItemChatRobotViewHolder(
    private val mBinding: ItemChatTypeRobotBinding,
    private val isNew: Boolean = false,
    val recommendListener: ((String, String) -> Unit)? = null,
    animatorBlock: (MessageBean, Boolean) -> Unit
) : BaseFeedbackViewHolder<ItemChatTypeRobotBinding>(mBinding, animatorBlock) {
    
    /**
     * Stores each expand or collapse on the message, so the next bind can restore it through
     * updateExpandInfo.
     */
    class DeepThinkExpandListener(private val message: MessageBean) : DeepThinkStateView.ExpandChangeListener {
        override fun onExpandChanged(isExpand: Boolean) {
            message.isDeepThinkExpand = isExpand
        }
    }
    
    override fun bindUI(msg: MessageBean, position: Int) {
        val answerResponseData = msg.messageContentBean as? AnswerResponseData
        // The control result takes priority, and the stripped source text is used only when it is
        // empty.
        var answer = answerResponseData?.iotResponse?.controlRes.orEmpty()
        val failureControlRes = answerResponseData?.iotResponse?.failureControlRes.orEmpty()
        if (answer.isEmpty()){
            answer = ChatMessageHelper.stripSourceAliases(answerResponseData)
        }
        // Failure text is appended on its own line, e.g. "Light on" and "Fan offline" give "Light
        // on\nFan offline".
        val contentAnswer = when {
            failureControlRes.isNotEmpty() -> {
                "$answer\n$failureControlRes"
            }
            else -> answer
        }
        // A markdown error is printed and swallowed, so the rest of the row still binds.
        try {
            mBinding.tvAnswer.setMarkdown(contentAnswer, msg)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is only a first pass, because the reasoning checks below can hide the panel again.
        if (answerResponseData?.blocked == true) {
            mBinding.deepSeekStateView.visibility = View.GONE
        } else {
            mBinding.deepSeekStateView.visibility = View.VISIBLE
        }
        // 设置深度思考状态展开状态变化监听器
        mBinding.deepSeekStateView.setOnDeepThinkExpandChangeListener(DeepThinkExpandListener(msg))
        
        // 根据保存的展开状态设置初始展开状态
        mBinding.deepSeekStateView.updateExpandInfo(msg.isDeepThinkExpand)
        // Must run before initManualList and the feedback check, since they only turn views back
        // on.
        initView()
        if (answerResponseData != null) {
            initManualList(answerResponseData, msg)
            // With a non-empty category, the feedback buttons stay hidden from initView.
            if (answerResponseData.category.isEmpty()) {
                // The buttons show when feedbackStatus is 0, or always when the holder is for new
                // messages.
                if (msg.feedbackStatus == 0 || isNew) {
                    mBinding.clUseful.clUseful.visibility = View.VISIBLE
                    mBinding.clUnuseful.clUseful.visibility = View.VISIBLE
                } else {
                    mBinding.clUseful.clUseful.visibility = View.GONE
                    mBinding.clUnuseful.clUseful.visibility = View.GONE
                }
            }

            val reasoning = answerResponseData.reasoning
            // With no reasoning, the panel is hidden even though the earlier step showed it.
            if (reasoning == null) {
                mBinding.deepSeekStateView.visibility = View.GONE
            } else {
                if (!answerResponseData.blocked) {
                    val state = reasoning.status
                    val text = reasoning.content
                    // The panel needs at least a status or some content.
                    if (state.isNullOrEmpty() && text.isNullOrEmpty()) {
                        mBinding.deepSeekStateView.visibility = View.GONE
                    } else {
                        mBinding.deepSeekStateView.visibility = View.VISIBLE
                        // The reasoning time is converted from milliseconds, and the state is
                        // always bound as finished.
                        mBinding.deepSeekStateView.setDeepThinkState(
                            reasoning,
                            ChatMessageHelper.msToSeconds(answerResponseData.reasoningTime),
                            isFinish = true,
                            isNew = isNew
                        )
                    }
                } else {
                    mBinding.deepSeekStateView.visibility = View.GONE
                }
            }
        }
        if (isNew) {
            setupNewFeedbackAnimation(msg)
        } else {
            setupFeedbackAnimation(msg)
        }

        TLog.d(
            "ItemChatRobotViewHolder ",
            "recommendQuestionList isNew=$isNew recommendQuestionList=${msg.recommendQuestion ?: "null"}   msg.isLastMessage=${msg.isLastMessage} "
        )

        // Recommendations show only for the last message in new mode. Otherwise the list is
        // cleared, so a reused row never keeps a stale list.
        if (isNew && !msg.recommendQuestion.isNullOrEmpty() && msg.isLastMessage ) {
            binding.recommendLayout.setRecommendList(msg.recommendQuestion)
        } else {
            binding.recommendLayout.setRecommendList(null)
        }
        // A click passes the chosen text together with the message's question or parent id.
        binding.recommendLayout.setOnRecommendClickListener { text ->
            recommendListener?.invoke(text, msg.questionMessageIdOrParentMessageId)
        }
    }

    private fun initManualList(response: AnswerResponseData, bean: MessageBean) {
        val sourceInfoList = response.source_info
        // With no sources it returns early, leaving the link row hidden as initView left it.
        if (sourceInfoList.isNullOrEmpty()) return
        mBinding.llLinkText.removeAllViews()
        mBinding.llLinkText.visibility = View.VISIBLE
        val view = mBinding.root
        val context = view.context

        // At most five rows are built. For example, seven sources give the first five plus View
        // all, whose dialog receives all seven.
        val list = if (sourceInfoList.size > 5) sourceInfoList.subList(0, 5) else sourceInfoList
        list.forEach {
            // Only entries with an empty type become rows, so fewer than five rows may appear.
            if (it.type.isNullOrEmpty()) {
                LinkTextView(context).apply {
                    initData(R.drawable.chat_ic_instructions, it.filename.orEmpty()) { itemView, s ->
                        hideKeyboard(context, itemView)
                        // The source uri is URL-encoded into the url parameter of the web route.
                        JumpSupport.jumpByUrl(itemView, "tclplus://uikit/web?url=" + Uri.encode(it.uri))
                    }
                }.also { view -> mBinding.llLinkText.addView(view) }
            }
        }
        mBinding.tvViewAll.also { viewAll ->
            viewAll.visibility = if (sourceInfoList.size > 5) View.VISIBLE else View.GONE
            viewAll.setOnClickListener {
                // Clicks are disabled for 800 ms so that a double tap cannot open two dialogs.
                viewAll.isClickable = false
                val chatManualDialog = ChatManualDialog()
                chatManualDialog.manualList = sourceInfoList
                // The row's context must be a FragmentActivity for this cast.
                chatManualDialog.show((context as FragmentActivity).supportFragmentManager, "ChatManualDialog")
                viewAll.postDelayed({ viewAll.isClickable = true }, 800)
            }
        }
    }

    /**
     * Hides the views a reused row may have shown for an earlier message.
     */
    private fun initView() {
        mBinding.llLinkText.visibility = View.GONE
        mBinding.tvViewAll.visibility = View.GONE
        mBinding.clUseful.clUseful.visibility = View.GONE
        mBinding.clUnuseful.clUseful.visibility = View.GONE
    }
    
    /**
     * The base class animates this layout as the useful button.
     */
    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }
    
    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }
    
}
