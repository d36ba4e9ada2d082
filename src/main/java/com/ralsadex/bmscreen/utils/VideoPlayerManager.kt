/*
 * Keeps, for the whole process, the one ScreenVideoView allowed to play, and is created lazily
 * through a holder object. Registering a new view releases and hides the previous one, and the
 * back-key check asks the current view to leave full screen.
 */
package com.ralsadex.bmscreen.utils

import android.view.View
import com.ralsadex.bmscreen.widget.video.ScreenVideoView

class VideoPlayerManager private constructor() {
    private var currentVideoView: ScreenVideoView? = null

    companion object {
        val instance: VideoPlayerManager = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = VideoPlayerManager()
    }

    /**
     * 设置当前正在播放的视频控制器 note: 当前只会有一个视频播放器在播放当前视频
     */
    fun setVideoView(videoView: ScreenVideoView) {
        // Registering the same view again does nothing, so its player is not released.
        if (currentVideoView === videoView) return
        currentVideoView?.releasePlayer()
        currentVideoView?.visibility = View.GONE
        this.currentVideoView = videoView
    }

    /**
     * 清除当前视频控件的引用
     */
    fun releaseVideoView() {
        // Drops the reference only; the view's player is not released here.
        currentVideoView = null
    }

    /**
     * return :true 退出了全屏模式，消耗了返回按钮事件
     *         false 不需要退出全屏，可以执行后续逻辑
     */
    fun exitFullScreenIfNeeded(): Boolean {
        currentVideoView?.let { videoView ->
            if (videoView.isFullScreen()) {
                videoView.exitFullScreen()
                return true
            }
        }
        return false
    }
}
