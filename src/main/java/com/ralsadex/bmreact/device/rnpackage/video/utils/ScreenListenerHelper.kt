/*
 * Ties screen-off broadcasts to a view model. reg builds a ScreenListener on the host view's
 * context and, when the screen turns off, calls forceRelease on the view model with a fresh log
 * sequence number, while screen-on and user-present events are only logged.
 */
package com.ralsadex.bmreact.device.rnpackage.video.utils

import com.ralsadex.bmreact.device.rnpackage.video.rtc.IOTKSeriesLockVideoViewModel
import com.ralsadex.bmreact.utils.ScreenListener
import com.ralsadex.liblog.TLog
import java.lang.ref.WeakReference

class ScreenListenerHelper(val tag: String) {
    var mScreenListener: ScreenListener? = null

    /**
     * Does nothing unless the view model has an mListener with a non-null hostView. The view model
     * is held weakly so that this listener does not keep it alive.
     */
    fun reg(viewModel: IOTKSeriesLockVideoViewModel) {
        val weakViewModel = WeakReference(viewModel)
        val listener = viewModel.mListener

        if (listener != null) {
            listener.hostView?.let {
                mScreenListener = ScreenListener(it.context).apply {
                    begin(object : ScreenListener.ScreenStateListener {
                        override fun onScreenOn() {
                            TLog.d(tag, "onScreenOn")
                        }

                        override fun onScreenOff() {
                            val seq = TLog.genSeq()
                            TLog.i(tag, "onScreenOff, seq[$seq]")
                            // If the view model has already been collected, the screen-off event
                            // is logged but nothing is released.
                            weakViewModel.get()?.forceRelease(seq)
                        }

                        override fun onUserPresent() {
                            TLog.d(tag, "onUserPresent")
                        }
                    })
                }
            }
        }
    }


    fun unReg() {
        // Does nothing when reg never created a listener; the field itself is not cleared here.
        mScreenListener?.unregisterListener()
    }
}
