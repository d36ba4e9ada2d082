/*
 * Builds clickable text spans that pass taps and styling on to a caller-supplied SpanListener, and
 * ignores repeat taps for 800 ms after one has been handled.
 */
package media.player

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ClickableSpanFactory {
    private val accessibilityServiceName = "android.accessibilityservice.AccessibilityService"
    private val feedbackCategory = "android.accessibilityservice.category.FEEDBACK_SPOKEN"

    fun createSpan(context: Context, spanListener: SpanListener): ClickableSpan {
        return DebouncedClickSpan(spanListener)
    }

    private class DebouncedClickSpan(private val listener: SpanListener) :
            ClickableSpan() {

        /**
         * True while the 800 ms window after a handled tap is open; only the callback posted in
         * onClick sets it back to false.
         */
        private var clicked = false

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            if (clicked) {
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                return
            }
            clicked = true
            listener.onClick(widget)
            // The reset runs on the widget's UI thread, the same thread as onClick, so the flag
            // needs no locking; a tap handled at 0 ms blocks further taps until 800 ms.
            widget.postDelayed({
                clicked = false
            }, 800L)
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        /**
         * super applies the default link color and underline first, so applyDrawState can override
         * either of them.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            listener.applyDrawState(ds)
        }
    }

    interface SpanListener {

        fun onClick(view: View)

        fun applyDrawState(tp: TextPaint?)
    }
}
