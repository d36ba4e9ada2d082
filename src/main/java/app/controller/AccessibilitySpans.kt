/*
 * Builds clickable text spans that ignore repeated taps within 800 ms. The span type depends on
 * whether accessibility or a spoken-feedback service appears active. isScreenReaderActive checks
 * the system AccessibilityManager. It also calls hasScreenReaderService, which finds installed
 * services in the spoken-feedback category and checks each against the enabled-services setting
 * through isServiceEnabled. createSpan then returns either a plain span or one marked NoCopySpan;
 * both forward clicks and draw-state updates to the caller's SpanListener and report every click
 * to the analytics helper.
 */
package app.controller

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.NoCopySpan
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class AccessibilitySpans {

    private val serviceClassName = "android.accessibilityservice.AccessibilityService"
    private val categoryName = "android.accessibilityservice.category.FEEDBACK_SPOKEN"

    /**
     * Gets only the first click in each debounce window but every draw-state update, so callers
     * can style the link text.
     */
    interface SpanListener {
        fun onClick(widget: View)
        fun onDrawState(ds: TextPaint)
    }

    /**
     * Splits the colon-separated enabled-services setting and compares each entry with service,
     * ignoring case, so "pkg/pkg.Svc" matches "PKG/pkg.svc". Any exception makes it return true.
     */
    private fun isServiceEnabled(context: Context, service: String): Boolean {
        return try {
            val stringSplitter = TextUtils.SimpleStringSplitter(':')
            stringSplitter.setString(
                Settings.Secure.getString(
                    context.applicationContext.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )
            )
            while (stringSplitter.hasNext()) {
                if (stringSplitter.next().equals(service, ignoreCase = true)) {
                    return true
                }
            }
            false
        } catch (ignored: Exception) {
            true
        }
    }

    private fun hasScreenReaderService(context: Context): Boolean {
        val intent = Intent(serviceClassName).apply {
            addCategory(categoryName)
        }
        val screenReaderServices =
            context.packageManager.queryIntentServices(intent, 0)
        if (screenReaderServices.size <= 0) return false
        var active = false
        for (info in screenReaderServices) {
            val si = info.serviceInfo!!
            // ORs the result over every matching service, so one enabled entry is enough; the name
            // is built as package/class to match the setting's entries.
            active = active or isServiceEnabled(context, "${si.packageName}/${si.name}")
        }
        return active
    }

    fun createSpan(context: Context, spanListener: SpanListener): ClickableSpan {
        // The NoCopySpan variant is chosen only when nothing is active; that marker keeps the span
        // out of the new text when Spanned text is copied or sliced.
        return if (isScreenReaderActive(context)) {
            DebouncedClickSpan(spanListener)
        } else {
            NoCopyDebouncedClickSpan(spanListener)
        }
    }

    fun isScreenReaderActive(context: Context?): Boolean {
        if (context == null) return false
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        val isAccessibilityEnable = am.isEnabled
        val hasScreenReaderService = hasScreenReaderService(context)
        // True when accessibility is on at all, even with no spoken-feedback service enabled; a
        // null context gives false.
        return isAccessibilityEnable || hasScreenReaderService
    }

    private class DebouncedClickSpan(private val listener: SpanListener) : ClickableSpan() {
        private var clicked = false

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            if (clicked) {
                // 调用此方法保证采集点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                return
            }
            // Set before the listener runs, so a tap during the window only reaches the analytics
            // call and returns early.
            clicked = true
            listener.onClick(widget)
            // 800ms 后重置 clicked，防止快速重复点击
            widget.postDelayed({ clicked = false }, 800)
            // 调用此方法保证采集点击事件
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            listener.onDrawState(ds)
        }
    }

    /**
     * Behaves exactly like DebouncedClickSpan; the only difference is the NoCopySpan marker.
     */
    private class NoCopyDebouncedClickSpan(private val listener: SpanListener) :
        ClickableSpan(), NoCopySpan {
        private var clicked = false

        @SensorsDataInstrumented
        override fun onClick(widget: View) {
            if (clicked) {
                // 调用此方法保证采集点击事件
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
                return
            }
            clicked = true
            listener.onClick(widget)
            // 800ms 后重置 clicked，防止快速重复点击
            widget.postDelayed({ clicked = false }, 800)
            // 调用此方法保证采集点击事件
            SensorsDataAutoTrackHelper.trackViewOnClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            listener.onDrawState(ds)
        }
    }
}
