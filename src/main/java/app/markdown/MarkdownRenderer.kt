/*
 * Builds an unbuilt Markwon builder for chat-style Markdown with tables, task lists,
 * strikethrough, block LaTeX, HTML, Glide images, autolinks, code highlighting and a dial span for
 * one phone number. The private theme plugin sets sizes and colours, makes links bold and installs
 * RouteLinkResolver as the configuration's link resolver, which LinkSpan calls on click.
 * PhoneLinkPlugin adds its own clickable spans after the text is set. Callers must still call
 * build() and may add more plugins first.
 */
package app.markdown

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.ralsadex.libbaseui.utils.DensityUtils
import io.noties.markwon.core.spans.LinkSpan
import java.util.concurrent.Executors
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.latex.JLatexMathPlugin

object MarkdownRenderer {
    /**
     * Shared Prism4j instance handed to SyntaxHighlightPlugin for fenced code; it is created once
     * with this object and reused by every builder.
     */
    private val latexRenderer = io.noties.prism4j.Prism4j(AudioController2())

    /**
     * Inline math is turned off, so only block formulas are parsed, including the legacy block
     * syntax. The error handler returns null, so a formula that fails gets no error drawable. Each
     * call to createMarkwon creates a new cached thread pool for rendering.
     */
    private fun configureLatex(it: JLatexMathPlugin.Builder) {
        it.inlinesEnabled(false)
        it.blocksLegacy(true)
        it.blocksEnabled(true)
        it.errorHandler { latex, throwable ->
            null
        }
        it.executorService(Executors.newCachedThreadPool())
    }

    /**
     * mathTextSize is in dp: DensityUtils converts it to pixels for the LaTeX text size here and
     * for the code text size in the theme.
     */
    fun createMarkwon(context: Context, mathTextSize: Float): Markwon.Builder {
        return Markwon.builder(context)
            .usePlugin(MarkdownThemePlugin(mathTextSize))
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(io.noties.markwon.ext.strikethrough.StrikethroughPlugin.create())
            .usePlugin(io.noties.markwon.ext.tables.TablePlugin.create(context))
            .usePlugin(io.noties.markwon.ext.tasklist.TaskListPlugin.create(context))
            .usePlugin(JLatexMathPlugin.create(DensityUtils.dipToPx(mathTextSize).toFloat()) { configureLatex(it) })
            .usePlugin(PhoneLinkPlugin())
            .usePlugin(io.noties.markwon.inlineparser.MarkwonInlineParserPlugin.create())
            .usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(context))
            .usePlugin(io.noties.markwon.html.HtmlPlugin.create())
            .usePlugin(io.noties.markwon.linkify.LinkifyPlugin.create(true))
            .usePlugin(io.noties.markwon.syntax.SyntaxHighlightPlugin.create(latexRenderer, io.noties.markwon.syntax.Prism4jThemeDefault.create(-1578003)))
    }

    /**
     * Delegates unchanged to createMarkwon, so both entry points return an equivalent fresh,
     * unbuilt builder.
     */
    fun createMarkwonBuilder(context: Context, mathTextSize: Float): Markwon.Builder {
        return createMarkwon(context, mathTextSize)
    }

    private class MarkdownThemePlugin(private val mathTextSize: Float) : AbstractMarkwonPlugin() {
        override fun configureTheme(builder: io.noties.markwon.core.MarkwonTheme.Builder) {
            // Heading multipliers apply to h1 through h6 in order, so h1 is 1.8x and h6 is 0.9x
            // the base text size. Inline and block code share one blue, code blocks get no extra
            // margin, and links use the same colour and underline that PhoneCallSpan draws.
            builder.blockMargin(DensityUtils.intDipToPx(4))//设置默认行距
                .headingTextSizeMultipliers(
                    floatArrayOf(
                        1.8f, 1.5f, 1.3f, 1.1f, 1.0f, 0.9f,
                    )
                )
                .codeBlockTextColor(Color.parseColor("#FF4D79FF"))//设置一级标题颜色
                .codeTextColor(Color.parseColor("#FF4D79FF"))//设置二级标题颜色
                .codeTextSize(
                    //设置行间公式字体大小
                    DensityUtils.dipToPx(
                        mathTextSize
                    )
                )
                .codeBlockMargin(0)
                .linkColor(Color.parseColor("#FF4183FF"))//设置link颜色
                .isLinkUnderlined(true)//是否显示Link的下划线
        }

        /**
         * super runs first, then setFactory replaces any Link factory it registered.
         * LINK_DESTINATION.require throws if a Link node arrives without its destination prop, and
         * the LinkSpan takes its resolver from the configuration set in configureConfiguration.
         */
        override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
            super.configureSpansFactory(builder)
            // Nodes of type org.commonmark.node.Link get both a LinkSpan and a bold StyleSpan, so they render
            // clickable and bold.
            builder.setFactory(
                org.commonmark.node.Link::class.java
            ) { configuration, props ->
                arrayOf(
                    LinkSpan(
                        configuration.theme(),
                        io.noties.markwon.core.CoreProps.LINK_DESTINATION.require(props),
                        configuration.linkResolver()
                    ),
                    StyleSpan(Typeface.BOLD)
                )
            }
        }

        /**
         * Every LinkSpan built from this configuration calls RouteLinkResolver.resolve on click,
         * which reports analytics before navigating.
         */
        override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
            builder.linkResolver(RouteLinkResolver())
        }
    }
}
