/*
 * Binds an after-sales robot chat card. For an IotResponseBean whose intent is repair or service
 * progress, it shows a tappable entry that opens either the appointment page or a web page built
 * from the intent's extended URI, and logs the click. After the card content, it resets the
 * useful/unuseful feedback buttons and runs the base class's new or old feedback animation, chosen
 * by isNew. Recommended questions appear only for new-style holders on the last message, and a tap
 * on one is passed to recommendListener with the message id.
 */
package com.galvavia.viewholder

import android.annotation.SuppressLint
import androidx.core.net.toUri
import androidx.core.view.isVisible
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeRobotAfterSaleBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.IotResponseBean
import com.galvavia.repository.bean.MessageBean
import com.ralsadex.bmcomm.utils.AnalyticsUtils
import com.ralsadex.librouter.TclRouter
import com.ralsadex.librouter.WrapperPageUtils

class ItemChatAfterSaleViewHolder(
    animatorEndBlock: (thumbType: MessageBean, isCancel: Boolean) -> Unit,
    private val isNew: Boolean = false,  // 是否为新消息（有新的反馈UI）
    val recommendListener: ((question: String, questionMessageIdOrParentMessageId: String ) -> Unit)? = null,
    val mBinding: ItemChatTypeRobotAfterSaleBinding
) : BaseFeedbackViewHolder<ItemChatTypeRobotAfterSaleBinding>(mBinding, animatorEndBlock) {

    @SuppressLint("SetTextI18n")
    override fun bindUI(data: MessageBean, position: Int) {
        val context = mBinding.root.context
        // Runs before the content check so a recycled view never keeps the previous card's entry
        // or feedback buttons visible.
        initUI()
        val messageContentBean = data.messageContentBean
        // Returning here skips feedback and recommendation setup, so such messages keep both
        // feedback buttons hidden while the recommendation list and its listener stay as the
        // previously bound item left them.
        if (messageContentBean !is IotResponseBean) {
            return
        }

        // Any other intent leaves the entry hidden by initUI, but feedback and recommendations are
        // still bound below.
        when (messageContentBean.intent) {
            // 售后维修入口
            "after-sales-service", "maintenance_0" -> {
                mBinding.tvGuide.text = context.getString(R.string.chat_click_to_repair_tips)
                mBinding.llSendCommands.isVisible = true
                mBinding.ivAfterSaleDeviceChoose.setImageResource(R.drawable.chat_ic_after_sale_device_choose)
                mBinding.tvAfterSaleDeviceChoose.text = context.getString(R.string.chat_after_sale_maintenance)
                mBinding.llSendCommands.setOnClickListener {
                    // Turning off clickability drops repeated taps so the page opens once; the
                    // postDelayed below turns it back on after 800 ms, e.g. a second tap at 300 ms
                    // is ignored and one at 900 ms is accepted.
                    mBinding.llSendCommands.isClickable = false
                    TclRouter.getInstance().from(
                            mBinding.llSendCommands
                        ).withString("type", "fix")
                        .withString("needLogin", "true")
                        .withString("serviceFrom", "智能助手_卡片")
                        .build("/service/appointmentService")
                        .navigation()
                    //埋点：售后维修(点击)
                    AnalyticsUtils.trackClick(
                        getFragmentName(), "智能助手",
                        elementType = "卡片", elementContent = "售后维修",
                        messageId = data.questionMessageIdOrParentMessageId)

                    mBinding.llSendCommands.postDelayed({
                        mBinding.llSendCommands.isClickable = true
                    }, 800)
                }
            }
            // 服务进度入口
            "service-progress" -> {
                mBinding.tvGuide.text = context.getString(R.string.chat_after_sale_service_query_tips)
                mBinding.llSendCommands.isVisible = true
                mBinding.tvAfterSaleDeviceChoose.text = context.getString(R.string.chat_service_process)
                mBinding.ivAfterSaleDeviceChoose.setImageResource(R.drawable.chat_ic_service_process_device_choose)
                mBinding.llSendCommands.setOnClickListener {
                    mBinding.llSendCommands.isClickable = false
                    // A null intentExtendedUri gives a null uri, so nothing is opened or tracked,
                    // yet the entry is still disabled for 800 ms; missing needLogin or url query
                    // parameters are passed on as null.
                    val uri = messageContentBean.intentExtendedUri?.toUri()
                    uri?.let {
                        TclRouter.getInstance().from(mBinding.root)
                            .withString("needLogin", uri.getQueryParameter("needLogin"))
                            .withString("url", uri.getQueryParameter("url"))
                            .build("/uikit/web")
                            .navigation()
                        //埋点：服务进度(点击)
                        AnalyticsUtils.trackClick(
                            getFragmentName(), "智能助手",
                            elementType = "卡片", elementContent = "服务进度",
                            messageId = data.questionMessageIdOrParentMessageId)
                    }
                    mBinding.llSendCommands.postDelayed({
                        mBinding.llSendCommands.isClickable = true
                    },800)
                }
            }
        }
        initFeedbackUI(data.feedbackStatus)
        if (isNew) {
            setupNewFeedbackAnimation(data)
        } else {
            setupFeedbackAnimation(data)
        }

        // 为最后一条消息显示推荐问题
        if (isNew) {
            // Both conditions are needed: a non-empty list and the message being the last one;
            // otherwise passing null clears the list.
            if (!data.recommendQuestion.isNullOrEmpty() && data.isLastMessage) {
                mBinding.recommendLayout.setRecommendList(data.recommendQuestion)
            } else {
                mBinding.recommendLayout.setRecommendList(null)
            }
        } else {
            // 隐藏推荐问题
            mBinding.recommendLayout.setRecommendList(null)
        }
        // Replaced on every bind so a tap reports the id of the message now bound, not one from a
        // recycled item.
        mBinding.recommendLayout.setOnRecommendClickListener { question ->
            recommendListener?.invoke(question, data.questionMessageIdOrParentMessageId)
        }
    }

    /**
     * 初始化反馈UI状态
     */
    private fun initFeedbackUI(feedbackStatus: Int) {
        // Both buttons start hidden and are shown only when feedbackStatus is 0 or the holder is
        // new-style, e.g. status 1 on an old-style holder leaves both hidden.
        mBinding.clUseful.clUseful.isVisible = false
        mBinding.clUnuseful.clUseful.isVisible = false
        // 未反馈或新消息时显示反馈按钮
        if (feedbackStatus == 0 || isNew) {
            mBinding.clUseful.clUseful.isVisible = true
            mBinding.clUnuseful.clUseful.isVisible = true
        }
    }

    /**
     * 初始化UI状态
     */
    private fun initUI() {
        mBinding.llSendCommands.isVisible = false
        mBinding.clUseful.clUseful.isVisible = false
        mBinding.clUnuseful.clUseful.isVisible = false
    }

    /**
     * The base feedback logic reaches the two button layouts through these overrides.
     */
    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }

    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }

    /**
     * 获取当前Fragment名称
     */
    fun getFragmentName(): String {
        // Only the fragment name from the pair is used; the text after its last dot is returned,
        // e.g. "a.b.ChatFragment" gives "ChatFragment", and a name without dots is returned whole.
        val pageNameAndFragment = WrapperPageUtils.getPageNameAndFragment(mBinding.root)
        val fragmentName: String = pageNameAndFragment.first
        val pageName: String = pageNameAndFragment.second
        return fragmentName.substringAfterLast('.')
    }
    override fun onViewRecycled() {
        super.onViewRecycled()
    }
}
