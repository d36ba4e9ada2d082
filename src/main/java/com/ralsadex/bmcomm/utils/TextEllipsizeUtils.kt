package com.ralsadex.bmcomm.utils

import android.text.TextPaint
import android.text.TextUtils

/**
 * Fits a head and a tail on one line: the head is cut with an ellipsis at its end so that the
 * whole text fits the width, and the tail is always shown in full.
 */
object TextEllipsizeUtils {

    @JvmStatic
    fun ellipsizeText(paint: TextPaint, maxWidthPx: Int, head: String?, tail: String): CharSequence {
        val headText = head ?: ""
        // The width left for the head once the tail is drawn; none left gives an empty head.
        val headWidth = (maxWidthPx - paint.measureText(tail)).coerceAtLeast(0f)
        val shortHead = TextUtils.ellipsize(headText, paint, headWidth, TextUtils.TruncateAt.END)
        return "$shortHead$tail"
    }
}
