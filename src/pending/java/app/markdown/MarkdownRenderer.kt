package app.markdown

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.StyleSpan
import com.ralsadex.libbaseui.utils.DensityUtils
import cw.c
import io.noties.markwon.core.spans.LinkSpan
import java.util.concurrent.Executors
import kw.p_2
import qw.l_2
import vv.a_2
import vv.e_2
import vv.g_2
import vv.j_2
import vv.s_2
import zv.i_2

object MarkdownRenderer {
    /**
     * A single renderer instance, shared by every Markwon built by this object.
     */
    private val latexRenderer = uw.h_2(AudioController2())

    private fun configureLatex(it: i_2.c) {
        it.l(false)
        it.h(true)
        it.g(true)
        // Every LaTeX failure yields null, and both the formula and the throwable are ignored.
        it.j { latex, throwable ->
            null
        }
        // configureLatex runs on each createMarkwon call, so each build gets its own cached pool,
        // which grows threads on demand and reuses idle ones.
        it.k(Executors.newCachedThreadPool())
    }

    fun createMarkwon(context: Context, mathTextSize: Float): e_2.a_2 {
        // Plugins are registered in the order listed, with the theme plugin first.
        return e_2.a(context)
            .a(MarkdownThemePlugin(mathTextSize))
            .a(s_2.l())
            .a(l_2.l())
            .a(p_2.l())
            .a(bw.a_2.l(context))
            .a(i_2.r(mathTextSize) { configureLatex(it) })
            .a(PhoneLinkPlugin())
            .a(aw.a_2.l())
            .a(c.l(context))
            .a(dw.e_2.m())
            .a(rw.a_2.o(true))
            .a(sw.h_2.l(latexRenderer, sw.e_2.j(-1578003)))
    }

    /**
     * Same result as createMarkwon, with no extra configuration.
     */
    fun createMarkwonBuilder(context: Context, mathTextSize: Float): e_2.a_2 {
        return createMarkwon(context, mathTextSize)
    }

    private class MarkdownThemePlugin(private val mathTextSize: Float) : a_2() {
        override fun a(builder: wv.c.a_2) {
            // Sizes are given in dp and converted to pixels for the device density. mathTextSize
            // is also in dp.
            builder.B(DensityUtils.intDipToPx(4))//设置默认行距
                .I(
                    floatArrayOf(
                        1.8f, 1.5f, 1.3f, 1.1f, 1.0f, 0.9f,
                    )
                )
                .E(Color.parseColor("#FF4D79FF"))//设置一级标题颜色
                .F(Color.parseColor("#FF4D79FF"))//设置二级标题颜色
                .G(
                    //设置行间公式字体大小
                    DensityUtils.dipToPx(
                        mathTextSize
                    )
                )
                .D(0)
                .K(Color.parseColor("#FF4183FF"))//设置link颜色
                .J(true)//是否显示Link的下划线
        }

        override fun c(builder: j_2.a_2) {
            super.c(builder)
            // Nodes of type hz.q_2 get both a LinkSpan and a bold StyleSpan, so they render
            // clickable and bold.
            builder.a(
                hz.q_2::class.java
            ) { configuration, props ->
                arrayOf(
                    LinkSpan(
                        configuration.g(),
                        wv.b_2.e.d(props),
                        configuration.d()
                    ),
                    StyleSpan(Typeface.BOLD)
                )
            }
        }

        /**
         * Every link click is handled by RouteLinkResolver.
         */
        override fun f(builder: g_2.b_2) {
            builder.j(RouteLinkResolver())
        }
    }
}
