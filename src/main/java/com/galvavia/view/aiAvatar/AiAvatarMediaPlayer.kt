/*
 * Plays one AiAvatarState's APNG drawable at a time into the given ImageView and tracks it in
 * currentPlayingState. play returns false only for a missing drawable; while anything is playing,
 * further calls are ignored but still return true. The drawable is placed on the view only at its
 * first rendered frame, which also fires onVideoFirstFrame. Both animation end and start failures
 * go through onPlayFinished, which clears the tracked state and calls onCompleted; release stops
 * and detaches the drawable without calling it.
 */
package com.galvavia.view.aiAvatar

import android.widget.ImageView
import com.ralsadex.libbaseui.utils.ThreadUtils2
import com.ralsadex.liblog.TLog

/**
 * 专门处理 APNG 媒体播放与释放的管理器
 * 它可以在播放完成时主动通知上层。
 */
class AiAvatarMediaPlayer(
    private val surface: ImageView,
    private val onCompleted: (seq: Long, state: AiAvatarState) -> Unit,
    private val onVideoFirstFrame: (seq: Long, state: AiAvatarState) -> Unit
) {
    /**
     * Non-null blocks any other play until onPlayFinished or release clears it.
     */
    private var currentPlayingState: AiAvatarState? = null

    /**
     * Clears the tracked state only when it still refers to this state, so a late finish cannot
     * clear a newer one. It always marks the state stopped and calls onCompleted.
     */
    fun onPlayFinished(seq: Long, state: AiAvatarState, log: String) {
        if (currentPlayingState === state) {
            if (AiAvatarManager.isDebug)
                TLog.i("AiAvatar", "seq[$seq], $log, 设置currentPlayingState[${currentPlayingState?.hashCode() ?: 0}->null]")
            currentPlayingState = null
        }
        state.setPlaying(seq, false)
        onCompleted.invoke(seq, state)

    }

    /**
     * 尝试播放指定状态的媒体，APNG 为空时返回 false。
     */
    fun play(seq: Long, state: AiAvatarState): Boolean {
        if (AiAvatarManager.isDebug)
            TLog.i(
                "AiAvatar",
                "seq[$seq], AiAvatarMediaPlay, 播放开始, 进行条件检查, checkSame[${currentPlayingState === state}], state[$state], currentPlayingState[${currentPlayingState}]"
            )


        val drawable = state.apngDrawable ?: run {
            if (AiAvatarManager.isDebug)
                TLog.i("AiAvatar", "seq[${seq}], AiAvatarMediaPlay, APNG 为空, state[${state}]")
            return false
        }

        // Any running play wins, whether it has the same path, is the same state or is another
        // state; the call still returns true.
        if (currentPlayingState != null && currentPlayingState?.info?.mediaPath == state.info.mediaPath) {
            if (AiAvatarManager.isDebug)
                TLog.i("AiAvatar", "seq[${seq}], AiAvatarMediaPlay, 同资源正在播放中, 忽略重复播放, path[${state.info.mediaPath}]")
            return true
        }

        if (currentPlayingState === state) {
            if (AiAvatarManager.isDebug)
                TLog.e("AiAvatar", "seq[${seq}], AiAvatarMediaPlay, 已在播放中, 跳过重复播放, state[${state}]")
            return true
        }
        if (currentPlayingState != null) {
            if (AiAvatarManager.isDebug)
                TLog.i(
                    "AiAvatar",
                    "seq[$seq], AiAvatarMediaPlay, 还未播放结束, currentPlayingState[$currentPlayingState]"
                )
            return true
        }
        if (AiAvatarManager.isDebug)
            TLog.i(
                "AiAvatar",
                "seq[$seq], AiAvatarMediaPlay, 设置currentPlayingState[${state}], apngDrawable[${drawable.hashCode()}]"
            )
        try {
            var firstFrameReady = false
            // Set before start so the first-frame identity check passes even if start reports the
            // first frame at once.
            currentPlayingState = state
            state.setPlaying(seq, true)
            // The flag keeps repeated first-frame reports from setting the view again. Both
            // callbacks are dropped once currentPlayingState no longer refers to this state, as
            // after release.
            drawable.start(
                onFirstFrameRendered = {
                    if (currentPlayingState === state && !firstFrameReady) {
                        firstFrameReady = true
                        if (AiAvatarManager.isDebug)
                            TLog.i(
                                "AiAvatar",
                                "seq[$seq], AiAvatarMediaPlay, 播放第一帧, state[$state]"
                            )
                        surface.setImageDrawable(drawable) // 直到第一帧稳定回调里再放入主容器
                        onVideoFirstFrame.invoke(seq,state)
                    }
                },
                onAnimationEnd = {
                    if (currentPlayingState !== state) return@start
                    if (AiAvatarManager.isDebug)
                        TLog.i(
                            "AiAvatar",
                            "seq[$seq], AiAvatarMediaPlay, 播放完成, state[$state]"
                        )
                    onPlayFinished(seq, state, "AiAvatarMediaPlay, 播放完成")
                }
            )
        } catch (error: Throwable) {
            if (AiAvatarManager.isDebug)
                TLog.e(
                    "AiAvatar",
                    "seq[$seq], AiAvatarMediaPlay, 开始播放异常, state[$state]",
                    error
                )
            // The failure finish is posted through ThreadUtils2.postToMain, so the controller
            // advances after play has returned rather than inside it; play still returns true.
            ThreadUtils2.postToMain {
                onPlayFinished(seq, state, "AiAvatarMediaPlay, 开始播放异常")

            }
        }
        return true
    }

    /**
     * 彻底停止当前播放动画并从展示视图中断开。
     */
    fun release(seq: Long) {
        if (AiAvatarManager.isDebug)
            TLog.i("AiAvatar", "seq[$seq], release AiAvatarMediaPlayMgr")

        // Cleared first so the onAnimationEnd check ignores this drawable and onCompleted is not
        // called.
        val playingState = currentPlayingState
        currentPlayingState = null
        playingState?.setPlaying(seq, false)
        val apngDrawable = surface.drawable as? AiAvatarApngDrawable
        val pendingDrawable = playingState?.apngDrawable
        // A drawable that has started but not reached its first frame is not on the view yet, so
        // it is stopped separately.
        if (pendingDrawable != null && pendingDrawable !== apngDrawable) {
            runCatching { pendingDrawable.stop() }
        }
        // Each call is wrapped in runCatching so a failing stop still lets the view be cleared.
        if (apngDrawable != null) {
            runCatching { apngDrawable.clearAnimationCallbacks() }
            runCatching { apngDrawable.stop() }
        }
        surface.setImageDrawable(null)
    }
}
