/*
 * Reports page exposure and page leave from an owner's lifecycle. Resume records a start time and
 * reports exposure only when isReportExposure is set. Pause reports leave with the time elapsed
 * since that resume, so each resume and pause pair yields one duration.
 */
package com.ralsadex.bmcomm.utils

import android.os.SystemClock

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 这是自定义的监听
 */
class CircleTrackLifecycleEventObserver(
    private val currentPageUrl: String?,
    private val currentPagerName: String?,
    private val section: String?,
    private val contentTitle: String?,
    private val pageContent: String?,
    private val isReportExposure: Boolean = false //是否上报曝光
) : LifecycleEventObserver {

    /**
     * Uses uptimeMillis, so the duration excludes deep sleep; it stays 0 until the first resume.
     */
    private var mStartTime: Long = 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                mStartTime = SystemClock.uptimeMillis()
                //埋点上报
                if (isReportExposure)
                    AnalyticsUtils.trackPageExposure(
                        currentPageUrl,
                        currentPagerName,
                        0,
                        section,
                        contentTitle,
                        pageContent
                    )
            }
            // Leave is reported whether or not isReportExposure is set; e.g. resume at 1000 and
            // pause at 4500 reports 3500 ms.
            Lifecycle.Event.ON_PAUSE -> {
                //埋点上报
                AnalyticsUtils.trackPageLeave(
                    currentPageUrl,
                    currentPagerName,
                    SystemClock.uptimeMillis() - mStartTime,
                    section,
                    contentTitle,
                    pageContent
                )
            }
            else -> {}
        }
    }
}
