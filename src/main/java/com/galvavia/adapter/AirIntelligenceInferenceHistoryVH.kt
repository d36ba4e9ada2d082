/*
 * Renders one AI inference record: a header with date, robot name, trigger source, question and
 * HH:mm time, then thinking, answer and command-chip sections taken from the record's stage list.
 * bind walks the stages and decides from their interrupt flags which sections show. It renders
 * thinking text as Markdown through a lazily built Markwon and rebuilds the chips. The expand
 * state of the thinking section lives in isExpand and is copied to the item's isDeepThinkExpand on
 * each toggle, so bind can restore it when a recycled holder shows the item again. The click
 * listeners exist only after bind, because initView inside it attaches them with the current item.
 */
package com.galvavia.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.markdown.PhoneLinkPlugin
import app.markdown.RouteLinkResolver
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvavia.R
import com.galvavia.base.InferenceHistoryEntity
import com.galvavia.databinding.ItemIntelligenceInferenceHistoryBinding
import com.galvavia.repository.bean.Command
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.libbaseui.utils.DensityUtils
import java.util.Calendar
import java.util.Locale
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme

/**
 * @Desc: 空智AI - 记录
 */
class AirIntelligenceInferenceHistoryVH(val binding: ItemIntelligenceInferenceHistoryBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Built on first access, which happens only when a bound record has thinking text, and reused
     * for every later bind of this holder. The plugins add the custom theme and link resolver,
     * single newlines as line breaks, strikethrough, tables and PhoneLinkPlugin.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(binding.root.context)
            .usePlugin(MarkwonStyleConfig()) // 样式
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(TablePlugin.create(binding.root.context))
            .usePlugin(PhoneLinkPlugin())
            .build()
    }

    /**
     * Tapping the analysis title toggles the thinking section by clicking ivRetract
     * programmatically, so both views go through the toggle in ExpandClickListener. The title
     * stays unclickable for debounceInterval ms, until the posted AnalysisClickResetRunnable
     * re-enables it.
     */
    class AnalysisClickListener(
        private val target: View,
        private val debounceInterval: Long,
        private val holder: AirIntelligenceInferenceHistoryVH
    ) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            target.isClickable = false
            holder.binding.ivRetract.performClick()
            target.postDelayed(AnalysisClickResetRunnable(target), debounceInterval)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class AnalysisClickResetRunnable(private val target: View) :
            Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    /**
     * Flips the holder's expand state, applies it to the icon and the thinking text, and writes it
     * back to the item so the choice survives recycling. target ignores taps until
     * ExpandClickResetRunnable runs debounceInterval ms later.
     */
    class ExpandClickListener(
        private val target: View,
        private val debounceInterval: Long,
        private val holder: AirIntelligenceInferenceHistoryVH,
        private val data: InferenceHistoryEntity
    ) :
        View.OnClickListener {
        @SensorsDataInstrumented
        override fun onClick(v: View?) {
            target.apply {
                isClickable = false
                holder.isExpand = !holder.isExpand
                holder.setupExpandAnalysis(holder.isExpand)
                data.isDeepThinkExpand = holder.isExpand
                postDelayed(ExpandClickResetRunnable(this), debounceInterval)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        class ExpandClickResetRunnable(private val target: View) :
            Runnable {
            override fun run() {
                target.isClickable = true
            }
        }
    }

    // 是否展开深度思考
    var isExpand: Boolean = true

    /**
     * Runs on every bind, so the listeners capture the item now shown; 800 ms is the debounce
     * window for both views.
     */
    private fun initView(data: InferenceHistoryEntity) {
        binding.tvAnalysisAir.apply {
            setOnClickListener(AnalysisClickListener(this, 800, this@AirIntelligenceInferenceHistoryVH))
        }

        binding.ivRetract.apply {
            setOnClickListener(ExpandClickListener(this, 800, this@AirIntelligenceInferenceHistoryVH, data))
        }
    }

    /**
     * 处理深度思考展开事件
     */
    fun setupExpandAnalysis(isExpand: Boolean) {
        // Expanded shows chat_ic_excepand and the thinking text; collapsed shows chat_ic_retract
        // and hides the text with GONE, so it takes no space.
        if (isExpand) {
            binding.ivRetract.setImageResource(R.drawable.chat_ic_excepand)
        } else {
            binding.ivRetract.setImageResource(R.drawable.chat_ic_retract)
        }
        binding.apply {
            tvThinkContent.visibility = if(isExpand) View.VISIBLE else View.GONE
        }
    }

    /**
     * 展示回答轨迹
     */
    private fun showStageAnswer(isShow: Boolean) {
        binding.llAnswerTitle.visibility = if(isShow) View.VISIBLE else View.GONE
        binding.tvAnswer.visibility = if(isShow) View.VISIBLE else View.GONE
        binding.vDashLineAnswer.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    /**
     * 展示指令轨迹
     */
    private fun showStageParam(isShow: Boolean) {
        // Only the title row and the chip box are toggled here; the chips themselves are rebuilt
        // in bind.
        binding.llParamsTitle.visibility = if(isShow) View.VISIBLE else View.GONE
        binding.flexBoxCommands.visibility = if(isShow) View.VISIBLE else View.GONE
    }

    /**
     * 将时间戳格式化为 HH:mm，失败时返回空字符串
     */
    private fun toHourAndMinuteStr(afterTime: Long): String {
        // Reads the hour in 24-hour form in the device's default time zone; for example, a
        // createTime of 0 on a device set to UTC+8 gives 08:00. Any exception yields an empty
        // string, so the row still binds.
        return try {
            val calendar = Calendar.getInstance().also {
                it.timeInMillis = afterTime
            }
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            String.format(Locale.getDefault(), "%02d:%02d", hour, minute)
        } catch (e: Exception) {
            ""
        }
    }


    @SuppressLint("SetTextI18n")
    fun bind(item: InferenceHistoryEntity) {
        // A null or empty dateTime hides the date header instead of leaving a blank line.
        binding.tvDate.visibility = if(item.dateTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvDate.text = item.dateTime
        binding.tvRobotName.text = item.aiTitle
        binding.tvControlSource.text = item.inferenceHistory.triggerSource
        binding.tvQuestion.text = item.inferenceHistory.triggerCommand
        binding.tvHappenTime.text = toHourAndMinuteStr(item.inferenceHistory.createTime)

        // Each stage is sorted by its content: a non-empty thinkingAnswer makes it the thinking
        // stage; otherwise a non-empty answer makes it the answer stage; otherwise its commands
        // are used. When several stages fall into one group, the last one overwrites the values
        // and labels of the earlier ones. Each Pair holds the stage's isInterrupt flag first and
        // its text second.
        var stageThinkQuery: Pair<Boolean, String>? = null
        var stageAnswerQuery: Pair<Boolean, String>? = null
        var commandsQuery: List<Command>? = null
        item.inferenceHistory.stageList.forEach {
            if(it.thinkingAnswer.isNotEmpty()) {
                stageThinkQuery = Pair(it.isInterrupt, it.thinkingAnswer)
                binding.apply {
                    tvAnalysisAir.text = it.stageTitle
                    ivStageStatus.setImageResource(if(it.isInterrupt) R.drawable.ic_interrupt else R.drawable.ic_checked)
                }
            } else if(it.answer.isNotEmpty()) {
                stageAnswerQuery = Pair(it.isInterrupt, it.answer)
                binding.apply {
                    tvAnswerAir.text = it.stageTitle
                    ivAnswerStageStatus.setImageResource(if(it.isInterrupt) R.drawable.ic_interrupt else R.drawable.ic_checked)
                }
            } else {
                commandsQuery = it.commands
                binding.apply {
                    tvParamsAir.text = it.stageTitle
                    ivParamsStageStatus.setImageResource(if(it.isInterrupt) R.drawable.ic_interrupt else R.drawable.ic_checked)
                }
            }
        }
        // 判断各阶段是否中断
        stageThinkQuery?.apply {
            // An interrupted thinking stage hides both the answer and the command sections.
            if(first) {
                showStageAnswer(false)
                showStageParam(false)
            }
        }
        // An interrupted answer stage keeps the answer section and hides the commands. This check
        // runs after the thinking check, so if both stages were interrupted the answer is shown
        // again.
        stageAnswerQuery?.apply {
            if(first) {
                showStageAnswer(true)
                showStageParam(false)
            }
        }
        // The command section appears only when both a thinking stage and an answer stage exist
        // and neither was interrupted, and then only if there is at least one command. A null
        // command list counts as empty.
        if(stageThinkQuery?.first == false && stageAnswerQuery?.first == false) {
            showStageAnswer(true)
            showStageParam(commandsQuery?.isNotEmpty() ?: false)
        }

        // Both fields are cleared first because holders are reused; a record without a thinking or
        // answer stage would otherwise keep the previous record's text.
        binding.tvThinkContent.text = ""
        binding.tvAnswer.text = ""
        stageThinkQuery?.second?.run {
            try {
                // If Markdown rendering throws, the raw thinking text is shown instead.
                markwon.setMarkdown(binding.tvThinkContent, this)
            } catch (e: Exception) {
                binding.tvThinkContent.text = this
            }
        }
        stageAnswerQuery?.second?.run {
            // The answer is set as plain text, so any Markdown in it shows unrendered.
            binding.tvAnswer.text = this
        }
        // Chips from the previous record are removed before new ones are added. Each command
        // becomes a rounded TextView whose background comes from its color string, with Color.CYAN
        // when Color.parseColor rejects that string.
        binding.flexBoxCommands.apply {
            removeAllViews()
            commandsQuery?.forEach {
                val textView = TextView(itemView.context)
                val params = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                params.apply {
                    topMargin = DensityUtils.intDipToPx(8)
                    marginEnd = DensityUtils.intDipToPx(8)
                }
                textView.apply {
                    layoutParams = params
                    background = GradientDrawable().apply {
                        cornerRadius = DensityUtils.intDipToPx(14).toFloat()
                        setColor(try { Color.parseColor(it.color) } catch (e: Exception) { Color.CYAN })
                    }
                    setPadding(
                        DensityUtils.intDipToPx(16),
                        DensityUtils.intDipToPx(4),
                        DensityUtils.intDipToPx(16),
                        DensityUtils.intDipToPx(4)
                    )
                    text = it.command
                    setTextColor(itemView.context.getColor(R.color.color_212126_80))
                    textSize = 12f
                }
                addView(textView)
            }
        }
        // Listeners are attached after the content is set, and then the saved expand state is
        // restored from the item. A record the user collapsed therefore stays collapsed after
        // scrolling away and back.
        initView(item)
        isExpand = item.isDeepThinkExpand
        setupExpandAnalysis(isExpand)
    }

    /**
     * Theme for the Markdown in the thinking text. The six heading multipliers map to levels h1 to
     * h6, with h1 at 1.8 times the body size. Code is blue on white, links are underlined, and
     * link taps go to RouteLinkResolver in place of Markwon's default resolver.
     */
    class MarkwonStyleConfig : AbstractMarkwonPlugin() {

        override fun configureTheme(builder: MarkwonTheme.Builder) {
            builder.apply {
                blockMargin(DensityUtils.intDipToPx(4))
                headingTextSizeMultipliers(floatArrayOf(1.8f, 1.5f, 1.3f, 1.1f, 1.0f, 0.9f))
                codeBackgroundColor(Color.parseColor("#FFFFFFFF"))
                codeBlockTextColor(Color.parseColor("#FF4D79FF"))
                codeTextColor(Color.parseColor("#FF4D79FF"))
                codeTextSize(DensityUtils.intDipToPx(14))
                codeBlockMargin(0)
                linkColor(Color.parseColor("#FF4183FF"))
                isLinkUnderlined(true)
            }
        }

        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            // 自定义链接处理
            builder.linkResolver(RouteLinkResolver())
        }
    }
}
