/*
 * Drives a looping playlist of AiAvatarState entries onto an image view through one
 * AiAvatarMediaPlayer. submitList rebuilds the list through AiAvatarManager, then either keeps the
 * current playback, reselects an entry or starts from the first one. Each completion from the
 * player advances to the next playable entry after the active one's type, wrapping around, and
 * currentActiveState is the cursor these steps share. When no entry is playable, the player is
 * released, the view reset and onAvatarHidden fired; release and resetAiAvatar tear down every
 * state.
 */
package com.galvavia.view.aiAvatar

import com.galvavia.flutter.pigeons.AiAvatarInfo
import com.ralsadex.liblog.TLog

class AiAvatarController(
    private val avatarPlaceholder: AiAvatarImageView,
    private val onVideoFirstFrame: (state: AiAvatarState) -> Unit,
    private val onAvatarHidden: (seq: Long) -> Unit,
) {

    private val logTag = "AiAvatar"
    /**
     * Rebuilt in place by AiAvatarManager.rebuildPlaylist and cleared on release or reset.
     */
    private val playlistInfos = ArrayList<AiAvatarState>()
    /**
     * Cursor that findNextPlayable advances from; null means playback restarts from the first
     * playable entry.
     */
    private var currentActiveState: AiAvatarState? = null




    /**
     * A finished type 3 entry first records its familyId with FamilyGuideTracker, which
     * isAvailable consults for types 2 and 3. Each callback takes a fresh seq so the logs link the
     * player's sequence to the controller's.
     */
    private val mediaPlayer = AiAvatarMediaPlayer(
        surface = avatarPlaceholder,
        onCompleted = { seq, aiAvatarState ->
            if (aiAvatarState.info.type == 3L) {
                FamilyGuideTracker.addFamily(aiAvatarState.familyId)
            }
            var seq2 = TLog.genSeq()
            if (AiAvatarManager.isDebug)
                TLog.i(
                    logTag,
                    "seq[$seq->${seq2}], onCompleted, 播放完成通知, checkSame[${aiAvatarState === currentActiveState}] lastState[$aiAvatarState], currentActiveState[$currentActiveState]"
                )
            tryPlayNext(seq2, aiAvatarState)
        },

        onVideoFirstFrame = {seq, aiAvatarState ->
            var aiAseq = TLog.genSeq()
            if (AiAvatarManager.isDebug)
                TLog.i(
                    logTag,
                    "seq[$seq->${aiAseq}], onVideoFirstFrame 收到第一帧, checkSame[${aiAvatarState === currentActiveState}], aiAvatarState[${aiAvatarState}], currentActiveState[${currentActiveState}]"
                )
            onVideoFirstFrame.invoke(aiAvatarState)

        }

    )

    /**
     * Returns the first playable entry when type is null or absent from the list. Otherwise it
     * scans circularly from the entry after the first one of that type and checks that entry last.
     * Example: size 3 with the match at index 1, offsets 1..3 visit indices 2, 0, 1.
     */
    private fun findNextPlayable(type: Long?): AiAvatarState? {
        if (playlistInfos.isEmpty()) return null
        if (type == null) {
            return playlistInfos.firstOrNull { it.isAvailable() && it.apngDrawable != null }
        }
        val index = playlistInfos.indexOfFirst { it.info.type == type }
        if (index < 0) {
            return playlistInfos.firstOrNull { it.isAvailable() && it.apngDrawable != null }
        }
        for (offset in 1..playlistInfos.size) {
            val nextState = playlistInfos[(index + offset) % playlistInfos.size]
            if (nextState.isAvailable() && nextState.apngDrawable != null) {
                return nextState
            }
        }
        return null
    }

    /**
     * With no playable entry, this tears everything down and fires onAvatarHidden.
     */
    private fun playFirstOrHide(seq: Long) {
        val firstState = findNextPlayable(null)
        if (firstState != null) {
            if (AiAvatarManager.isDebug)
                TLog.i(
                    logTag,
                    "seq[$seq], playFirstOrHide, 加载第一个状态, 设置currentActiveState[$firstState]"
                )
            // Set before play so the player's callbacks can be compared against it.
            currentActiveState = firstState
            if (!mediaPlayer.play(seq, firstState)) {
                playState(seq, findNextPlayable(firstState.info.type))
            }
        } else {
            if (AiAvatarManager.isDebug)
                TLog.i(
                    logTag,
                    "seq[$seq], playFirstOrHide, 没找到下一个状态, 停止播放"
                )
            stopAndHide(seq)
        }
    }

    /**
     * Falls back to the next playable entry when play fails, or to playFirstOrHide when nextState
     * is null. play also returns true when it ignores the request because another state is still
     * running, so currentActiveState then names the requested state rather than the one on screen.
     */
    private fun playState(seq: Long, nextState: AiAvatarState?) {

        if (nextState == null) {
            if (AiAvatarManager.isDebug)
                TLog.i(
                    logTag,
                    "seq[$seq], playState, 没找到下一个状态, 初始化"
                )
            playFirstOrHide(seq)
        } else {

            if (AiAvatarManager.isDebug)
                TLog.i(
                    logTag,
                    "seq[$seq], playState, 尝试播放下一个状态, nextState[$nextState]"
                )
            if (!mediaPlayer.play(seq, nextState)) {
                playState(seq, findNextPlayable(nextState.info.type))
            } else {
                if (AiAvatarManager.isDebug)
                    TLog.i(
                        logTag,
                        "seq[$seq], playState,设置currentActiveState[$nextState]"
                    )
                currentActiveState = nextState
            }
        }
    }

    private fun hideAvatarPlaceholder() {
        avatarPlaceholder.resetAvatarPlaceholder()
    }

    /**
     * Unlike release, this keeps the playlist and notifies onAvatarHidden.
     */
    private fun stopAndHide(seq: Long) {
        if (AiAvatarManager.isDebug)
            TLog.i(logTag, "seq[$seq], stopAndHide, 设置currentActiveState[null]")
        mediaPlayer.release(seq)
        hideAvatarPlaceholder()
        currentActiveState = null
        onAvatarHidden.invoke(seq)
    }

    /**
     * Used when the active entry has stopped being playable; AiAvatarManager picks the entry for
     * this type or a default.
     */
    private fun tryPlayCurrent(seq: Long, type: Long?) {
        val nextState = AiAvatarManager
            .findPlaylistItemOrDefault(playlistInfos, type)
        if (AiAvatarManager.isDebug)
            TLog.i(
                logTag,
                "seq[$seq], tryPlayCurrent, 从[${AiAvatarManager.getTypeName(type)}]开始, 找到nextState[${nextState}]"
            )
        playState(seq, nextState)
    }

    private fun tryPlayNext(seq: Long, state: AiAvatarState) {
        if (AiAvatarManager.isDebug)
            TLog.i(
                logTag,
                "seq[$seq], tryPlayNext, 开始播放下一个状态, checkSame[${state === currentActiveState}] lastState[$state], currentActiveState[$currentActiveState]"
            )
        // Advances from the active state's type, not from the finished state, and the two may
        // differ.
        val activeState = currentActiveState
        if (activeState == null) {
            if (AiAvatarManager.isDebug)
                TLog.i(logTag, "seq[$seq], tryPlayNext, currentActiveState为null, 初始化")
            playFirstOrHide(seq)
        } else {
            playState(seq, findNextPlayable(activeState.info.type))
        }
    }


    /**
     * Teardown without onAvatarHidden. setPlaying(false) runs before each state's release so the
     * drawable is freed now instead of being deferred.
     */
    fun release(seq: Long) {
        if (AiAvatarManager.isDebug)
            TLog.i(logTag, "seq[$seq], release, 释放所有状态")
        mediaPlayer.release(seq)
        hideAvatarPlaceholder()
        playlistInfos.forEach {state->
            state.setPlaying(seq, false)
            state.release(seq)
        }
        playlistInfos.clear()
        currentActiveState = null
    }

    fun resetAiAvatar(familyId: String, seq: Long) {
        if (AiAvatarManager.isDebug)
            TLog.i(
                logTag,
                "seq[$seq], resetAiAvatar, familyId[$familyId], currentActiveState[${currentActiveState}], playlistInfos[${playlistInfos.size}]"
            )

        // Before teardown, this records the familyId for a playing type 2 entry or for any type 3
        // entry, as the completion path does for finished type 3 entries.
        currentActiveState?.let { curr ->
            if ((curr.info.type == 2L && curr.isPlaying()) || curr.info.type == 3L) {
                FamilyGuideTracker.addFamily(curr.familyId)
                if (AiAvatarManager.isDebug)
                    TLog.i(
                        logTag,
                        "seq[$seq], resetAiAvatar, 当前故障态重置, 补记故障曝光, familyId[${curr.familyId}]"
                    )
            }
        }

        mediaPlayer.release(seq)
        hideAvatarPlaceholder()

        playlistInfos.forEach {state->
            state.setPlaying(seq, false)
            state.release(seq)
        }
        playlistInfos.clear()
        currentActiveState = null
        onAvatarHidden.invoke(seq)
    }

    /**
     * Returns early when rebuildPlaylist reports no change. If the first entry with the active
     * type still has a drawable and is available, playback continues untouched. Otherwise playback
     * restarts from that type, or from the first entry when nothing was active.
     */
    fun submitList(newList: List<AiAvatarInfo>,familyId:String) {
        var seq = TLog.genSeq()
        val rebuilded = AiAvatarManager.rebuildPlaylist(seq, playlistInfos, newList, familyId)
        if (!rebuilded) return
        val activeState = currentActiveState
        if (activeState != null) {
            val state = playlistInfos
                .firstOrNull { it.info.type == activeState.info.type }
            if (state?.apngDrawable != null && state.isAvailable()) return
            if (AiAvatarManager.isDebug)
                TLog.i(
                    logTag,
                    "seq[$seq], submitList, currentActiveState无效, 重新选择播放状态, currentActiveState[$activeState], matchState[$state]"
                )
            tryPlayCurrent(seq, activeState.info.type)
        } else {
            if (AiAvatarManager.isDebug)
                TLog.i(logTag, "seq[$seq], submitList, 初始化, playlistInfos[${playlistInfos.size}]")
            playFirstOrHide(seq)
        }
    }
}
