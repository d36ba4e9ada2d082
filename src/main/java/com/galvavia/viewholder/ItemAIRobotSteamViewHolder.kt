/*
 * Shows up to three inference stage cards for an answer message. Every bind first hides all three
 * cards. Binding then stops unless the content is an AnswerResponseData with an analysis stage. It
 * then picks one of three layouts from which later stages are null.
 */
package com.galvavia.viewholder

import android.util.Log
import android.view.View
import com.galvavia.databinding.ItemChatTypeIntelligenceRobotStreamV1Binding
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.MessageBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.liblog.TLog

/**
 * 智能推理ViewHolder：只需要在构造时传入binding
 */
class ItemAIRobotSteamViewHolder(binding: ItemChatTypeIntelligenceRobotStreamV1Binding) :
    BaseVBViewHolder<MessageBean, ItemChatTypeIntelligenceRobotStreamV1Binding>(binding)
    {
        override fun bindUI(data: MessageBean, position: Int) {
            binding.tvRobotName.text = data.aiTitleName
            // Hiding all cards before the early returns keeps a recycled holder from showing cards
            // from an earlier message.
            binding.infer1.visibility = View.GONE
            binding.infer2.visibility = View.GONE
            binding.infer3.visibility = View.GONE
            // Other content types return with the inference cards hidden.
            val aiRobotAnswer = data.messageContentBean as? AnswerResponseData ?: return
            // With no analysis stage, all cards stay hidden and only a warning is logged.
            val analysisInference = aiRobotAnswer.iotResponse?.analysisInference
            if (analysisInference == null) {
                TLog.w("ItemIntelligenceRobotSteamViewHolder", "bindUI: inferenceStage is empty!")
                return
            }
            val summarizeInference = aiRobotAnswer.iotResponse?.summarizeInference
            val paramsInference = aiRobotAnswer.iotResponse?.paramsInference
            
            // 根据数据情况分支渲染
            when {
                // 分支1：只有一段推理数据（analysisInference）
                summarizeInference == null -> {
                    // Only summarize is checked here. When summarize is null, paramsInference is
                    // ignored even if it is present.
                    binding.infer1.fillView(false, analysisInference, true)
                    binding.infer1.visibility = View.VISIBLE
                    // 其他卡片隐藏
                    binding.infer2.visibility = View.GONE
                    binding.infer3.visibility = View.GONE
                }
                
                // 分支2：前两段推理数据（analysisInference + summarizeInference），无第三段
                paramsInference == null -> {
                    binding.infer1.fillView(false, analysisInference, true)
                    // The first argument is true only when the analysis stage's thinkingAnswer is
                    // empty. In the three-stage branch it is fixed to false for infer2 and true
                    // for infer3.
                    binding.infer2.fillView(analysisInference.thinkingAnswer.isEmpty(), summarizeInference, true)
                    
                    binding.infer1.visibility = View.VISIBLE
                    binding.infer2.visibility = View.VISIBLE
                    binding.infer3.visibility = View.GONE
                }
                
                // 分支3：三段完整推理数据（analysisInference + summarizeInference + paramsInference）
                else -> {
                    binding.infer1.fillView(false, analysisInference, true)
                    binding.infer2.fillView(false, summarizeInference, true)
                    binding.infer3.fillView(true, paramsInference, true)
                    // infer3 is filled in every case but shown only when its stageTitle is not
                    // empty.
                    binding.infer1.visibility = View.VISIBLE
                    binding.infer2.visibility = View.VISIBLE
                    // 第三个总标题空的时候不显示
                    binding.infer3.visibility = if (paramsInference.stageTitle.isNotEmpty()) View.VISIBLE else View.GONE
                }
            }
            
        }

        /**
         * Partial payload updates do nothing, so any content change needs a full bindUI.
         */
        override fun updateUI(data: MessageBean, position: Int, payloads: List<Any>) {
        }
        
        /**
         * 当ViewHolder被回收时调用
         */
        override fun onViewRecycled() {
            // The base recycle handling runs first, and then only a debug log is written.
            super.onViewRecycled()
            Log.d("alex", "onViewRecycled: ")
        }
    }
