/*
 * A clickable text span that ignores taps ClickUtils reports as too fast and reports every tap to
 * the Sensors Data tracker. It draws in the paint's link color without an underline.
 */
package com.ralsadex.bmnewproducttrial.ui.view

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.ralsadex.libbaseui.utils.ClickUtils

/**
 * 添加点击的span
 * <p>
 *  需要重写 updateDrawState 方法来去掉下划线
 */
abstract class ClickSpan : ClickableSpan() {

    /**
     * Subclasses put their click action here; it runs only for taps that pass the fast-click
     * check.
     */
    abstract fun onSpanClick(widget: View)

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        if (!ClickUtils.isFastClick()) {
            onSpanClick(widget)
        }
        // Runs even when the tap was dropped as too fast, so tracking sees every tap.
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        //去掉点击下划线
        ds.color = ds.linkColor
        ds.isUnderlineText = false
    }
}
