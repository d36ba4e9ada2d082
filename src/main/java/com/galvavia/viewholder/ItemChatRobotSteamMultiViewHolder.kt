/*
 * Binds a streamed robot answer whose body is a list of media items. Each bind clears the answer
 * container and adds one video view or one generic media view per media entry. It hides the plain
 * text answer, then shows or hides the reasoning state view, and then decides whether the useful
 * and unuseful feedback rows appear. The reasoning view's expand state is stored on the
 * MessageBean through a listener, so binding the same message again restores it. Feedback rows
 * appear only once the answer reports mainBodyEnd.
 */
package com.galvavia.viewholder

import android.view.View
import com.galvavia.databinding.ItemChatTypeRobotSteamBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.view.DeepThinkStateView
import com.galvavia.view.MultiChatVideoView
import com.galvavia.view.MultiChatView
import com.ralsadex.liblog.TLog

class ItemChatRobotSteamMultiViewHolder(animatorEndBlock: (bean: MessageBean, isScrollToBottom: Boolean) -> Unit, private val isNew: Boolean = false,  val mBinding: ItemChatTypeRobotSteamBinding):
    BaseFeedbackViewHolder<ItemChatTypeRobotSteamBinding>(mBinding, animatorEndBlock) {

    /**
     * Writes the expand toggle back into the bean, so a later bind of the same message passes it
     * to updateExpandInfo.
     */
    class MultiViewExpandListener(private val bean: MessageBean) : DeepThinkStateView.ExpandChangeListener {
        override fun onExpandChanged(expanded: Boolean) {
            bean.isDeepThinkExpand = expanded
        }
    }

    override fun bindUI(m: MessageBean, position: Int) {
        val robotData = m.messageContentBean as? AnswerResponseData
        // Views from an earlier bind are removed first because holders are reused; without this,
        // media from another message would stay in the container.
        mBinding.llAnswer.removeAllViews()
        mBinding.tvAnswer.visibility=View.GONE

        val mediaList = robotData?.iotResponse?.media
        if (mediaList != null) {
            for (mediaData in mediaList) {
                // Only the exact type string "video" gets the video view; any other type,
                // including null, falls to MultiChatView.
                if (mediaData.type == "video") {
                    mBinding.llAnswer.addView(
                        MultiChatVideoView(
                            mBinding.root.context,
                            data = mediaData
                        )
                    )
                } else
                mBinding.llAnswer.addView(
                    MultiChatView(
                        mBinding.root.context,
                        data = mediaData
                    )
                )
            }
        }

        // A new listener is set on each bind so that toggles write to the message now bound, not
        // to one bound earlier to this holder.
        mBinding.deepSeekStateView.setOnDeepThinkExpandChangeListener(
            MultiViewExpandListener(m)
        )
        mBinding.deepSeekStateView.updateExpandInfo(m.isDeepThinkExpand)

        val reasoning = robotData?.reasoning
        // hasState stays false when the content is not AnswerResponseData or has no reasoning, and
        // the check after the block then hides the view.
        var hasState = false

        if (robotData != null && reasoning != null) {
            val status = reasoning.status
            val content = reasoning.content
            // Example: status and content both null or empty hide the view; either one with text
            // shows it, with reasoningTime converted by msToSeconds.
            if (status.isNullOrEmpty() && content.isNullOrEmpty()) {
                mBinding.deepSeekStateView.visibility = View.GONE
            } else {
                hasState = true
                mBinding.deepSeekStateView.visibility = View.VISIBLE
                mBinding.deepSeekStateView.setDeepThinkState(
                    reasoning,
                    ChatMessageHelper.msToSeconds(
                        robotData.reasoningTime
                    ),
                    animatePowerView = true
                )
            }
        }
        if (!hasState) {
            mBinding.deepSeekStateView.visibility = View.GONE
        }

        updateMainBodyEnd(m)
    }

    /**
     * Status 0, or a holder built with isNew, shows both feedback rows; any other status leaves
     * them hidden.
     */
    private fun initFeedbackUI(status:Int){

        mBinding.clUseful.clUseful.visibility = View.GONE
        mBinding.clUnuseful.clUseful.visibility = View.GONE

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

    /**
     * Content that is null or not AnswerResponseData counts as not ended, so both rows stay
     * hidden.
     */
    fun updateMainBodyEnd(m: MessageBean) {
        val bean1=m.messageContentBean as? AnswerResponseData

        TLog.d(
            "ItemChatRobotSteamViewHolder",
            "ItemChatRobotSteamViewHolder mainBodyEnd=" + bean1?.mainBodyEnd.toString()+"  "
        )
        if (bean1?.mainBodyEnd==true) {
            initFeedbackUI(m.feedbackStatus)
            setupNewFeedbackAnimation(m)
        } else {
            mBinding.clUseful.clUseful.visibility = View.GONE
            mBinding.clUnuseful.clUseful.visibility = View.GONE
        }
    }
}
