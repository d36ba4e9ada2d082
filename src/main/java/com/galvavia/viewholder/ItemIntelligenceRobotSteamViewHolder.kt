/*
 * Renders an assistant reply made of up to three stages: an analysis stage with Markdown thinking
 * text, a summary stage with a plain answer, and a parameter stage shown as colored command chips.
 * bindUI takes the AnswerResponseData out of the MessageBean and picks how many sections to show
 * from which of the later stages are non-null. Without an analysis stage it binds nothing past the
 * robot name. The thinking text goes through a Markwon instance built lazily once per holder, and
 * the two show helpers switch whole sections on or off.
 */
package com.galvavia.viewholder

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import com.galvavia.R
import com.galvavia.databinding.ItemChatTypeIntelligenceRobotStreamBinding
import com.galvavia.repository.bean.AnswerResponseData
import com.galvavia.repository.bean.InferenceStage
import com.galvavia.repository.bean.MessageBean
import com.syvitra.bmrecyclerview.base.BaseVBViewHolder
import com.ralsadex.libbaseui.utils.DensityUtils
import io.noties.markwon.Markwon
import io.noties.markwon.ext.latex.JLatexMathPlugin
import io.noties.markwon.ext.tables.TablePlugin
import app.markdown.PhoneLinkPlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import java.util.concurrent.Executors
import android.graphics.drawable.Drawable

class ItemIntelligenceRobotSteamViewHolder(
    binding: ItemChatTypeIntelligenceRobotStreamBinding,
) : BaseVBViewHolder<MessageBean, ItemChatTypeIntelligenceRobotStreamBinding>(binding) {
    companion object {
        private const val TAG = "ItemIntelligenceRobotSteamViewHolder"
    }

    /**
     * Built on the first bind. The LaTeX size is read from tvThinkContent's text size at that
     * moment, so a later size change on that view does not reach formulas.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(binding.root.context).usePlugin(MarkwonThemeConfig())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(TablePlugin.create(binding.root.context))
            .usePlugin(JLatexMathPlugin.create(binding.tvThinkContent.textSize) {
                this.configureLatexRenderer(it)
            })
            .usePlugin(PhoneLinkPlugin())
            .build()
    }

    override fun bindUI(
        data: MessageBean,
        position: Int
    ) {
        // Set before any early return, so the name updates even when the content is not an
        // AnswerResponseData or has no analysis stage.
        binding.tvRobotName.text = data.aiTitleName
        val messageContentBean = data.messageContentBean as? AnswerResponseData
            ?: return //messageContentBean为空则return,不影响已经渲染过的视图,ViewHolder类型不对时，也会return
        val inferenceStage: InferenceStage? = messageContentBean.iotResponse?.analysisInference
        // With no analysis stage, nothing below runs and the section views keep whatever an
        // earlier bind left in them.
        if (inferenceStage == null) {
            Log.w(TAG, "bindUI: inferenceStage is empty!")
            return
        }
        val summarizeInference = messageContentBean.iotResponse?.summarizeInference
        // These two pick the layout: no summary gives analysis only; a summary without params
        // gives analysis and summary; both give all three. Params present without a summary still
        // take the first branch and are not shown.
        val paramsInference = messageContentBean.iotResponse?.paramsInference

        //仅推理阶段显示
        if (summarizeInference == null) {
            // Status 1 shows the spinner and hides the icon. Any other value, such as 0 or 2,
            // hides the spinner and shows the icon, which is the interrupt drawable when
            // isInterrupt is set and the check mark otherwise.
            binding.pbStageLoading.isVisible = inferenceStage.stageStatus == 1
            binding.ivStageStatus.isVisible = inferenceStage.stageStatus != 1
            binding.ivStageStatus.setImageResource(
                if (inferenceStage.isInterrupt) R.drawable.ic_interrupt
                else R.drawable.ic_checked
            )
            binding.tvAnalysisAir.text = inferenceStage.stageTitle
            // Sections are hidden explicitly because a recycled holder may still show them from an
            // earlier message.
            showStageAnswer(false)
            showStageParam(false)
            // The full thinking text is parsed and rendered again on every bind.
            markwon.setMarkdown(binding.tvThinkContent, inferenceStage.thinkingAnswer)
        } else if (paramsInference == null) {
            //推理阶段和总结阶段显示
            binding.pbStageLoading.isVisible = inferenceStage.stageStatus == 1
            binding.ivStageStatus.isVisible = inferenceStage.stageStatus != 1
            binding.ivStageStatus.setImageResource(
                if (inferenceStage.isInterrupt) R.drawable.ic_interrupt
                else R.drawable.ic_checked
            )
            binding.tvAnalysisAir.text = inferenceStage.stageTitle
            showStageAnswer(true)
            showStageParam(false)
            markwon.setMarkdown(binding.tvThinkContent, inferenceStage.thinkingAnswer)

            // Same spinner-or-icon rule as the analysis stage; the summary answer below is set as
            // plain text, not Markdown.
            binding.pbAnswerStageLoading.isVisible = summarizeInference.stageStatus == 1
            binding.ivAnswerStageStatus.isVisible = summarizeInference.stageStatus != 1
            binding.ivAnswerStageStatus.setImageResource(
                if (summarizeInference.isInterrupt) R.drawable.ic_interrupt
                else R.drawable.ic_checked
            )
            binding.tvAnswerAir.text = summarizeInference.stageTitle
            binding.tvAnswer.text = summarizeInference.answer
        } else {
            //全部显示
            binding.pbStageLoading.isVisible = inferenceStage.stageStatus == 1
            binding.ivStageStatus.isVisible = inferenceStage.stageStatus != 1
            binding.ivStageStatus.setImageResource(
                if (inferenceStage.isInterrupt) R.drawable.ic_interrupt
                else R.drawable.ic_checked
            )
            binding.tvAnalysisAir.text = inferenceStage.stageTitle
            showStageAnswer(true)
            showStageParam(true)
            markwon.setMarkdown(binding.tvThinkContent, inferenceStage.thinkingAnswer)

            binding.pbAnswerStageLoading.isVisible = summarizeInference.stageStatus == 1
            binding.ivAnswerStageStatus.isVisible = summarizeInference.stageStatus != 1
            binding.ivAnswerStageStatus.setImageResource(
                if (summarizeInference.isInterrupt) R.drawable.ic_interrupt
                else R.drawable.ic_checked
            )
            binding.tvAnswerAir.text = summarizeInference.stageTitle
            binding.tvAnswer.text = summarizeInference.answer

            binding.pbParamsStageLoading.isVisible = paramsInference.stageStatus == 1
            binding.ivParamsStageStatus.isVisible = paramsInference.stageStatus != 1
            binding.ivParamsStageStatus.setImageResource(
                if (paramsInference.isInterrupt) R.drawable.ic_interrupt
                else R.drawable.ic_checked
            )
            binding.tvParamsAir.text = paramsInference.stageTitle
            // Chips are cleared and rebuilt on each bind, so rebinding the same message does not
            // duplicate them. An empty commands list leaves the box visible but empty.
            binding.flexBoxCommands.removeAllViews()

            for (command in paramsInference.commands) {
                val textView = TextView(itemView.context)
                val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                // 8dp top and end margins space the chips from each other.
                lp.topMargin = DensityUtils.intDipToPx(8)
                lp.marginEnd = DensityUtils.intDipToPx(8)
                textView.layoutParams = lp

                // A null color and a string that Color.parseColor rejects both fall back to cyan;
                // for example "red" parses, but "red-ish" throws and gives cyan.
                val color = try{
                    command.color?.let { Color.parseColor(it) } ?: Color.CYAN
                }catch (_: Exception){
                    Color.CYAN
                }

                // Each chip gets its own GradientDrawable, so coloring one chip never changes
                // another chip's background.
                val shape = GradientDrawable().apply {
                    this.cornerRadius = DensityUtils.intDipToPx(14).toFloat()
                    this.setColor(color)
                }
                textView.background = shape
                textView.setPadding(DensityUtils.intDipToPx(16), DensityUtils.intDipToPx(4), DensityUtils.intDipToPx(16), DensityUtils.intDipToPx(4))
                textView.text = command.command
                textView.setTextColor(itemView.context.getColor(R.color.color_212126_80))
                // The Kotlin textSize setter takes sp, so this is 12sp.
                textView.textSize = 12f
                binding.flexBoxCommands.addView(textView)
            }
        }
    }

    /**
     * Inline formulas are off and block formulas are on, with legacy block syntax. Rendering runs
     * on the given executor, and any formula that fails goes to latexErrorFallback.
     */
    private fun configureLatexRenderer(builder: JLatexMathPlugin.Builder) {
        builder.inlinesEnabled(false)
        builder.blocksLegacy(true)
        builder.blocksEnabled(true)
        builder.errorHandler(this::latexErrorFallback)
        builder.executorService(Executors.newCachedThreadPool())
    }

    /**
     * Matches the error-handler shape that the LaTeX builder expects; both arguments are ignored.
     */
    private fun latexErrorFallback(latex: String, error: Throwable): Drawable? {
        // 公式渲染失败时不显示占位图
        return null
    }

    /**
     * Title row, answer text and divider toggle together, so the summary section never shows in
     * part.
     */
    private fun showStageAnswer(show: Boolean) {
        binding.llAnswerTitle.isVisible = show
        binding.tvAnswer.isVisible = show
        binding.vDashLineAnswer.isVisible = show
    }

    /**
     * Chips are only rebuilt in the three-stage branch; this just toggles the title and the chip
     * box.
     */
    private fun showStageParam(show: Boolean) {
        binding.llParamsTitle.isVisible = show
        binding.flexBoxCommands.isVisible = show
    }

    override fun updateUI(
        data: MessageBean,
        position: Int,
        payloads: List<Any>
    ) {

    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        Log.d("dana", "onViewRecycled: ")
    }
}
