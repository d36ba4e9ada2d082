/*
 * Force-releases the video view model whenever the app goes to the background. reg registers a
 * listener that, on a non-front change, makes a fresh log seq and calls forceRelease; unReg
 * removes it.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoViewModel
import com.ralsadex.libcommonapi.utils.CommonApiEvents
import com.ralsadex.liblog.TLog

import java.lang.ref.WeakReference

import listener.FrontBackListener

internal class FrontBackChangeHelper(val tag: String) {

    private var mFrontBackChange: FrontBackListener? = null

    fun reg(viewModel: IOTKSeriesLockVideoViewModel) {

        // Without a host view context nothing is registered, and no release will ever fire.
        val context = viewModel.mListener?.hostView?.context ?: return

        // Weak, so the registered listener does not keep the view model alive.
        val weak = WeakReference<IOTKSeriesLockVideoViewModel>(viewModel)

        FrontBackListener { front ->
            if (!front) {
                val seq = TLog.genSeq()
                TLog.i(tag, "IFrontBackChange, in background, seq[$seq]")
                weak.get()?.forceRelease(seq)
            }
        }.let {
            mFrontBackChange = it
            CommonApiEvents.addFrontBackChangeListener(context, it)
        }
    }

    fun unReg() {
        mFrontBackChange?.let {
            CommonApiEvents.removeFrontBackChangeListener(it)
            mFrontBackChange = null
        }
    }
}
