/*
 * Binds a robot answer message into a recycled row. Each bind first resets the row through
 * initView, then rebuilds the media list, manual links, feedback buttons, deep-think panel and
 * recommendation list from the message's AnswerResponseData. Media comes from mediaDataList, or
 * from iotResponse.media when that list is null or empty. The deep-think expand flag is stored on
 * the MessageBean so it outlives rebinding. Video children added to llContent are reached later
 * through lifecycleDestroy and lifecyclePause, which the owner has to call.
 */
package com.galvavia.viewholder

import android.net.Uri
import android.util.TypedValue
import android.view.View
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeRobotBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.dialog.ChatManualDialog
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MediaData
import com.galvavia.repository.bean.MessageBean
import com.galvavia.utils.ChatMessageHelper
import com.galvavia.utils.hideKeyboard
import com.galvavia.view.LinkTextView
import com.galvavia.view.MultiChatVideoView
import com.galvavia.view.MultiChatView
import com.ralsadex.librouter.JumpSupport

/**
 * isNew selects the new feedback animation and keeps the feedback buttons shown whatever
 * feedbackStatus is. It is also the only case in which recommendations can appear.
 */
class ItemChatRobotMultiViewHolder(
    private val mBinding: ItemChatTypeRobotBinding,
    private val isNew: Boolean = false,
    val recommendListener: ((question: String, parentId: String) -> Unit)? = null,
    animatorEndBlock: (MessageBean, Boolean) -> Unit,
    private val videoPlayCallBack: (position: Int) -> Unit,
) : BaseFeedbackViewHolder<ItemChatTypeRobotBinding>(mBinding, animatorEndBlock) {

    /**
     * initView must run first because the holder is reused. Without it, links, view-all, feedback
     * buttons and media from the previous message would stay on screen.
     */
    override fun bindUI(msg: MessageBean, position: Int) {
        initView()
        val data: AnswerResponseData? = msg.messageContentBean as? AnswerResponseData
        // The listener is set before updateExpandInfo so that user toggles are written back into
        // msg, and the stored flag is re-applied on every bind.
        mBinding.deepSeekStateView.setOnDeepThinkExpandChangeListener { isExpanded ->
            // 用户手动展开/收起时，同步更新 MessageBean
            msg.isDeepThinkExpand = isExpanded
        }
        mBinding.deepSeekStateView.updateExpandInfo(msg.isDeepThinkExpand)
        data?.let {
            val mediaDataList = data.mediaDataList
            if (!mediaDataList.isNullOrEmpty()) {
                setMultiChatView(mediaDataList, position)
            } else {
                data.iotResponse?.media?.let {
                    setMultiChatView(it, position)
                }
            }
            initManualList(data, msg)
            // Feedback buttons are only toggled for answers without a category; for categorized
            // answers they stay hidden from initView. For example, feedbackStatus 0 shows both,
            // while feedbackStatus 1 with isNew false hides both.
            if (data.category.isEmpty()) {
                if (msg.feedbackStatus == 0 || isNew) {
                    mBinding.clUseful.clUseful.visibility = View.VISIBLE
                    mBinding.clUnuseful.clUseful.visibility = View.VISIBLE
                } else {
                    mBinding.clUseful.clUseful.visibility = View.GONE
                    mBinding.clUnuseful.clUseful.visibility = View.GONE
                }
            }

            // The explicit Unit keeps the let result non-null, so the run branch fires only when
            // reasoning itself is null.
            data.reasoning?.let {
                if (it.status.isNullOrEmpty() && it.content.isNullOrEmpty()) {
                    // 如果没有DeepThink相关内容，则不显示它相关的View
                    mBinding.deepSeekStateView.visibility = View.GONE
                } else {
                    mBinding.deepSeekStateView.visibility = View.VISIBLE
                    mBinding.deepSeekStateView.setDeepThinkState(
                        it,
                        ChatMessageHelper.msToSeconds(data.reasoningTime),
                        onlyCheckAutoExpand = true,
                        isNew = isNew
                    )
                }
                Unit
            } ?: run { mBinding.deepSeekStateView.visibility = View.GONE }
        }
        if (isNew) {
            setupNewFeedbackAnimation(msg)
        } else {
            setupFeedbackAnimation(msg)
        }
        // Recommendations show only for a new message that is the last one and has a non-empty
        // list. Passing null otherwise clears a list left by a previous bind.
        if (isNew && msg.recommendQuestion?.isNotEmpty() == true && msg.isLastMessage) {
            mBinding.recommendLayout.setRecommendList(msg.recommendQuestion)
        } else {
            mBinding.recommendLayout.setRecommendList(null)
        }
        // The question is forwarded with questionMessageIdOrParentMessageId as its parentId.
        mBinding.recommendLayout.setOnRecommendClickListener { question ->
            recommendListener?.invoke(
                question,
                msg.questionMessageIdOrParentMessageId
            )
        }
    }

    /**
     * Shows at most five manual links, and entries with a non-empty type are skipped, so fewer can
     * appear. With 7 entries, the first five are considered, tvViewAll becomes visible, and it
     * opens a dialog holding all 7. A null or empty source_info returns early, so llLinkText stays
     * hidden from initView.
     */
    private fun initManualList(data: AnswerResponseData, bean: MessageBean) {
        val manualList = data.source_info
        if (manualList.isNullOrEmpty()) {
            return
        }
        mBinding.llLinkText.removeAllViews()
        mBinding.llLinkText.visibility = View.VISIBLE
        val context = mBinding.root.context
        // 最多展示 5 条手册
        val showList = if (manualList.size > 5) manualList.subList(0, 5) else manualList
        for (sourceInfo in showList) {
            if (sourceInfo.type.isNullOrEmpty()) {
                mBinding.llLinkText.addView(LinkTextView(context).apply {
                    initData(R.drawable.chat_ic_instructions, sourceInfo.filename.orEmpty()) { view, _ ->
                        hideKeyboard(context, view)
                        // Uri.encode percent-encodes the source uri so it can be carried as the
                        // url query parameter.
                        JumpSupport.jumpByUrl(view, "tclplus://uikit/web?url=" + Uri.encode(sourceInfo.uri))
                    }
                })
            }
        }

        mBinding.tvViewAll.visibility = if (manualList.size > 5) View.VISIBLE else View.GONE
        mBinding.tvViewAll.setOnClickListener {
            // Clicks are disabled for 800 ms so a double tap cannot show the dialog twice. The
            // cast requires the row's context to be a FragmentActivity.
            mBinding.tvViewAll.isClickable = false
            ChatManualDialog().apply {
                this.manualList = data.source_info
                show(
                    (context as FragmentActivity).supportFragmentManager,
                    "ChatManualDialog"
                )
            }
            mBinding.tvViewAll.postDelayed({ mBinding.tvViewAll.isClickable = true }, 800)
        }
    }

    private fun initView() {
        // screenWidth is a fixed 327dp converted to pixels for the current display density, not
        // the screen width, and it is applied as the row width on every bind.
        val screenWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            327f,
            mBinding.root.context.resources.displayMetrics
        ).toInt()
        mBinding.root.layoutParams.apply {
            width = screenWidth
        }.let {
            mBinding.root.layoutParams = it
        }
        mBinding.tvAnswer.visibility = View.GONE
        mBinding.llContent.removeAllViews()
        mBinding.llLinkText.visibility = View.GONE
        mBinding.tvViewAll.visibility = View.GONE
        mBinding.clUseful.clUseful.visibility = View.GONE
        mBinding.clUnuseful.clUseful.visibility = View.GONE
    }

    /**
     * Each MediaData of type "video" becomes a MultiChatVideoView whose play callback reports the
     * position captured at bind time. Any other type becomes a MultiChatView.
     */
    private fun setMultiChatView(mediaDataList: List<MediaData>, position: Int) {
        mBinding.llContent.removeAllViews()
        mediaDataList.forEach { data ->
            if (data.type == "video") {
                mBinding.llContent.addView(
                    MultiChatVideoView(
                        mBinding.root.context,
                        data = data
                    ).apply {
                        setVideoPlayCallBack {
                            videoPlayCallBack(position)
                        }
                    })
            } else {
                mBinding.llContent.addView(
                    MultiChatView(
                        mBinding.root.context,
                        data = data
                    )
                )
            }
        }

    }

    /**
     * Both feedback bindings use the same ItemChatTypeRobotUsefulBinding layout: clUseful for the
     * useful button and clUnuseful for the other.
     */
    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }

    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }

    /**
     * Only MultiChatVideoView children receive the call; the as? cast passes over other media
     * views.
     */
    fun lifecycleDestroy() {
        mBinding.llContent.children.forEach { childView ->
            (childView as? MultiChatVideoView)?.lifecycleDestroy()
        }
    }

    fun lifecyclePause() {
        mBinding.llContent.children.forEach { childView ->
            (childView as? MultiChatVideoView)?.lifecyclePause()
        }
    }
}
