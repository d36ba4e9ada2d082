/*
 * Shows a placeholder background until the first video frame arrives, then turns transparent so
 * the video shows through. The placeholder is red in local debug runs and black otherwise. onFrame
 * sets firstFrameRendered once and posts the background change to the view's thread. release
 * clears the flag and restores the placeholder, so a reused view behaves like a new one. Log lines
 * use a tag that setLogTag can replace.
 */
package com.ralsadex.bmreact.device.rnpackage.video.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.ralsadex.bmrtc.lock.RtcVideoPlayer
import com.ralsadex.liblog.TLog
import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer

import tcl.webrtc.VideoFrame

class MySurfaceView : TclSurfaceViewRenderer {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context,attrs){
        updateBg()
    }

    private fun updateBg(){
        if(firstFrameRendered){
            setBackgroundColor(Color.TRANSPARENT)
        }else{
            setBackgroundColor(if(TLog.isLocalDebug) Color.RED else Color.BLACK)
        }
    }

    var firstFrameRendered : Boolean = false
        private set

    /**
     * Only the first call after construction or release changes state. Later frames just pass to
     * the renderer.
     */
    override fun onFrame(frame: VideoFrame?) {
        super.onFrame(frame)
        if(!firstFrameRendered){
            firstFrameRendered = true
            if(!TLog.isFormal){
                TLog.d(TAG, "MySurfaceView.onFirstFrame, ${RtcVideoPlayer.describeView(this)}")
            }
            // 首帧到来后在主线程刷新背景
            post { updateBg() }
        }
    }

    override fun onFirstFrameRendered() {
        super.onFirstFrameRendered()
        if(!TLog.isFormal){
            TLog.d(TAG, "MySurfaceView.onFirstFrameRendered")
        }
    }

    override fun release(){
        super.release()
        // Clearing the flag lets the next frame log the first-frame message and clear the
        // background again.
        firstFrameRendered = false
        updateBg()
    }

    private var TAG: String = "MySurfaceView"

    fun setLogTag(tag: String) {
        TAG = tag
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        TLog.d(TAG, "MySurfaceView.setVisibility[$visibility]")
    }

    var hasAddLocalVideoView: Long? = null
}
