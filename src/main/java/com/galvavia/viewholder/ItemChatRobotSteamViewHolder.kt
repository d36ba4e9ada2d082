/*
 * Binds a streamed robot answer rendered as markdown text, with an animated avatar and a reasoning
 * state view. Each bind re-renders the text only when its stripped output differs from the last
 * rendered string. It restores the reasoning view's expand state from the MessageBean and shows
 * reasoning only when the answer is not blocked and has a status or content. The APNG avatar
 * drawable is made once per holder, started in init and restarted on bind if stopped;
 * onViewRecycled stops it and clears the cached text. Feedback rows appear only after mainBodyEnd
 * is true.
 */
package com.galvavia.viewholder

import android.text.TextUtils
import android.view.View
import com.galvavia.databinding.ItemChatTypeRobotSteamBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.view.DeepThinkStateView
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.ralsadex.liblog.TLog

class ItemChatRobotSteamViewHolder(animatorEndBlock: (bean: MessageBean, isScrollToBottom: Boolean) -> Unit, private val isNew: Boolean = false, val mBinding: ItemChatTypeRobotSteamBinding):
    BaseFeedbackViewHolder<ItemChatTypeRobotSteamBinding>(mBinding, animatorEndBlock) {
    
    /**
     * Loaded from the asset once per holder and reused for every message this holder binds.
     */
    private val jumpApngDrawable: APNGDrawable
    
    init {
        jumpApngDrawable = APNGDrawable.fromAsset(mBinding.root.context, "chat_logo_jump.png")
        jumpApngDrawable.setLoopLimit(0)
        jumpApngDrawable.start()
    }
    class ViewHolderExpandListener(private val bean: MessageBean) : DeepThinkStateView.ExpandChangeListener {
        override fun onExpandChanged(expanded: Boolean) {
            bean.isDeepThinkExpand = expanded
        }
    }

    override fun bindUI(m: MessageBean, position: Int) {
        val robotData = m.messageContentBean as? AnswerResponseData
        
        // Runs on every bind, but the text cache inside makes repeated binds with unchanged text
        // cheap while an answer streams in.
        updateMarkdownContentImmediate(robotData, m)
        mBinding.deepSeekStateView.setOnDeepThinkExpandChangeListener(
            ViewHolderExpandListener(m)
        )
        mBinding.deepSeekStateView.updateExpandInfo(m.isDeepThinkExpand)
        mBinding.ivRobotAvatar.setImageDrawable(jumpApngDrawable)
        // Recycling stops the drawable, so a bind after onViewRecycled starts it again here.
        if (!jumpApngDrawable.isRunning) {
            jumpApngDrawable.setLoopLimit(0)
            jumpApngDrawable.start()
        }
            val reasoning = robotData?.reasoning
        var hasState = false

        if (robotData != null && reasoning != null) {
            // A blocked answer hides the reasoning view even when reasoning status or content
            // exists.
            if (!robotData.blocked) {
                val status = reasoning.status
                val content = reasoning.content

                if (status.isNullOrEmpty() && content.isNullOrEmpty()) {
                    mBinding.deepSeekStateView.visibility = View.GONE
                } else {
                    hasState = true
                    mBinding.deepSeekStateView.visibility = View.VISIBLE
                    mBinding.deepSeekStateView.setDeepThinkState(
                        reasoning,
                        ChatMessageHelper.msToSeconds(robotData.reasoningTime),
                        animatePowerView = true
                    )
                }
            } else {
                mBinding.deepSeekStateView.visibility = View.GONE
            }
        }
        // Also covers a non-AnswerResponseData content or missing reasoning, where neither branch
        // above ran.
        if (!hasState) {
            mBinding.deepSeekStateView.visibility = View.GONE
        }

        updateMainBodyEnd(m)
    }

    /**
     * Last string passed to setMarkdown; null forces the next call to render.
     */
    private var lastRenderedText: String? = null

    private fun initFeedbackUI(status:Int){

        mBinding.clUseful.clUseful.visibility = View.GONE
        mBinding.clUnuseful.clUseful.visibility = View.GONE

        // Status 0, or a holder built with isNew, shows both feedback rows; any other status
        // leaves them hidden.
        if(status==0||isNew){
            mBinding.clUseful.clUseful.visibility = View.VISIBLE
            mBinding.clUnuseful.clUseful.visibility = View.VISIBLE
        }

    }

    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }

    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clearing the cache makes the next bind redraw the text instead of skipping it when the
        // new message's text happens to match.
        lastRenderedText = null
        jumpApngDrawable.stop()
    }

    fun updateMainBodyEnd(m: MessageBean) {
        val bean1=m.messageContentBean as? AnswerResponseData
        TLog.d(
            "ItemChatRobotSteamViewHolder",
            "ItemChatRobotSteamViewHolder mainBodyEnd=" + bean1?.mainBodyEnd.toString()+"  "
        )
        // The elvis with false makes null content or a null mainBodyEnd count as not ended.
        if (bean1?.mainBodyEnd ?: false) {
            initFeedbackUI(m.feedbackStatus)
            setupNewFeedbackAnimation(m)
        } else {
            mBinding.clUseful.clUseful.visibility = View.GONE
            mBinding.clUnuseful.clUseful.visibility = View.GONE
        }
    }

    private var lastUpdateTime = 0L
    
    fun updateMarkdownContentImmediate(data: AnswerResponseData?, bean: MessageBean?) {
        // A null result from stripSourceAliases is treated as empty text.
        val output = ChatMessageHelper.stripSourceAliases(data) ?: ""
        // TextUtils.equals compares strings by content. Example: binding twice with output "abc"
        // renders once, and a third bind with "abcd" renders again.
        if (TextUtils.equals(lastRenderedText, output)) {
            return
        }
        lastRenderedText = output
        // Empty output clears the view with a null bean and skips markdown parsing.
        if (output.isEmpty()) {
            mBinding.tvAnswer.setMarkdown("", null)
            return
        }

        try {
            mBinding.tvAnswer.setMarkdown(output, bean)
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the cache is reset, so the same text is tried again on the next call
            // rather than skipped as already rendered.
            lastRenderedText = null
        }
    }
    
}
