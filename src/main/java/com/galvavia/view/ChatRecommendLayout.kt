/*
 * Renders a vertical list of single-line recommendation chips under a thin divider and reports
 * which string was tapped. Each call to setRecommendList rebuilds every child, and the layout is
 * hidden entirely when the list is null or empty. Clicks go to the listener and are also sent to
 * Sensors Data click tracking.
 */
package com.galvavia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.ralsadex.libbaseui.utils.DensityUtils

class ChatRecommendLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * This field is read at click time, so a listener set after setRecommendList still receives
     * the clicks.
     */
    private var recommendClickListener: ((String) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    fun setOnRecommendClickListener(listener: (String) -> Unit) {
        recommendClickListener = listener
    }

    fun setRecommendList(recommendList: List<String>?) {
        // Old children are cleared first so that a repeated call replaces the list instead of
        // appending to it.
        removeAllViews()
        if (recommendList.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val topLine = View(context)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.intDipToPx(1))
        layoutParams.topMargin = DensityUtils.intDipToPx(8)
        topLine.layoutParams = layoutParams
        topLine.setBackgroundColor(0x14000000)
        addView(topLine)
        for (it in recommendList) {
            val recommendTextView = ChatRecommendTextView(context)
            recommendTextView.setLines(1)
            // The limit is set before setRecommendData, which truncates using whatever limit is
            // current at that moment.
            recommendTextView.updateMaxTextLength(20)
            recommendTextView.setRecommendData(it)
            // The loop variable is captured for each chip, so every click passes that chip's own
            // string.
            recommendTextView.setOnClickListener { view ->
                recommendClickListener?.invoke(it)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            addView(recommendTextView)
        }
    }
}
