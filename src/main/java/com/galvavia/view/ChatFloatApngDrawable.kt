/*
 * Plays an APNG from the app's assets either once from its first frame, or just long enough to
 * show that frame. The waitForFirstFrameWhenVisible flag links the two modes. showFirstFrame sets
 * it and starts playback, and onRender stops the drawable right after the next frame renders.
 */
package com.galvavia.view

import android.content.Context
import com.github.penfeizhou.animation.apng.APNGDrawable
import com.github.penfeizhou.animation.loader.AssetStreamLoader
import com.ralsadex.liblog.TLog
import java.nio.ByteBuffer

class ChatFloatApngDrawable private constructor(context: Context, assetPath: String) :
    APNGDrawable(AssetStreamLoader(context, assetPath)) {

    companion object {
        fun create(context: Context, assetPath: String): ChatFloatApngDrawable {
            return ChatFloatApngDrawable(context, assetPath)
        }
    }

    private val TAG = "ChatFloatApngDrawable"
    private var waitForFirstFrameWhenVisible: Boolean = false

    /**
     * Frames rendered since this drawable was made; the decoder keeps its own index to itself.
     */
    private var currentFrameIndex = 0

    override fun onRender(byteBuffer: ByteBuffer) {
        super.onRender(byteBuffer)
        // Counts up on each render and is used only in the debug log.
        currentFrameIndex++
        if (waitForFirstFrameWhenVisible) {
            waitForFirstFrameWhenVisible = false
            // Debug logging runs only when TLog.isFormal is false.
            if (!TLog.isFormal) {
                TLog.d(TAG, "showFirstFrame, stop, currentFrameIndex[${currentFrameIndex}]")
            }
            this.stop()
        }
    }

    // 播放动图：从第一帧开始播放，单次播放
    fun playOnceFromStart() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "playOnceFromStart, waitForFirstFrameWhenVisible[$waitForFirstFrameWhenVisible->false]")
        }
        // Cleared first so that a showFirstFrame whose frame has not yet rendered does not stop
        // this playback after one frame.
        waitForFirstFrameWhenVisible = false
        this.reset()// 从第一帧开始播放
        this.setLoopLimit(1)// 只播放一次
        this.start()
    }

    // 显示静态图（动图首帧）：1，开始播放动图； 2，渲染完首帧，即停止
    fun showFirstFrame() {
        waitForFirstFrameWhenVisible = true
        if (!TLog.isFormal) {
            TLog.d(TAG, "showFirstFrame")
        }
        this.reset()// 从第一帧开始
        this.start()
    }
}
