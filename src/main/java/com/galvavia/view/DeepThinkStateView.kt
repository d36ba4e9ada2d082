/*
 * Shows a chat message's reasoning block with a state label, an arrow button and the reasoning
 * text, drawn as Markdown or plain text. The owner calls setDeepThinkState on each update. That
 * call decides whether the reasoning is still running and lets checkAutoExpand open or close the
 * text once per reasoning object. It also starts or stops a pulsing alpha animation on the label
 * and picks the label text. Arrow taps and automatic changes both flip the shared isExpand flag
 * through changeExpandUi and report the new value to the listener, while updateExpandInfo restores
 * a stored state without reporting it.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.markdown.PhoneLinkPlugin
import app.markdown.RouteLinkResolver
import com.galvavia.R
import com.galvavia.databinding.ChatViewDeepThinkStateBinding
import com.galvavia.repository.bean.ReasoningData
import com.ralsadex.libbaseui.utils.DensityUtils
import java.util.concurrent.Executors
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.ext.latex.JLatexMathPlugin

/**
 * 深度思考状态视图
 * 显示"思考中"/已取消/完成状态
 */
class DeepThinkStateView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr)  {

    // The two-argument inflate attaches the layout's views to this ConstraintLayout as their
    // parent.
    private val binding = ChatViewDeepThinkStateBinding.inflate(LayoutInflater.from(context), this)

    // Starts true, but init does not call changeExpandUi, so the icon and text visibility come
    // from the layout until updateExpandInfo, a tap or an automatic change sets them.
    private var isExpand: Boolean = true

    fun interface ExpandChangeListener {
        fun onExpandChanged(expanded: Boolean)
    }

    // Built on the first Markdown render rather than at construction. The LaTeX plugin takes the
    // content TextView's text size at that moment.
    private val markwon by lazy {
        Markwon.builder(binding.root.context)
            .usePlugin(MarkwonFactory.MarkwonConfigurator())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(StrikethroughPlugin.create())
            .usePlugin(TablePlugin.create(binding.root.context))
            .usePlugin(JLatexMathPlugin.create(binding.tvThinkContent.textSize) { MarkwonFactory.configureBuilder(it) })
            .usePlugin(PhoneLinkPlugin())
            .build()
    }

    /**
     * 状态变化回调监听器（展开/收起按钮）
     */
    private var onDeepThinkExpandChangeListener: ExpandChangeListener? = null

    init {
        initView()
    }

    // Only one listener is kept, and a later call replaces the earlier one.
    fun setOnDeepThinkExpandChangeListener(listener: ExpandChangeListener) {
        onDeepThinkExpandChangeListener = listener
    }

    private fun initView() {
        // The arrow ignores clicks for 800 ms after each tap, so a fast double tap cannot flip the
        // state twice. The listener is called after the UI has already changed.
        binding.ivRetract.setOnClickListener { view ->
            view.isClickable = false
            isExpand = !isExpand
            changeExpandUi(isExpand)
            onDeepThinkExpandChangeListener?.onExpandChanged(isExpand)
            view.postDelayed({ view.isClickable = true }, 800)
        }
    }
    // Does not call the listener, so a caller can apply a stored state without it being reported
    // back as a change.
    fun updateExpandInfo(isExpand: Boolean) {
        this.isExpand = isExpand
        changeExpandUi(isExpand)
    }
    // Only the arrow icon and the content's visibility follow the flag. GONE also removes the
    // text's space from the layout.
    private fun changeExpandUi(expand: Boolean) {
        if (expand) {
            binding.ivRetract.setImageResource(R.drawable.chat_ic_excepand)
        } else {
            binding.ivRetract.setImageResource(R.drawable.chat_ic_retract)
        }
        binding.tvThinkContent.visibility = if (expand) View.VISIBLE else View.GONE
    }

    /**
     * [isFinish]: the answer is complete, so the reasoning is over even when its stream flag still
     * says otherwise. [isBodyStream]: the answer body is streaming, which also ends the reasoning.
     * [isNew]: the message arrived in this session (not from history); a new message's reasoning is
     * expanded while it runs and collapsed once, when it ends, unless [onlyCheckAutoExpand] asks for
     * the expand check alone. A live body stream counts as new. [animatePowerView]: the state label
     * pulses while the reasoning runs.
     */
    fun setDeepThinkState(
        data: ReasoningData,
        time: Int,
        isThinking: Int?=null,
        showMarkDown:Boolean = false,
        isCanceling: Boolean = false,
        isFinish: Boolean = false,
        isNew: Boolean = false,
        onlyCheckAutoExpand: Boolean = false,
        animatePowerView: Boolean = false,
        isBodyStream: Boolean = false
    ) {
        val reasoningData = data
        val thinkingTextShowType = time
        // Reasoning counts as running only when its own flag is true and neither a finished answer
        // nor a streaming body overrides it. A null flag counts as not running.
        val reasoningActive = reasoningData.isReasoning == true && !isFinish && !isBodyStream
        // A streaming body is passed as new, so a live answer still gets its automatic expand and
        // collapse.
        checkAutoExpand(reasoningData, reasoningActive, isNew || isBodyStream, onlyCheckAutoExpand)
        // Pulsing needs both the request and running reasoning, so it stops as soon as the
        // reasoning ends, even if the caller still passes true.
        animateStateText(animatePowerView && reasoningActive)
        // Running reasoning shows the cancel or thinking text. Otherwise, a positive time picks
        // one of three format strings by isThinking: 0, 1, or anything else including null. A time
        // of zero or less picks the matching plain string. For example, time 12 with isThinking
        // null gives chat_deep_think_format filled with 12.
        if(reasoningActive) {
            if (isCanceling) {
                binding.tvStateText.text =
                    context.getString(R.string.chat_deep_think_cancel)
            } else {
                binding.tvStateText.text = context.getString(R.string.chat_thinking)
            }
        } else if(thinkingTextShowType > 0) {
            when (isThinking) {
                0 -> {
                    binding.tvStateText.text = context.getString(R.string.air_intelligence_format,thinkingTextShowType)
                }
                1-> {
                    binding.tvStateText.text = context.getString(R.string.air_intelligence_brain_format,thinkingTextShowType)
                }
                else -> {
                    binding.tvStateText.text = context.getString(R.string.chat_deep_think_format,thinkingTextShowType)
                }
            }

        } else {
            when (isThinking) {
                0 -> {
                    binding.tvStateText.text = context.getString(R.string.air_intelligence)
                }
                1-> {
                    binding.tvStateText.text = context.getString(R.string.air_intelligence_brain)
                }
                else -> {
                    binding.tvStateText.text = context.getString(R.string.chat_deep_think)
                }
            }
        }
        // Any exception from Markdown rendering falls back to plain text. Null content becomes an
        // empty string for Markdown but is passed unchanged to the TextView otherwise.
        if(showMarkDown) {
            try {
                markwon.setMarkdown(binding.tvThinkContent, reasoningData.content?:"")
            } catch (e: Exception) {
                binding.tvThinkContent.text = reasoningData.content
            }
        } else {
            binding.tvThinkContent.text = reasoningData.content
        }
    }


    // The reasoning this view last expanded or collapsed on its own: each happens once per
    // reasoning, so a user who taps the arrow afterwards keeps the choice.
    private var autoExpanded: ReasoningData? = null
    private var autoCollapsed: ReasoningData? = null

    // Only new messages are changed. While the reasoning runs, the view expands the first time it
    // sees this object and then leaves it alone. Once it stops, the view collapses it once unless
    // onlyExpand is set. Objects are compared by identity, so a new ReasoningData instance counts
    // as a new reasoning. Example: three running updates with one object expand on the first and
    // return on the other two, and a fourth update with it finished collapses once.
    private fun checkAutoExpand(reasoningData: ReasoningData, active: Boolean, isNew: Boolean, onlyExpand: Boolean) {
        if (!isNew) return
        val expand = when {
            active && autoExpanded !== reasoningData -> true
            active -> return
            !onlyExpand && autoCollapsed !== reasoningData -> false
            else -> return
        }
        // The object is recorded even when the view already has that state, so a later update
        // cannot undo the user's tap.
        if (expand) autoExpanded = reasoningData else autoCollapsed = reasoningData
        if (expand == isExpand) return
        isExpand = expand
        changeExpandUi(expand)
        // The holder stores the state on its message, as after a tap.
        onDeepThinkExpandChangeListener?.onExpandChanged(expand)
    }

    // True while the pulse loop should continue. Each end action checks it before starting the
    // next half, so clearing it ends the loop.
    private var pulsing = false

    private fun animateStateText(animate: Boolean) {
        val text = binding.tvStateText
        if (!animate) {
            if (pulsing) {
                pulsing = false
                // cancel() skips the pending end action. Alpha is reset to 1 because the cancel
                // can leave it anywhere between 0.4 and 1.
                text.animate().cancel()
                text.alpha = 1f
            }
            return
        }
        // Returns here so that repeated updates do not start a second loop.
        if (pulsing) return
        pulsing = true
        // Each half lasts 600 ms and alternates between 0.4 and full alpha, so one full pulse
        // takes 1.2 s.
        fun pulse(to: Float) {
            text.animate().alpha(to).setDuration(600).withEndAction {
                if (pulsing) pulse(if (to < 1f) 1f else 0.4f)
            }.start()
        }
        pulse(0.4f)
    }

    // Holds the theme, link and LaTeX settings that the lazy markwon builder uses.
    private object MarkwonFactory {
        class MarkwonConfigurator : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                // The six multipliers apply to heading levels h1 through h6 in order.
                builder
                    .blockMargin(DensityUtils.intDipToPx(4))
                    .headingTextSizeMultipliers(floatArrayOf(1.8f, 1.5f, 1.3f, 1.1f, 1.0f, 0.9f))
                    .linkColor(Color.parseColor("#66212126"))
                    .isLinkUnderlined(false)
            }

            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                // Link clicks go to RouteLinkResolver instead of Markwon's default resolver.
                builder.linkResolver(RouteLinkResolver())
            }
        }
        /**
         * Only block formulas are rendered, with the legacy block syntax accepted, and inline
         * formulas stay as text.
         */
        fun configureBuilder(mb: JLatexMathPlugin.Builder) {
            mb.inlinesEnabled(false)
            mb.blocksLegacy(true)
            mb.blocksEnabled(true)
            // renderLatexFallback always returns null, so no replacement drawable is supplied for
            // a formula that fails.
            mb.errorHandler { latex, error -> renderLatexFallback(latex,error) }
            mb.executorService(Executors.newCachedThreadPool())
        }

        fun renderLatexFallback(latex: String, error: Throwable): Drawable? {
           return  null
        }
    }
}
