/*
 * Reports a page view with its visible duration, measured from ON_RESUME to ON_PAUSE of whatever
 * lifecycle this observer is added to, together with the page and content fields passed in.
 */
package com.ralsadex.bmdiscover.utils

import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 页面埋点
 */
class TrackLifecycleEventObserver(
    private val currentPageUrl: String?,
    private val currentPagerName: String?,
    private val section:String?,
    private val contentTitle:String?,
    private val productName:String?
) : LifecycleEventObserver {

    /**
     * Stays 0 until the first ON_RESUME.
     */
    private var mStartTime: Long = 0
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Example: resumed at uptime 10000 and paused at 13500 gives a duration of 3500
                // ms; uptimeMillis does not count deep sleep.
                mStartTime = SystemClock.uptimeMillis()
            }
            // Every pause sends a report, so each resume and pause cycle produces its own page
            // view.
            Lifecycle.Event.ON_PAUSE -> {
                val mEndTime = SystemClock.uptimeMillis()
                val duration = mEndTime - mStartTime
                PageTrackUtils.trackPageView(
                    pageUrl = currentPageUrl,
                    pageName = currentPagerName,
                    duration = duration,
                    section = section,
                    resourceTitle = contentTitle,
                    commodityName = productName
                )
            }
            else -> {
            }
        }
    }
}
