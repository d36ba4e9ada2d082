/*
 * Converts HTML strings into Spanned text for TextViews after normalizing them. Paragraph tags
 * become line breaks, rgb() colors become hex, and one leading and one trailing <br/> are dropped.
 * The TextView extensions do nothing on a null receiver and go through toSpanned.
 * highlightColorText instead colors a plain substring.
 */
package com.ralsadex.tsmart.confignet.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.text.HtmlCompat

/**
 * @des Html格式的富文本
 */
// 顺带处理一些兼容性：
//1、去掉<p>标签，</p>替换为<br/>
//2、rgb(R,G,B) 格式的颜色统一转成 #RRGGBB 格式
//3、去掉开头和结尾多余的<br/>
private fun cleanHtml(html: String): String {
    var result = html.replace("\\t", "")

    //1、
    val pStartTagRegex = Regex("<p[^>]*>")
    // Opening <p ...> tags with any attributes are removed and each </p> becomes <br/>, so "<p
    // class=a>Hi</p>" becomes "Hi<br/>".
    result = result.replace(pStartTagRegex, "").replace("</p>", "<br/>")

    //2、
    val rgbRegex = Regex("""color:\s*rgb\((\d+),\s*(\d+),\s*(\d+)\)""")
    // Each decimal channel is printed as two uppercase hex digits, so "color: rgb(255, 0, 16)"
    // becomes "color:#FF0010".
    result = result.replace(rgbRegex) { m ->
        val (r, g, b) = m.destructured
        "color:#%02X%02X%02X".format(r.toInt(), g.toInt(), b.toInt())
    }.trim()

    //去掉开头和结尾的多余<br/>
    val breakTag = "<br/>"
    // Only a single <br/> is removed at each end, and trim() has already run, so whitespace next
    // to a removed tag stays.
    if (result.startsWith(breakTag)) {
        result = result.substring(breakTag.length)
    }
    if (result.endsWith(breakTag)) {
        result = result.substring(0, result.length - breakTag.length)
    }


    return result
}

fun toSpanned(htmlText: String?): Spanned {
    // Null or empty input returns an empty span without calling the HTML parser.
    if (htmlText.isNullOrEmpty()) {
        return SpannableString("")
    }
    return HtmlCompat.fromHtml(
        cleanHtml(htmlText),
        HtmlCompat.FROM_HTML_MODE_COMPACT or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                or HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
    )
}


fun TextView?.setHtmlText(htmlText: String?) {
    if (this == null) return
    if (htmlText.isNullOrEmpty()) {
        this.text = ""
        return
    }

    this.text = toSpanned(htmlText)
}

/**
 * @param extraSpacing 附加行间距
 * @param multiplier 行间距系数
 */
fun TextView?.setHtmlTextWithSpacing(
    htmlText: String?,
    extraSpacing: Float,
    multiplier: Float
) {
    if (this == null) return

    this.setHtmlText(htmlText)

    this.setLineSpacing(extraSpacing, multiplier)
}

fun TextView?.highlightColorText(
    fullText: String,
    colorText: String,
    @ColorInt colorValue: Int
) {
    if (this == null) return
    // Empty text or an empty target leaves the current text unchanged. Otherwise only the first
    // occurrence of colorText is colored, and if it is missing, fullText is set uncolored.
    if (fullText.isEmpty() || colorText.isEmpty()) return
    val spannable = SpannableString(fullText)

    val start = fullText.indexOf(colorText)
    if (start >= 0) {
        val end = start + colorText.length

        spannable.setSpan(
            ForegroundColorSpan(colorValue),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        this.text = spannable
    } else {
        this.text = fullText
    }
}
