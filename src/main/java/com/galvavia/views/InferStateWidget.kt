/*
 * Renders one inference stage: its title, its answer, optional "thinking" text shown as Markdown,
 * a row of coloured command chips, and a status icon that spins while the stage is in progress.
 * fillView binds a stage and receives the expand state from the caller. RetractClickListener flips
 * isExpand, updates the views through setupExpandThinkAnswer, and reports the new state through
 * callback. The caller should keep that value and pass it back on the next fillView, because each
 * bind overwrites it. currentStageStatus remembers the last bound status, so repeated binds of an
 * in-progress stage do not restart the spin.
 */
package com.galvavia.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.markdown.PhoneLinkPlugin
import com.galvavia.R
import com.galvavia.databinding.LayoutReasoningStageBinding
import com.galvavia.repository.bean.InferenceStage
import com.ralsadex.libbaseui.utils.DensityUtils
import java.util.concurrent.Executors
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.latex.JLatexMathPlugin

/**
 * 推理阶段item
 */
class InferStateWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutReasoningStageBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Built the first time non-empty thinking text is bound; the LaTeX size is read from
     * tvThinkContent at that moment.
     */
    private val markwon by lazy {
        Markwon.builder(binding.root.context)
            .usePlugin(ThinkingMarkwonPlugin())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(TablePlugin.create(binding.root.context))
            .usePlugin(JLatexMathPlugin.create(binding.tvThinkContent.textSize) { config ->
                config.inlinesEnabled(false)
                config.blocksLegacy(true)
                config.blocksEnabled(true)
                config.errorHandler { latex: String, error: Throwable ->
                    null
                }
                // LaTeX rendering runs on this cached pool, and each widget instance creates its
                // own pool through its lazy Markwon.
                config.executorService(Executors.newCachedThreadPool())
            })
            .usePlugin(PhoneLinkPlugin())
            .build()
    }

    /**
     * Defaults to expanded; fillView overwrites it and RetractClickListener negates it.
     */
    internal var isExpand = true
    /**
     * Receives the new expand state after each toggle.
     */
    internal var callback: ((isExpand: Boolean) -> Unit)? = null

    /**
     * Non-null only while the status icon is spinning.
     */
    private var rotateAnimation: RotateAnimation? = null
    /**
     * Set only by fillView; it holds the previous stageStatus so a spin is started or stopped only
     * when the status changes.
     */
    @Volatile
    private var currentStageStatus: Int = -1

    init {
        // Attached once here, so the toggle keeps working across repeated fillView calls.
        binding.ivRetract.setOnClickListener(RetractClickListener(binding.ivRetract, 800, this))
    }

    /**
     * Shows thinking content whenever expanded, but the toggle is only visible when thinking text
     * exists, so it is not reached with empty text.
     */
    internal fun setupExpandThinkAnswer(isExpand: Boolean) {
        binding.ivRetract.setImageResource(if (isExpand) R.drawable.chat_ic_excepand else R.drawable.chat_ic_retract)
        binding.tvThinkContent.visibility = if (isExpand) View.VISIBLE else View.GONE
        binding.spaceThinkingAnswerFold.visibility = if (!isExpand) View.VISIBLE else View.GONE
    }

    /**
     * 开始旋转动画
     */
    private fun startRotateAnimation() {
        // 如果已经在旋转，不再重复启动
        if (rotateAnimation != null && binding.ivStageStatus.animation == rotateAnimation) {
            // Returns early if the same animation instance is still attached to the icon.
            return
        }

        // 停止之前的旋转
        stopRotateAnimation()

        // 创建新的旋转动画
        rotateAnimation = RotateAnimation(
            0f, 360f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 800L // 旋转一圈的时间（毫秒）
            // Spins until stopRotateAnimation clears it.
            repeatCount = Animation.INFINITE
            interpolator = AccelerateDecelerateInterpolator()
        }

        binding.ivStageStatus.startAnimation(rotateAnimation)
    }

    /**
     * 停止旋转动画
     */
    private fun stopRotateAnimation() {
        // Does nothing when no spin is running, so calling it twice is harmless.
        rotateAnimation?.let {
            binding.ivStageStatus.clearAnimation()
            rotateAnimation = null
        }
    }

    /**
     * inferenceStage 阶段对象
     * isExpand 是否展开
     */
    fun fillView(isDoubtImageSolveText: Boolean, inferenceStage: InferenceStage, isExpand: Boolean) {
        this.isExpand = isExpand

        val stageTitle = inferenceStage.stageTitle
        val realAnswer = inferenceStage.answer
        val thinkingAnswer = inferenceStage.thinkingAnswer
        val stageStatus = inferenceStage.stageStatus
        // Copies the commands, so the chip loop below works on a fixed list.
        val cmds = inferenceStage.commands.toList()

        // With thinking text, exactly one of content or fold spacer is visible, depending on
        // isExpand; with no text, both are gone.
        binding.tvThinkContent.visibility = if (thinkingAnswer.isNotEmpty() && this.isExpand) View.VISIBLE else View.GONE
        binding.tvAnswer.visibility = if (realAnswer.isNotEmpty()) View.VISIBLE else View.GONE
        binding.flexBoxCommands.visibility = if (cmds.isNotEmpty()) View.VISIBLE else View.GONE
        // The dashed line is hidden only for isDoubtImageSolveText items.
        binding.vDashLine.visibility = if (isDoubtImageSolveText) View.GONE else View.VISIBLE
        binding.spaceThinkingAnswerFold.visibility = if (thinkingAnswer.isNotEmpty() && !this.isExpand) View.VISIBLE else View.GONE

        binding.tvStageTitle.text = stageTitle
        binding.ivRetract.visibility = if (thinkingAnswer.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvAnswer.text = realAnswer

        // stageStatus 1 -> 处理中，动画
        if (stageStatus == 1) {
            binding.ivStageStatus.visibility = View.VISIBLE
            binding.ivStageStatus.setImageResource(R.drawable.ic_ai_progress)
            // Starts only when entering status 1, such as going from -1 or 2 to 1; 1 followed by 1
            // leaves the running spin untouched.
            if (currentStageStatus != 1) {
                startRotateAnimation()
            }
        } else {
            // 如果之前是处理中状态，才停止动画
            if (currentStageStatus == 1) {
                stopRotateAnimation()
            }
            binding.ivStageStatus.visibility = View.VISIBLE
            // Any status other than 1 shows a final icon: interrupt if the stage was interrupted,
            // otherwise checked.
            binding.ivStageStatus.setImageResource(if (inferenceStage.isInterrupt) {
                R.drawable.ic_interrupt
            } else {
                R.drawable.ic_checked
            })
        }
        // Stored after the icon update, so the next call compares against this bind.
        currentStageStatus = stageStatus

        // 深思
        if (thinkingAnswer.isNotEmpty()) {
            // If Markdown rendering throws, the raw thinking text is shown instead; empty text
            // leaves the old content hidden.
            try {
                markwon.setMarkdown(binding.tvThinkContent, thinkingAnswer)
            } catch (e: Exception) {
                binding.tvThinkContent.text = thinkingAnswer
            }
        }

        // 处理指令
        binding.flexBoxCommands.removeAllViews()
        // Chips are rebuilt from scratch on every bind, so an empty command list leaves the box
        // empty and hidden.
        cmds.forEach {
            val cmdView = TextView(context).apply {
                val layout = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layout.topMargin = DensityUtils.intDipToPx(8)
                layout.marginEnd = DensityUtils.intDipToPx(8)
                setLayoutParams(layout)
                // A missing or unparsable colour string leaves the chip cyan.
                var color = Color.CYAN
                try {
                    color = Color.parseColor(it.color)
                } catch (e: Exception) {
                }
                background = GradientDrawable().apply {
                    // A 14 dp radius on a chip about 12 sp tall with 4 dp vertical padding gives a
                    // pill shape.
                    cornerRadius = DensityUtils.intDipToPx(14).toFloat()
                    setColor(color)
                }
                setPadding(DensityUtils.intDipToPx(16), DensityUtils.intDipToPx(4), DensityUtils.intDipToPx(16), DensityUtils.intDipToPx(4))
                setText(it.command)
                setTextColor(context.getColor(R.color.color_212126_80))
                textSize = 12f
            }
            binding.flexBoxCommands.addView(cmdView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Stores the function that RetractClickListener invokes after each toggle.
     */
    fun setCallBack(callback: ((isExpand: Boolean) -> Unit)) {
        this.callback = callback
    }

}
