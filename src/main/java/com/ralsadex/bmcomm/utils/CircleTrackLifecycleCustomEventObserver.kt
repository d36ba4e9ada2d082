/*
 * Holds the page tracking fields for exposure reporting that is driven by an ExposureReportNotice
 * instead of resume and pause. On ON_CREATE it hands a lazily built ExposureReportObserver to the
 * notice, and on ON_DESTROY it clears it. That observer reads these internal fields and writes
 * mStartTime.
 */
package com.ralsadex.bmcomm.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import exposure.ExposureReportNotice

/**
 * 这是自定义曝光事件设置的监听
 * @param reportNotice  曝光与离场回调
 */
class CircleTrackLifecycleCustomEventObserver constructor(
    internal val currentPageUrl: String?,
    internal val currentPagerName: String?,
    internal val section: String?,
    internal val contentTitle: String?,
    internal val pageContent: String?,
    internal val isReportExposure: Boolean = false, //是否上报曝光
    private val reportNotice: ExposureReportNotice? = null
) : LifecycleEventObserver {

    private val reportObserver: ExposureReportObserver by lazy { ExposureReportObserver(this) }
    /**
     * Written by ExposureReportObserver on exposure and read on leave to compute time on page.
     */
    internal var mStartTime: Long = 0

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> reportNotice?.setReportObserver(reportObserver)
            Lifecycle.Event.ON_DESTROY -> reportNotice?.setReportObserver(null)
            else -> {}
        }
    }

}
