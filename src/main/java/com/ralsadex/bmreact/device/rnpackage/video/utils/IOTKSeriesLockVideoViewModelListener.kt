/*
 * Video session callbacks: two render surfaces and typed events, each keyed by request seq; event
 * data is optional.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import android.view.View

import com.ralsadex.bmreact.device.rnpackage.video.widget.MySurfaceView

interface IOTKSeriesLockVideoViewModelListener {
    fun getSurfaceViewRenderer1(seq: Long): MySurfaceView?
    fun getSurfaceViewRenderer2(seq: Long): MySurfaceView?
    fun onEvent(seq: Long, type: RtcEventType, data: BaseRtcEventData? = null)
    val hostView: View?
}
