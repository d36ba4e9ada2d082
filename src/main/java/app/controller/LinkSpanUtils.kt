/*
 * Builds text where the first occurrence of selectText gets a span from AccessibilitySpans.
 * Tapping it calls selectListener and reports the click to SensorsData, and drawing colours it
 * from resId. If setting the span throws, the error is logged and the text comes back without a
 * span.
 */
package app.controller

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal object LinkSpanUtils {

    fun createClickableText(
        context: Context,
        allText: String,
        selectText: String,
        resId: Int,
        selectListener: SelectListener
    ): SpannableStringBuilder {

        val builder = SpannableStringBuilder(allText)

        try {

            // Case-sensitive, first match only; when absent, indexOf gives -1, setSpan throws, and
            // the catch below returns plain text.
            val start = allText.indexOf(selectText, ignoreCase = false)

            builder.setSpan(
                AccessibilitySpans().createSpan(
                    context,
                    object : AccessibilitySpans.SpanListener {

                        @SensorsDataInstrumented
                        override fun onClick(widget: View) {
                            Log.d("Spannable", "点击事件")
                            selectListener.onClick()
                            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                        }

                        override fun onDrawState(ds: TextPaint) {
                            Log.d("Spannable", "updateDrawState")
                            // resId is a colour resource, resolved on each draw.
                            ds.color = ContextCompat.getColor(context, resId)
                        }
                    }
                ),
                start,
                start + selectText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        } catch (e: Exception) {
            Log.d("Spannable", "Crash error $e")
        }

        return builder
    }


    /**
     * Called when the linked part of the text is tapped.
     */
    interface SelectListener {
        fun onClick()
    }
}
