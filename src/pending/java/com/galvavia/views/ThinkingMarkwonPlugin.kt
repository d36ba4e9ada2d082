package com.galvavia.views

import android.graphics.Color
import markdown.MarkdownLinkResolver
import com.ralsadex.libbaseui.utils.DensityUtils
import vv.a_2
import vv.g_2
import wv.c

/**
 * Sizes go through dp-to-px conversion when the builder is configured, so they follow screen
 * density. Colors come from fixed ARGB hex strings.
 */
class ThinkingMarkwonPlugin : a_2() {
    override fun a(builder: c.a_2) {
        builder.B(DensityUtils.intDipToPx(4)).I(
            floatArrayOf(
                1.8f,
                1.5f,
                1.3f,
                1.1f,
                1.0f,
                0.9f,
            )
        ).C(Color.parseColor("#FFF2F7FF"))
            .E(Color.parseColor("#FF4D79FF"))
            .F(Color.parseColor("#FF4D79FF"))
            .G(DensityUtils.intDipToPx(14)).D(0)
            .K(Color.parseColor("#FF4183FF")).J(true)
    }

    override fun f(builder: g_2.b_2) {
        builder.j(MarkdownLinkResolver())
    }
}
