/*
 * Binds one AI answer message to a reused chat row. It builds the answer text, renders it through
 * the markwon field and falls back to plain text if that call throws. It then sets the visibility
 * of the feedback buttons, the command chips and the deep-think view from the AnswerResponseData.
 * bindUI calls initView first, so state left over from the previous message is reset before this
 * message hides anything. Both exit paths end in setupFeedbackAnimation.
 */
package com.galvavia.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeAiRobotBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.ChatMessageHelper
import com.ralsadex.libbaseui.utils.m

import io.noties.markwon.e_2

/**
 * AI机器人消息视图持有者
 * 用于显示文本回答、深度思考状态、指令列表和反馈按钮（有用/无用）
 */
class ItemAIRobotViewHolder(
    private val mBinding: ItemChatTypeAiRobotBinding,
    private val aiSettingCallback: (() -> Unit)?,
    animatorBlock: (MessageBean, isAnimator: Boolean) -> Unit,
) : BaseFeedbackViewHolder<ItemChatTypeAiRobotBinding>(mBinding, animatorBlock) {
    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() = mBinding.clUseful
    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() = mBinding.clUnuseful
    // 创建Markwon实例用于Markdown解析
    private val markwon: e_2 =
        com.galvavia.utils.k.a.a_5.b(mBinding.root.context, mBinding.tvAnswer.textSize).build()

    override fun bindUI(msg: MessageBean, position: Int) {
        val chatAnswerResponse = msg.messageContentBean as? AnswerResponseData

        // 显示文本回答
        val text = chatAnswerResponse?.iotResponse?.controlRes
        val failureControlRes = chatAnswerResponse?.iotResponse?.failureControlRes
        // An empty or null controlRes falls back to stripSourceAliases. For example, controlRes
        // "Light on" with failureControlRes "Fan offline" gives "Light on\nFan offline".
        var finalText =
            if (text.isNullOrEmpty()) ChatMessageHelper.stripSourceAliases(chatAnswerResponse) else text
        if (!failureControlRes.isNullOrEmpty()) finalText += "\n" + failureControlRes


        // If rendering throws, the unformatted finalText is set directly so the row still shows
        // the answer.
        try {
            markwon.b(mBinding.tvAnswer, finalText ?: "")
        } catch (e: Exception) {
            mBinding.tvAnswer.text = finalText
        }

        // The listener writes the expand flag back onto the MessageBean, so each message keeps its
        // own expanded state when holders are recycled and rebound.
        mBinding.deepSeekStateView.setOnDeepThinkExpandChangeListener {
            msg.isDeepThinkExpand = it
        }
        mBinding.deepSeekStateView.updateExpandInfo(msg.isDeepThinkExpand)

        initView()
        // Without AnswerResponseData, the chips and deep-think view are hidden, but the feedback
        // buttons stay visible as initView left them.
        if (chatAnswerResponse == null) {
            mBinding.flexBoxCommands.visibility = View.GONE
            mBinding.deepSeekStateView.visibility = View.GONE
            setupFeedbackAnimation(msg)
            return
        }

        mBinding.run {
            // Feedback visibility depends on feedbackStatus only when category is empty. Any
            // non-zero status hides both buttons, while zero keeps them shown.
            if (chatAnswerResponse.category.isEmpty()) {
                if (msg.feedbackStatus != 0) {
                    clUseful.clUseful.visibility = View.GONE
                    clUnuseful.clUseful.visibility = View.GONE
                } else {
                    clUseful.clUseful.visibility = View.VISIBLE
                    clUnuseful.clUseful.visibility = View.VISIBLE
                }
            }
        }

        // 隐藏空指令列表提示
        mBinding.divNoCommands.visibility = View.GONE
        // 显示指令列表
        val commands = chatAnswerResponse.commands
        // Null and empty command lists are treated the same and hide the chip container.
        if (commands.isNullOrEmpty()) {
            mBinding.flexBoxCommands.visibility = View.GONE
        } else {
            mBinding.flexBoxCommands.visibility = View.VISIBLE
            // 清空之前的子视图
            mBinding.flexBoxCommands.removeAllViews()

            // 添加新的 TextView
            commands.forEach { commandText ->
                TextView(itemView.context).apply {
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // 设置上边距和结束边距
                        topMargin = m.b(10)
                        marginEnd = m.b(8)
                    }
                    setBackgroundResource(R.drawable.shape_ai_function)
                    setPadding(m.b(16), m.b(4), m.b(16), m.b(4))
                    text = commandText
                    setTextColor(0xff4d79ff.toInt())
                    textSize = 12f
                }.apply {
                    mBinding.flexBoxCommands.addView(this)
                }
            }

        }

        // 处理reasoning
        chatAnswerResponse.reasoning?.let { reasoning ->
            if (reasoning.status.isNullOrEmpty() && reasoning.content.isNullOrEmpty()) {
                mBinding.deepSeekStateView.visibility = View.GONE
            } else {
                mBinding.deepSeekStateView.visibility = View.VISIBLE
                val duration = ChatMessageHelper.msToSeconds(chatAnswerResponse.reasoningTime)

                mBinding.deepSeekStateView.setDeepThinkState(
                    reasoning,
                    duration,
                    0,
                    true
                )
            }
        } ?: run {
            // 如果没有reasoning数据，隐藏视图
            mBinding.deepSeekStateView.visibility = View.GONE
        }
        setupFeedbackAnimation(msg)
    }

    /**
     * Restores defaults each bind, because a recycled holder may still hold buttons hidden for
     * another message.
     */
    private fun initView() {
        // 初始化反馈按钮布局（刷新时防止残留隐藏状态）
        mBinding.clUseful.clUseful.visibility = View.VISIBLE
        mBinding.clUnuseful.clUseful.visibility = View.VISIBLE

        // 初始化空指令列表提示点击事件，点击后800ms内不可再次点击
        val divNoCommands = mBinding.divNoCommands
        // Each bind replaces the listener. Clicking disables the view for 800 ms, so repeated taps
        // in that window do not invoke aiSettingCallback again.
        divNoCommands.setOnClickListener {
            divNoCommands.isClickable = false
            aiSettingCallback?.invoke()
            divNoCommands.postDelayed({ divNoCommands.isClickable = true }, 800L)
        }
    }
}
