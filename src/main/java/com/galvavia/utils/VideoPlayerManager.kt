/*
 * Keeps one process-wide manager that tracks which ChatVideoView is active, so that one player is
 * in use at a time. Switching releases and hides the previous view.
 */
package com.galvavia.utils

import android.view.View
import com.galvavia.video.ChatVideoView

/**
 * 视频播放管理器（单例）
 * 管理全局唯一的 TCLPlayerView 实例
 */
class VideoPlayerManager private constructor() {

    /**
     * 当前正在使用的播放器视图
     */
    private var currentPlayerView: ChatVideoView? = null
    
    companion object {
        private val instance = VideoPlayerManager()
        fun getInstance(): VideoPlayerManager = instance
    }
    
    /**
     * 切换到新的播放器视图
     * @param videoView 新的播放器视图
     */
    fun switchPlayerView(videoView: ChatVideoView) {
        // Switching to the view that is already active does nothing, so that player is neither
        // released nor hidden.
        if (currentPlayerView === videoView) return
        // 停止并释放当前播放器
        currentPlayerView?.releasePlayer()
        currentPlayerView?.visibility = View.GONE
        // 切换到新播放器视图
        currentPlayerView = videoView
    }
    
    /**
     * 如果当前播放器处于全屏状态，退出全屏
     * @return 是否成功退出全屏
     */
    fun exitFullScreenIfNeeded(): Boolean {
        val view = currentPlayerView
        // Returns true only when a view exists and was in full screen.
        if (view?.isFullScreen() == true) {
            view.exitFullScreen()
            return true
        }
        return false
    }
    
    /**
     * 释放所有引用
     */
    fun release() {
        // Only clears the reference; releasePlayer is not called here.
        currentPlayerView = null
    }
}
