/*
 * Markwon plugin that sets the Markdown look for rendered replies: dp-based block and code sizing,
 * heading scale factors and fixed code and link colors. It also sends link clicks through
 * RouteLinkResolver.
 */
package com.galvavia.viewholder

import android.graphics.Color
import com.ralsadex.libbaseui.utils.DensityUtils
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.core.MarkwonTheme
import app.markdown.RouteLinkResolver
import io.noties.markwon.MarkwonConfiguration

class MarkwonThemeConfig: AbstractMarkwonPlugin() {
    /**
     * Heading multipliers run from level 1 to level 6; for example an h1 is 1.8 times and an h6
     * 0.9 times the base text size. Code blocks get zero margin.
     */
    override fun configureTheme(builder: MarkwonTheme.Builder) {
        builder
            .blockMargin(DensityUtils.intDipToPx(4))
            .headingTextSizeMultipliers(floatArrayOf(1.8f,1.5f,1.3f,1.1f,1.0f,0.9f))
            .codeBackgroundColor(Color.parseColor("#FFF2F7FF"))
            .codeBlockTextColor(Color.parseColor("#FF4D79FF"))
            .codeTextColor(Color.parseColor("#FF4D79FF"))
            .codeTextSize(DensityUtils.intDipToPx(14))
            .codeBlockMargin(0)
            .linkColor(Color.parseColor("#FF4183FF"))
            .isLinkUnderlined(true)
    }

    /**
     * Hands RouteLinkResolver to the builder through j.
     */
    override fun configureConfiguration(builder: MarkwonConfiguration.Builder) {
        builder.linkResolver(RouteLinkResolver())
    }
}
