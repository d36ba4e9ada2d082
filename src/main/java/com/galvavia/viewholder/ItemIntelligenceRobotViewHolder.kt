/*
 * Binds an assistant reply whose content carries inference stages. It sets the title, rebuilds one
 * InferStateWidget per stage inside the stage container, and shows the useful and unuseful
 * feedback controls only while feedbackStatus is 0. It then hands the message to the base class's
 * feedback animation setup, which reaches the two included feedback layouts through the overridden
 * getters.
 */
package com.galvavia.viewholder

import android.view.View
import com.galvavia.databinding.ItemChatTypeIntelligenceRobotBinding
import com.galvavia.databinding.ItemChatTypeRobotUsefulBinding
import com.galvavia.repository.bean.InferenceStagesResponse
import com.galvavia.repository.bean.MessageBean
import com.galvavia.views.InferStateWidget

/**
 * 智能助手反馈
 */

class ItemIntelligenceRobotViewHolder(
    private val mBinding: ItemChatTypeIntelligenceRobotBinding,
    animatorBlock: (MessageBean, Boolean) -> Unit
) : BaseFeedbackViewHolder<ItemChatTypeIntelligenceRobotBinding>(mBinding, animatorBlock) {
    override fun bindUI(msg: MessageBean, position: Int) {
        val inferenceResponseStage = msg.messageContentBean as? InferenceStagesResponse
        binding.tvRobotName.text = msg.aiTitleName
        // The title is set before these checks, so a message without InferenceStagesResponse
        // content or with null stages still shows its name, and the rest of the binding is
        // skipped.
        inferenceResponseStage ?: return
        inferenceResponseStage.inferenceStages ?: return

        // Holders are reused, so without clearing first, stage views from a previously bound
        // message would pile up under the new ones.
        binding.llStageContainer.removeAllViews()
        inferenceResponseStage.inferenceStages!!.forEachIndexed { index, inferenceStage ->
            val stageView = InferStateWidget(itemView.context).apply {
                // The widget writes its expand state back onto the message, so a later rebind
                // passes the same state in through fillView.
                setCallBack {
                    msg.isDeepThinkExpand = it
                }
                // The first argument is true only for the final stage; with 3 stages only index 2
                // gets true.
                fillView(index == inferenceResponseStage.inferenceStages!!.size - 1, inferenceStage,msg.isDeepThinkExpand)
            }
            binding.llStageContainer.addView(stageView)
        }
        mBinding.clUseful.clUseful.visibility=View.VISIBLE
        mBinding.clUnuseful.clUseful.visibility=View.VISIBLE
        // Any nonzero feedbackStatus hides both controls, and only 0 shows them, so the visibility
        // set just above is always overridden here.
        if (msg.feedbackStatus != 0) {
            mBinding.clUseful.clUseful.visibility=View.GONE
            mBinding.clUnuseful.clUseful.visibility=View.GONE
        } else {
            mBinding.clUseful.clUseful.visibility=View.VISIBLE
            mBinding.clUnuseful.clUseful.visibility=View.VISIBLE
        }

        setupFeedbackAnimation(msg)
    }

    override val useFulBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUseful
    }

    override val uselessBinding: ItemChatTypeRobotUsefulBinding get() {
        return mBinding.clUnuseful
    }
}
