package com.galvavia.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.markdown.h_2
import com.galvavia.R
import com.galvavia.databinding.ChatViewDeepThinkStateBinding
import com.galvavia.repository.bean.ReasoningData
import com.ralsadex.libbaseui.utils.DensityUtils
import java.util.concurrent.Executors
import qw.l_2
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

    // The layout is inflated straight into this view, so its children sit inside this
    // ConstraintLayout.
    private val binding = ChatViewDeepThinkStateBinding.inflate(LayoutInflater.from(context), this)

    // Starts expanded, so the first tap on ivRetract collapses the content.
    private var isExpand: Boolean = true

    fun interface ExpandChangeListener {
        fun onExpandChanged(expanded: Boolean)
    }

    // Built on first markdown render only; the text size of tvThinkContent is read at that moment.
    private val markwon by lazy {
        Markwon.builder(binding.root.context)
            .usePlugin(MarkwonFactory.MarkwonConfigurator())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(l_2.l())
            .usePlugin(kw.p_2.l())
            .usePlugin(JLatexMathPlugin.create(binding.tvThinkContent.textSize) { MarkwonFactory.configureBuilder(it) })
            .usePlugin(b2.g_2())
            .build()
    }

    /**
     * 状态变化回调监听器（展开/收起按钮）
     */
    private var onDeepThinkExpandChangeListener: ExpandChangeListener? = null

    init {
        initView()
    }

    fun setOnDeepThinkExpandChangeListener(listener: ExpandChangeListener) {
        onDeepThinkExpandChangeListener = listener
    }

    private fun initView() {
        binding.ivRetract.setOnClickListener { view ->
            view.isClickable = false
            isExpand = !isExpand
            changeExpandUi(isExpand)
            // The listener gets the new state after the icon and content already reflect it.
            onDeepThinkExpandChangeListener?.onExpandChanged(isExpand)
            view.postDelayed({ view.isClickable = true }, 800)
        }
    }
    // Sets the state from outside without calling the listener, e.g. when the item is bound again.
    fun updateExpandInfo(isExpand: Boolean) {
        this.isExpand = isExpand
        changeExpandUi(isExpand)
    }
    private fun changeExpandUi(expand: Boolean) {
        if (expand) {
            binding.ivRetract.setImageResource(R.drawable.chat_ic_excepand)
        } else {
            binding.ivRetract.setImageResource(R.drawable.chat_ic_retract)
        }
        // GONE rather than INVISIBLE, so the collapsed content takes no space.
        binding.tvThinkContent.visibility = if (expand) View.VISIBLE else View.GONE
    }

    fun setDeepThinkState(
        reasoningData: ReasoningData,
        thinkingTextShowType: Int,
        isThinking: Int?=null,
        showMarkDown:Boolean = false,
        isCanceling: Boolean = false
    ) {
        // An active reasoning state wins over any count; a null isReasoning counts as not
        // reasoning.
        if(reasoningData.isReasoning == true) {
            if (isCanceling) {
                binding.tvStateText.text =
                    context.getString(R.string.chat_deep_think_cancel)
            } else {
                binding.tvStateText.text = context.getString(R.string.chat_thinking)
            }
        } else if(thinkingTextShowType > 0) {
            // 0 and 1 choose the air_intelligence labels; null or any other value falls back to
            // the deep-think label.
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
        if(showMarkDown) {
            try {
                // Null content becomes an empty string for markdown; on any rendering exception
                // the raw content is shown as plain text.
                markwon.setMarkdown(binding.tvThinkContent, reasoningData.content?:"")
            } catch (e: Exception) {
                binding.tvThinkContent.text = reasoningData.content
            }
        } else {
            binding.tvThinkContent.text = reasoningData.content
        }
    }


    private object MarkwonFactory {
        class MarkwonConfigurator : AbstractMarkwonPlugin() {
            override fun configureTheme(builder: MarkwonTheme.Builder) {
                builder
                    .B(DensityUtils.intDipToPx(4))
                    .I(floatArrayOf(1.8f, 1.5f, 1.3f, 1.1f, 1.0f, 0.9f))
                    .K(Color.parseColor("#66212126"))
                    .J(false)
            }

            override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
                builder.linkResolver(h_2())
            }
        }
        fun configureBuilder(mb: JLatexMathPlugin.Builder) {
            mb.inlinesEnabled(false)
            mb.blocksLegacy(true)
            mb.blocksEnabled(true)
            // Formula rendering errors are routed here; the returned drawable is always null.
            mb.errorHandler { latex, error -> renderLatexFallback(latex,error) }
            // A new cached thread pool is created for each view's markdown instance.
            mb.executorService(Executors.newCachedThreadPool())
        }

        fun renderLatexFallback(latex: String, error: Throwable): Drawable? {
           return  null
        }
    }
}
