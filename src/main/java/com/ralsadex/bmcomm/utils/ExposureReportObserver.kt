/*
 * Turns exposure and leave callbacks into analytics reports for the page described by a
 * CircleTrackLifecycleCustomEventObserver. It stores the exposure start time on that observer so
 * that the leave report can compute time on page.
 */
package com.ralsadex.bmcomm.utils

import android.os.SystemClock
import exposure.ExposureEvent
import exposure.ExposureReportListener

class ExposureReportObserver(private val observer: CircleTrackLifecycleCustomEventObserver) :
    ExposureReportListener {
    override fun onExposureEvent(event: ExposureEvent) {
        when (event) {
            ExposureEvent.ON_EXPOSURE -> {
                observer.mStartTime = SystemClock.uptimeMillis()
                //埋点上报
                if (observer.isReportExposure)
                    AnalyticsUtils.trackPageExposure(
                        observer.currentPageUrl,
                        observer.currentPagerName,
                        0,
                        observer.section,
                        observer.contentTitle,
                        observer.pageContent
                    )

            }
            // Leave is reported even when isReportExposure is false; if no exposure came first,
            // mStartTime is 0 and the duration equals the whole uptime.
            ExposureEvent.ON_LEAVE -> {
                //埋点上报
                AnalyticsUtils.trackPageLeave(
                    observer.currentPageUrl,
                    observer.currentPagerName,
                    SystemClock.uptimeMillis() - observer.mStartTime,
                    observer.section,
                    observer.contentTitle,
                    observer.pageContent
                )
            }
            else -> {}
        }
    }

}
