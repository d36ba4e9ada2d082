/*
 * Markwon plugin used to style the thinking Markdown: it sets small 4 dp block margins, heading
 * size multipliers, code colours and size, and underlined link colour, and routes link taps
 * through RouteLinkResolver.
 */
package com.galvavia.views

import android.graphics.Color
import app.markdown.RouteLinkResolver
import com.ralsadex.libbaseui.utils.DensityUtils
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.core.MarkwonTheme

class ThinkingMarkwonPlugin : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        // The six multipliers apply to heading levels one to six, from 1.8× down to 0.9× of body
        // text size.
        builder.blockMargin(DensityUtils.intDipToPx(4)).headingTextSizeMultipliers(
            floatArrayOf(
                1.8f,
                1.5f,
                1.3f,
                1.1f,
                1.0f,
                0.9f,
            )
        ).codeBackgroundColor(Color.parseColor("#FFF2F7FF"))
            .codeBlockTextColor(Color.parseColor("#FF4D79FF"))
            .codeTextColor(Color.parseColor("#FF4D79FF"))
            .codeTextSize(DensityUtils.intDipToPx(14)).codeBlockMargin(0)
            .linkColor(Color.parseColor("#FF4183FF")).isLinkUnderlined(true)
    }

    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        // Every link tap in text rendered with this plugin is handled by RouteLinkResolver.
        builder.linkResolver(RouteLinkResolver())
    }
}
